/*
 * Pairs an opensdk BaseResp response with an int login status.
 */
package com.torvanex.zzjeq.model.bean;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public class EventWxLogin {
    public BaseResp baseResp;
    public int loginStatus;
}
