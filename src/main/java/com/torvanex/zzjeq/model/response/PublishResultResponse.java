/*
 * Publishing result holding the baselineId and the amount to pay as an int.
 */
package com.torvanex.zzjeq.model.response;

public class PublishResultResponse {
    public String baselineId;
    public int shouldPay; // 应付金额 接口返回是分
}
