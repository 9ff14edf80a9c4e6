/*
 * Fills a used-car share poster from a ShareResultRequest. The constructor inflates the layout and
 * caches the child views, and setData then loads the QR code, title, main image and price into
 * them. The Glide loader is given a 4dp corner radius for the QR code and 10dp for the main image.
 */
package com.torvanex.library_common.posterview.local;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.torvanex.library_base.util.DisplayUtils;
import com.torvanex.library_base.util.FormatUtils;
import com.torvanex.library_base.util.image.GlideImageLoader;
import com.torvanex.library_common.R;
import com.torvanex.library_common.bean.ShareResultRequest;

public class SharePosterUsedCarLocalView extends LinearLayout {
    private Context context;
    private TextView tipsView;
    private TextView titleView;
    private TextView priceView;

    private ImageView imageView;
    private ImageView qrCodeView;

    public SharePosterUsedCarLocalView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Inflating with attachToRoot true makes this LinearLayout the parent of the inflated
        // views, which is what lets findViewById in initViews find them.
        LayoutInflater.from(context).inflate(R.layout.common_view_share_poster_local_used_car, this, true);
        initViews();
    }

    private void initViews() {
        imageView = (ImageView) findViewById(R.id.iv_share_poster_used_car_img);
        titleView = (TextView) findViewById(R.id.tv_share_poster_used_car_title);
        priceView = (TextView) findViewById(R.id.tv_share_poster_used_car_price);
        qrCodeView = (ImageView) findViewById(R.id.iv_share_poster_used_car_qrcode);
        tipsView = (TextView) findViewById(R.id.tv_share_poster_bottom_tips);
        // The tips string resource is parsed as HTML, so any markup in it is shown as styled text
        // rather than raw tags.
        tipsView.setText(Html.fromHtml(getResources().getString(R.string.share_poster_resold_car_tips)));
    }

    public void setData(ShareResultRequest resultRequest) {
        GlideImageLoader.loadRoundedImageSized(context, resultRequest.qrCodeUrl, R.color.common_color_f8f8f8, qrCodeView, DisplayUtils.dp2px(4));
        titleView.setText(resultRequest.posterTitle);
        //二手车上架默认图和价格
        if (resultRequest.typeCode.equals("0605")) {
            String posterDefaultImg = "static/share_poster_default_img.png";
            GlideImageLoader.loadRoundedImageSized(context, posterDefaultImg, R.drawable.common_share_poster_default_local_img, imageView, DisplayUtils.dp2px(10));
            priceView.setVisibility(GONE);
        } else {
            // shareImage holds comma-separated image references and only the first is shown, e.g.
            // "a.jpg,b.jpg" loads "a.jpg"; a value with no comma is used whole.
            GlideImageLoader.loadRoundedImageSized(context, resultRequest.shareImage.split(",")[0], R.drawable.common_share_poster_default_local_img, imageView, DisplayUtils.dp2px(10));
            priceView.setVisibility(VISIBLE);
            priceView.setText("价格：" + resultRequest.price);
            FormatUtils.highlightColor(priceView, "价格：", "#333333");
        }
    }
}
