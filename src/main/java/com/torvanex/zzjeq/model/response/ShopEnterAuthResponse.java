/*
 * Shop entry review outcome, given as a status code and the reason text.
 */
package com.torvanex.zzjeq.model.response;

public class ShopEnterAuthResponse {

//            0:审核中
//    1:审核成功
//    -1:审核失败
    public String reason;
    public String status;
}
