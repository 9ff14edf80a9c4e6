package com.torvanex.library_common.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.torvanex.library_common.R;
import com.torvanex.library_common.bean.ShareResultRequest;
import com.torvanex.library_common.listener.RetryListener;
import com.torvanex.library_common.posterview.local.SharePosterUsedCarLocalView;
import com.torvanex.library_common.posterview.local.SharePosterUsedGoodsLocalView;

/**
 * The share sheet of a task, with the request's poster (its title, first picture, price and QR code)
 * above the share targets: after a WeChat share the caller records the task through the listener.
 * The setters name that same listener.
 */
public class ShareResultDialog extends CommissionShareDialog {

    private final ShareResultRequest request;

    public ShareResultDialog(Context context, ShareResultRequest request, int themeResId) {
        super(context, request, themeResId);
        this.request = request;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The posters' setData reads the type and the pictures unchecked, and the title and price under
        // the poster's own names, which most callers leave unset: they fall back to the share's.
        if (request.typeCode == null) request.typeCode = "";
        if (request.shareImage == null) request.shareImage = "";
        if (TextUtils.isEmpty(request.posterTitle)) request.posterTitle = request.title;
        if (TextUtils.isEmpty(request.price)) request.price = request.priceText;
        ViewGroup sheet = (ViewGroup) findViewById(R.id.tv_share_dialog_wechat).getParent();
        boolean car = request.typeCode.startsWith("06"); // the used-car area's
        View poster = car ? new SharePosterUsedCarLocalView(getContext(), null) : new SharePosterUsedGoodsLocalView(getContext(), null);
        if (car) ((SharePosterUsedCarLocalView) poster).setData(request); else ((SharePosterUsedGoodsLocalView) poster).setData(request);
        sheet.addView(poster, 0);
        if (TextUtils.isEmpty(request.price)) { // a post with no price shows no price row
            sheet.findViewById(car ? R.id.tv_share_poster_used_car_price : R.id.tv_share_poster_used_goods_price).setVisibility(View.GONE);
        }
    }

    public void setRetryListener(RetryListener listener) {
        setShareListener(listener);
    }

    public void setDismissListener(RetryListener listener) {
        setShareListener(listener);
    }
}
