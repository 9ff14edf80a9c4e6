/*
 * Carries the WeChat OpenSDK SendAuth.Resp returned for a login authorization request.
 */
package com.torvanex.library_common.bean;

import com.tencent.mm.opensdk.modelmsg.SendAuth;

public class LocalPromotionBingWechatBean {
    public SendAuth.Resp resp;
}
