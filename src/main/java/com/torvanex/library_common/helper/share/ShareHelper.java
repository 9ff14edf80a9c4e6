/*
 * Builds the H5 detail link and the bracketed title prefix of a post, and sends a web-page share
 * to WeChat. It uses one lazily created instance. Each get/create alias returns the same result as
 * the method it wraps. share only sends request.url, title and description, so the caller sets the
 * link and title first, for example from buildShareUrl and getTitlePrefix.
 */
package com.torvanex.library_common.helper.share;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.torvanex.library_base.application.BaseApplication;
import com.torvanex.library_base.config.ServerConfig;
import com.torvanex.library_base.util.ToastUtils;
import com.torvanex.library_common.bean.ShareResultRequest;
import com.torvanex.library_common.helper.CategoryNames;

/**
 * Builds the share link and title of a post and shares it to WeChat.
 */
public class ShareHelper {
    /**
     * Created on the first getInstance call and reused after that.
     */
    private static ShareHelper instance;
    private Context context;

    public static ShareHelper getInstance() {
        if (instance == null) {
            instance = new ShareHelper();
        }
        return instance;
    }

    public ShareHelper with(Context context) {
        // Keeps the application context, not the caller's, so the long-lived instance does not
        // hold an activity.
        this.context = context == null ? null : context.getApplicationContext();
        return this;
    }

    /**
     * The H5 detail page of the post: its type, id and region, marked as opened from a share.
     */
    public String buildShareUrl(ShareResultRequest request, String typeCode) {
        // Uri.Builder encodes each value. For typeCode "0211", id "12" and an empty region, the
        // link is the web base followed by "/share/detail?typeCode=0211&id=12&shareWay=1". The id
        // falls back to baselineId when id is empty, and to "" when both are missing.
        Uri.Builder builder = Uri.parse(ServerConfig.getWebViewUrl() + "/share/detail").buildUpon()
                .appendQueryParameter("typeCode", typeCode == null ? "" : typeCode)
                .appendQueryParameter("id", TextUtils.isEmpty(request.id) ? nonNull(request.baselineId) : request.id)
                .appendQueryParameter("shareWay", "1");
        // The region parameter is left out entirely when it is empty, rather than sent as an empty
        // value.
        if (!TextUtils.isEmpty(request.regionCode)) {
            builder.appendQueryParameter("regionCode", request.regionCode);
        }
        return builder.build().toString();
    }

    public String getShareUrl(ShareResultRequest request, String typeCode) {
        return buildShareUrl(request, typeCode);
    }

    public String createShareUrl(ShareResultRequest request, String typeCode) {
        return buildShareUrl(request, typeCode);
    }

    /**
     * "【二手房】" for 0211: the given type name, else the name of the type code; "" when neither.
     */
    public String getTitlePrefix(String typeCode, String typeName) {
        // A given type name wins. For example, typeName "二手房" gives "【二手房】" without a lookup.
        String name = TextUtils.isEmpty(typeName) ? CategoryNames.getSubCategoryName(typeCode) : typeName;
        return TextUtils.isEmpty(name) ? "" : "【" + name + "】";
    }

    public String getTypeTitle(String typeCode, String typeName) {
        return getTitlePrefix(typeCode, typeName);
    }

    public String getTypePrefix(String typeCode, String typeName) {
        return getTitlePrefix(typeCode, typeName);
    }

    /**
     * Shares the request's link as a web page; scene 0 is a chat, 1 the moments timeline.
     */
    public void share(String shareType, int scene, ShareResultRequest request) {
        // A new API object is made on each share, and an install check runs before anything is
        // built.
        IWXAPI wxApi = BaseApplication.createWxApi();
        if (!wxApi.isWXAppInstalled()) {
            ToastUtils.showShort("请先安装微信客户端");
            return;
        }
        WXWebpageObject page = new WXWebpageObject();
        // The link is taken from request.url as it is; this method does not build it.
        page.webpageUrl = request.url;
        WXMediaMessage message = new WXMediaMessage(page);
        message.title = request.title;
        message.description = request.description;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // WeChat echoes the transaction in its response, so the share type and time make each
        // request identifiable.
        req.transaction = "share" + shareType + System.currentTimeMillis();
        req.message = message;
        // Any scene other than 1, including 0, goes to a chat.
        req.scene = scene == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        wxApi.sendReq(req);
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }
}
