package com.torvanex.zzjeq.ui.activity.jobs.callback;

import com.torvanex.zzjeq.model.response.jobs.CompanyDetailResponse;

/**
 * 企业详情回调接口
 *
 */
public interface CompanyDetailCallback {

    /**
     * 展示详情
     *
     * @param bean 详情实体
     */
    void showDetail(CompanyDetailResponse bean);


    /**
     * 展示异常
     *
     * @param code 异常码
     * @param msg  提示语
     */
    void showError(int code, String msg);

}
