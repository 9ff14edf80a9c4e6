/*
 * Callback interface through which the publishing logic reports back to its screen: saved listing
 * data, publish results, created payment orders, failures with a code and message, and cancel and
 * finish signals.
 */
package com.torvanex.module_house.publish;

import com.torvanex.library_common.bean.CreateOrderAsPayTypeResponse;
import com.torvanex.module_house.bean.HouseNewListBean;
import com.torvanex.module_house.bean.PublishHouseResultResponse;

/**
 * 房源发布页面的 View 回调接口。
 */
public interface PublishView {

    void onCancel();

    /**
     * 房源数据回调
     */
    void onHouseSaved(HouseNewListBean data);

    /**
     * 房源发布结果回调
     */
    void showPublishResult(PublishHouseResultResponse data);

    /**
     * 请求失败
     */
    void onFailure(int code, String msg);

    void onFinish();

    /**
     * 支付订单创建成功回调
     */
    void onPayOrderCreated(CreateOrderAsPayTypeResponse orderInfo, String noteId);
}
