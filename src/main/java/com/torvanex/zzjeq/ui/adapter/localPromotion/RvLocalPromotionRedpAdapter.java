package com.torvanex.zzjeq.ui.adapter.localPromotion;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.torvanex.library_base.adapter.MyBaseViewHolder;
import com.torvanex.library_network.R;
import com.torvanex.zzjeq.model.response.localpromotion.LocalPromotionBaseBean;
import com.torvanex.app.utils.DateTimeUtils;
import com.torvanex.app.utils.ScreenUtils2;
import com.torvanex.utils.glide.GlideImageLoader;
import com.torvanex.zzjeq.widget.ExpandableTextView;

import java.util.List;

/**
 * Red-packet post row. Avatar, media strip and image counts follow the same rules as the index
 * list, but the description goes into an ExpandableTextView and a claim-status line replaces the
 * stats.
 */
public class RvLocalPromotionRedpAdapter extends BaseQuickAdapter<LocalPromotionBaseBean, MyBaseViewHolder> implements LoadMoreModule {
    public RvLocalPromotionRedpAdapter(@Nullable List<LocalPromotionBaseBean> data) {
        super(2131493663, data);
    }

    @Override
    protected void convert(MyBaseViewHolder helper, LocalPromotionBaseBean item) {
        /*************用户信息*****************/
        GlideImageLoader.loadUrlCrop(getContext(), item.imageUrl, helper.getView(2131297391), R.drawable.common_head_default_img);
        helper.setText(2131299505, item.nickName);
        /*************用户信息*****************/
        /*************item信息*****************/
        if ("1".equals(item.postType)) {
            // postType "1" hides the amount view. Other types show redPaperAmount divided by 100
            // in red, e.g. 250 yields "¥2.5" in value.
            helper.setGone(2131299504, false);
        } else {
            helper.setGone(2131299504, true);
            helper.setTextColor(2131299504, Color.parseColor("#FF4F4E"));
            helper.setText(2131299504, "¥" + DateTimeUtils.divideDecimal(item.redPaperAmount, "100").toString());
        }

        ExpandableTextView tvDetailItemInfo = helper.getView(2131296751);
        tvDetailItemInfo.setText(item.description);
        /*************item信息*****************/
        if (TextUtils.isEmpty(item.videosImages) && TextUtils.isEmpty(item.images)) {
            helper.setGone(2131297661, false);
        } else {
            helper.setGone(2131297661, true);
            // 视频封面url，多张图片
            if (!TextUtils.isEmpty(item.videosImages)) {
                helper.setGone(2131297388, true);
                GlideImageLoader.loadRoundedUrlCdn(getContext(), item.videosImages, 2131231331,
                        (ImageView) helper.getView(2131297387), ScreenUtils2.dpToPx(3));
                if (!TextUtils.isEmpty(item.images)) {
                    String[] url = item.images.split(",");
                    // A leading comma leaves url[0] empty, which hides the first image slot.
                    // Trailing empty parts are dropped by split.
                    helper.setVisible(2131297390, !"".equals(url[0]));
                    helper.setVisible(2131297389, url.length >= 2);
                    helper.setVisible(2131299501, url.length >= 3);
                    // The count includes the video cover: two images read "3张". It is visible only
                    // from 3 images, so "4张" is the smallest shown.
                    helper.setText(2131299501, (url.length + 1) + "张");
                    GlideImageLoader.loadRoundedUrlCdn(getContext(), url[0], 2131231331,
                            (ImageView) helper.getView(2131297390), ScreenUtils2.dpToPx(3));
                    if (url.length >= 2) {
                        GlideImageLoader.loadRoundedUrlCdn(getContext(), url[1], 2131231331,
                                (ImageView) helper.getView(2131297389), ScreenUtils2.dpToPx(3));
                    }
                } else {
                    helper.setVisible(2131297390, false);
                    helper.setVisible(2131297389, false);
                    helper.setVisible(2131299501, false);
                }
            } else {
                helper.setGone(2131297388, false);
                if (!TextUtils.isEmpty(item.images)) {
                    String[] url = item.images.split(",");
                    // With no video, url[0] takes the cover slot and up to three images fill the
                    // strip.
                    helper.setVisible(2131297387, !"".equals(url[0]));
                    helper.setVisible(2131297390, url.length >= 2);
                    helper.setVisible(2131297389, url.length >= 3);
                    helper.setVisible(2131299501, url.length >= 3);
                    // Without a video the label is the plain image count, e.g. three URLs show
                    // "3张".
                    helper.setText(2131299501, url.length + "张");
                    GlideImageLoader.loadRoundedUrlCdn(getContext(), url[0], 2131231331,
                            (ImageView) helper.getView(2131297387), ScreenUtils2.dpToPx(3));
                    if (url.length >= 2) {
                        GlideImageLoader.loadRoundedUrlCdn(getContext(), url[1], 2131231331,
                                (ImageView) helper.getView(2131297390), ScreenUtils2.dpToPx(3));
                    }
                    if (url.length >= 3) {
                        GlideImageLoader.loadRoundedUrlCdn(getContext(), url[2], 2131231331,
                                (ImageView) helper.getView(2131297389), ScreenUtils2.dpToPx(3));
                    }
                } else {
                    helper.setVisible(2131297390, false);
                    helper.setVisible(2131297389, false);
                    helper.setVisible(2131299501, false);
                }
            }
        }
        helper.setText(2131299500, item.heatCount);//热度
        c.i.a.a.b("item.createTime==============" + item.createTime);
        // Every state other than "1", including null, falls through to the grey sold-out text.
        if ("1".equals(item.redPaperState)) {//红包状态(1，未抢；2，已抢完)
            helper.setText(2131299499, "快来抢红包了");
            helper.setTextColor(2131299499, Color.parseColor("#FF4F4E"));
        } else {
            helper.setText(2131299499, "来晚一步，被抢光了");
            helper.setTextColor(2131299499, Color.parseColor("#999999"));
        }
    }
}
