/*
 * Response shape for getRecruitOnLineList. Its fields match RecruitAutoRefreshListBean, without
 * the node behaviour.
 */
package com.torvanex.module_pack.bean;

import java.util.List;

/**
 * @Description: 招聘求职 智能刷新 招聘列表
 */
public class RecruitAutoRefreshResponse {

    public int equityLeft;
    public String region;
    public List<RecruitAutoRefreshListBean.RecruitListBean> recruitList;

}
