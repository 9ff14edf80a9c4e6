/*
 * Binds a red-packet post into item_local_promotion_redp. Each row gets the avatar and nickname,
 * an amount label unless postType is "1", and the description in an ExpandableTextView. It also
 * gets a media strip from a video cover and comma-separated images, a heat count, and a status
 * line whose text and color follow redPaperState. The media steps repeat those in
 * RvLocalPromotionIndexAdapter with the same view ids, so a change to those ids must be made in
 * both convert methods.
 */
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

public class RvLocalPromotionRedpAdapter extends BaseQuickAdapter<LocalPromotionBaseBean, MyBaseViewHolder> implements LoadMoreModule {
    public RvLocalPromotionRedpAdapter(@Nullable List<LocalPromotionBaseBean> data) {
        // The layout and ids resolve through com.torvanex.library_network.R, like the index
        // adapter's.
        super(R.layout.item_local_promotion_redp, data);
    }

    /**
     * Runs per bind on a recycled holder, so text and color are written again for each item.
     */
    @Override
    protected void convert(MyBaseViewHolder helper, LocalPromotionBaseBean item) {
        /*************用户信息*****************/
        GlideImageLoader.loadUrlCrop(getContext(), item.imageUrl, helper.getView(R.id.iv_local_promotion_index_5), R.drawable.common_head_default_img);
        helper.setText(R.id.tv_local_promotion_index_7, item.nickName);
        /*************用户信息*****************/
        /*************item信息*****************/
        if ("1".equals(item.postType)) {
            // postType "1" collapses the amount view, and no amount or color is written for it.
            helper.setGone(R.id.tv_local_promotion_redp_2, false);
        } else {
            helper.setGone(R.id.tv_local_promotion_redp_2, true);
            // Color and text are set on each bind, so a recycled row shows this item's amount in
            // this color.
            helper.setTextColor(R.id.tv_local_promotion_redp_2, Color.parseColor("#FF4F4E"));
            // redPaperAmount divided by 100, prefixed with "¥". For example "1250" gives "¥"
            // followed by 12.5 from the result's toString.
            helper.setText(R.id.tv_local_promotion_redp_2, "¥" + DateTimeUtils.divideDecimal(item.redPaperAmount, "100").toString());
        }

        // The description goes into an ExpandableTextView here, and no pre-draw line check runs as
        // it does in RvLocalPromotionIndexAdapter.
        ExpandableTextView tvDetailItemInfo = helper.getView(R.id.view_local_promotion_redp_1);
        tvDetailItemInfo.setText(item.description);
        /*************item信息*****************/
        if (TextUtils.isEmpty(item.videosImages) && TextUtils.isEmpty(item.images)) {
            // With neither video nor images, only the media container is switched, and its
            // children are left untouched.
            helper.setGone(R.id.ll_local_promotion_index_1, false);
        } else {
            helper.setGone(R.id.ll_local_promotion_index_1, true);
            // 视频封面url，多张图片
            if (!TextUtils.isEmpty(item.videosImages)) {
                // With a video cover, the cover takes iv_1 and images shift to iv_4 and iv_3, so
                // at most two images are shown.
                helper.setGone(R.id.iv_local_promotion_index_2, true);
                GlideImageLoader.loadRoundedUrlCdn(getContext(), item.videosImages, R.drawable.placeholder_logo_img,
                        (ImageView) helper.getView(R.id.iv_local_promotion_index_1), ScreenUtils2.dpToPx(3));
                if (!TextUtils.isEmpty(item.images)) {
                    // split drops trailing empty entries, and a leading comma leaves url[0] empty,
                    // which makes iv_4 invisible.
                    String[] url = item.images.split(",");
                    helper.setVisible(R.id.iv_local_promotion_index_4, !"".equals(url[0]));
                    helper.setVisible(R.id.iv_local_promotion_index_3, url.length >= 2);
                    helper.setVisible(R.id.tv_local_promotion_index_4, url.length >= 3);
                    // The counter counts the cover too: "a,b,c" gives "4张", and it is visible only
                    // from three URLs on.
                    helper.setText(R.id.tv_local_promotion_index_4, (url.length + 1) + "张");
                    GlideImageLoader.loadRoundedUrlCdn(getContext(), url[0], R.drawable.placeholder_logo_img,
                            (ImageView) helper.getView(R.id.iv_local_promotion_index_4), ScreenUtils2.dpToPx(3));
                    if (url.length >= 2) {
                        GlideImageLoader.loadRoundedUrlCdn(getContext(), url[1], R.drawable.placeholder_logo_img,
                                (ImageView) helper.getView(R.id.iv_local_promotion_index_3), ScreenUtils2.dpToPx(3));
                    }
                } else {
                    // A video without images hides both image slots and the counter.
                    helper.setVisible(R.id.iv_local_promotion_index_4, false);
                    helper.setVisible(R.id.iv_local_promotion_index_3, false);
                    helper.setVisible(R.id.tv_local_promotion_index_4, false);
                }
            } else {
                // Image-only layout: url[0], url[1] and url[2] go into iv_1, iv_4 and iv_3.
                helper.setGone(R.id.iv_local_promotion_index_2, false);
                if (!TextUtils.isEmpty(item.images)) {
                    String[] url = item.images.split(",");
                    helper.setVisible(R.id.iv_local_promotion_index_1, !"".equals(url[0]));
                    helper.setVisible(R.id.iv_local_promotion_index_4, url.length >= 2);
                    helper.setVisible(R.id.iv_local_promotion_index_3, url.length >= 3);
                    helper.setVisible(R.id.tv_local_promotion_index_4, url.length >= 3);
                    // This is the plain URL count: "a,b" writes "2张", but tv_4 stays invisible
                    // until there are three URLs.
                    helper.setText(R.id.tv_local_promotion_index_4, url.length + "张");
                    GlideImageLoader.loadRoundedUrlCdn(getContext(), url[0], R.drawable.placeholder_logo_img,
                            (ImageView) helper.getView(R.id.iv_local_promotion_index_1), ScreenUtils2.dpToPx(3));
                    if (url.length >= 2) {
                        GlideImageLoader.loadRoundedUrlCdn(getContext(), url[1], R.drawable.placeholder_logo_img,
                                (ImageView) helper.getView(R.id.iv_local_promotion_index_4), ScreenUtils2.dpToPx(3));
                    }
                    if (url.length >= 3) {
                        GlideImageLoader.loadRoundedUrlCdn(getContext(), url[2], R.drawable.placeholder_logo_img,
                                (ImageView) helper.getView(R.id.iv_local_promotion_index_3), ScreenUtils2.dpToPx(3));
                    }
                } else {
                    helper.setVisible(R.id.iv_local_promotion_index_4, false);
                    helper.setVisible(R.id.iv_local_promotion_index_3, false);
                    helper.setVisible(R.id.tv_local_promotion_index_4, false);
                }
            }
        }
        // heatCount is shown as received, with no formatting.
        helper.setText(R.id.tv_local_promotion_redp_1, item.heatCount);//热度
        c.i.a.a.b("item.createTime==============" + item.createTime);
        // Any state other than "1", null included, falls to the grey message.
        if ("1".equals(item.redPaperState)) {//红包状态(1，未抢；2，已抢完)
            helper.setText(R.id.tv_local_promotion_index_3, "快来抢红包了");
            // Text and color are both written in each branch, because the same row view is reused
            // for items in either state.
            helper.setTextColor(R.id.tv_local_promotion_index_3, Color.parseColor("#FF4F4E"));
        } else {
            helper.setText(R.id.tv_local_promotion_index_3, "来晚一步，被抢光了");
            helper.setTextColor(R.id.tv_local_promotion_index_3, Color.parseColor("#999999"));
        }
    }
}
