/*
 * Holds one payment-type string, which the constructor copies unchanged into a public field that
 * stays writable.
 */
package com.torvanex.zzjeq.model.bean.jobs;

/**
 * 招聘支付相关
 * payType=1:微信,支付宝则不传
 */

public class BasePayRequestBean {
    public String payType;

    public BasePayRequestBean(String payType) {
        this.payType = payType;
    }
}
