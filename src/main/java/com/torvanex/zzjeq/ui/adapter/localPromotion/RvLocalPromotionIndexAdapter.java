/*
 * Binds one promotion post into a row of item_local_promotion_index. Each row gets the poster's
 * avatar and nickname, a red-packet block chosen by postType and redPaperState, and the
 * description with a line-count check. It also gets a media strip built from a video cover plus
 * comma-separated image URLs, and view/share counters with a time label. BaseQuickAdapter calls
 * convert once per bind with a recycled holder, so the branches set visibility explicitly for the
 * views they control. LoadMoreModule lets the owning screen attach paging to this list.
 */
package com.torvanex.zzjeq.ui.adapter.localPromotion;

import android.text.TextUtils;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.torvanex.library_base.adapter.MyBaseViewHolder;
import com.torvanex.library_network.R;
import com.torvanex.zzjeq.model.response.localpromotion.LocalPromotionBaseBean;
import com.torvanex.app.utils.DateTimeUtils;
import com.torvanex.app.utils.ScreenUtils2;
import com.torvanex.utils.glide.GlideImageLoader;

import java.util.List;

public class RvLocalPromotionIndexAdapter extends BaseQuickAdapter<LocalPromotionBaseBean, MyBaseViewHolder> implements LoadMoreModule {
    public RvLocalPromotionIndexAdapter(@Nullable List<LocalPromotionBaseBean> data) {
        // The layout and every view id used in convert resolve through
        // com.torvanex.library_network.R, so those ids must exist in that module's resources.
        super(R.layout.item_local_promotion_index, data);
    }

    /**
     * Runs on every bind, including rebinds of a recycled row, and the avatar falls back to
     * common_head_default_img through the loader.
     */
    @Override
    protected void convert(MyBaseViewHolder helper, LocalPromotionBaseBean item) {
        /*************用户信息*****************/
        GlideImageLoader.loadUrlCrop(getContext(),item.imageUrl,helper.getView(R.id.iv_local_promotion_index_5),R.drawable.common_head_default_img);
        helper.setText(R.id.tv_local_promotion_index_7,item.nickName);
        /*************用户信息*****************/
        /*************item信息*****************/
        if("1".equals(item.postType)){
            // postType "1" collapses the whole red-packet container, so redPaperState is not read
            // for those posts.
            helper.setGone(R.id.ll_local_promotion_index_2,false);
        }else{
            helper.setGone(R.id.ll_local_promotion_index_2,true);
            // State "2" takes the grabbed-out branch, which sets ll_3 and tv_5 the opposite way
            // from the else branch and writes a fixed label into tv_5. Any other state, null
            // included, takes the amount branch.
            if("2".equals(item.redPaperState)){
                helper.setGone(R.id.ll_local_promotion_index_3,false);
                helper.setGone(R.id.tv_local_promotion_index_5,true);
                helper.setText(R.id.tv_local_promotion_index_5,"已抢光");

            }else{
                helper.setGone(R.id.ll_local_promotion_index_3,true);
                helper.setGone(R.id.tv_local_promotion_index_5,false);
                // redPaperAmount is divided by 100 before display. For example "1250" gives 12.5,
                // shown through the result's toString.
                helper.setText(R.id.tv_local_promotion_index_6,DateTimeUtils.divideDecimal(item.redPaperAmount,"100").toString());
            }
        }
        TextView tvDetailItemInfo=helper.getView(R.id.tv_local_promotion_index_1);
        // The line count is only known after layout, so the check below waits for the pre-draw
        // pass instead of reading getLineCount straight after setText.
        tvDetailItemInfo.setText(item.description);
        //判断是否大于行数
        tvDetailItemInfo.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            // Fires on the first pre-draw after this bind. A new listener is added on every bind,
            // and each one removes itself below so they do not accumulate across rebinds.
            @Override
            public boolean onPreDraw() {
                // More than 4 lines shows tv_local_promotion_index_2. Exactly 4 lines does not.
                if (tvDetailItemInfo.getLineCount() > 4) {
                    helper.setGone(R.id.tv_local_promotion_index_2,true);
                } else {
                    helper.setGone(R.id.tv_local_promotion_index_2, false);
                }
                tvDetailItemInfo.getViewTreeObserver()
                        .removeOnPreDrawListener(this);
                // Returning false cancels the current draw pass, so the row is drawn again with
                // tv_2's updated visibility.
                return false;
            }
        });
        /*************item信息*****************/
        if(TextUtils.isEmpty(item.videosImages)&&TextUtils.isEmpty(item.images)){
            // With neither a video cover nor images, only the media container ll_1 is switched,
            // and none of its child views are touched.
            helper.setGone(R.id.ll_local_promotion_index_1,false);
        }else {
            helper.setGone(R.id.ll_local_promotion_index_1, true);
            // 视频封面url，多张图片
            if(!TextUtils.isEmpty(item.videosImages)) {
                // Video layout: the cover goes into iv_1 with iv_2 switched on, and images move
                // one slot along, url[0] to iv_4 and url[1] to iv_3, so at most two image URLs
                // appear.
                helper.setGone(R.id.iv_local_promotion_index_2,true);
                GlideImageLoader.loadRoundedUrlCdn(getContext(),item.videosImages, R.drawable.placeholder_logo_img,
                        (ImageView) helper.getView(R.id.iv_local_promotion_index_1), ScreenUtils2.dpToPx(3));
                if (!TextUtils.isEmpty(item.images)) {
                    // split drops trailing empty strings, so "a,b," yields two entries, while a
                    // leading comma leaves url[0] empty and makes iv_4 invisible.
                    String[] url=item.images.split(",");
                    helper.setVisible(R.id.iv_local_promotion_index_4,!"".equals(url[0]));
                    helper.setVisible(R.id.iv_local_promotion_index_3,url.length >= 2);
                    helper.setVisible(R.id.tv_local_promotion_index_4,url.length >= 3);
                    // The counter includes the video cover: images "a,b,c" give length 3 and the
                    // text "4张", and tv_4 is visible only from three URLs on.
                    helper.setText(R.id.tv_local_promotion_index_4,(url.length+1)+"张");
                    GlideImageLoader.loadRoundedUrlCdn(getContext(),url[0], R.drawable.placeholder_logo_img,
                            (ImageView) helper.getView(R.id.iv_local_promotion_index_4), ScreenUtils2.dpToPx(3));
                    if(url.length >= 2){
                        GlideImageLoader.loadRoundedUrlCdn(getContext(),url[1], R.drawable.placeholder_logo_img,
                                (ImageView) helper.getView(R.id.iv_local_promotion_index_3), ScreenUtils2.dpToPx(3));
                    }
                }else{
                    // A video with no images hides both image slots and the counter.
                    helper.setVisible(R.id.iv_local_promotion_index_4,false);
                    helper.setVisible(R.id.iv_local_promotion_index_3,false);
                    helper.setVisible(R.id.tv_local_promotion_index_4,false);
                }
            }else{
                // Image-only layout: url[0], url[1] and url[2] fill iv_1, iv_4 and iv_3 in that
                // order.
                helper.setGone(R.id.iv_local_promotion_index_2,false);
                if (!TextUtils.isEmpty(item.images)) {
                    String[] url=item.images.split(",");
                    helper.setVisible(R.id.iv_local_promotion_index_1,!"".equals(url[0]));
                    helper.setVisible(R.id.iv_local_promotion_index_4,url.length >= 2);
                    helper.setVisible(R.id.iv_local_promotion_index_3,url.length >= 3);
                    helper.setVisible(R.id.tv_local_promotion_index_4,url.length >= 3);
                    // Here the counter is the plain URL count: "a,b,c" gives "3张". With two URLs
                    // the text is still written, but tv_4 is not visible.
                    helper.setText(R.id.tv_local_promotion_index_4,url.length + "张");
                    GlideImageLoader.loadRoundedUrlCdn(getContext(),url[0], R.drawable.placeholder_logo_img,
                            (ImageView) helper.getView(R.id.iv_local_promotion_index_1), ScreenUtils2.dpToPx(3));
                    if(url.length >= 2){
                        GlideImageLoader.loadRoundedUrlCdn(getContext(),url[1], R.drawable.placeholder_logo_img,
                                (ImageView) helper.getView(R.id.iv_local_promotion_index_4), ScreenUtils2.dpToPx(3));
                    }
                    if(url.length >= 3) {
                        GlideImageLoader.loadRoundedUrlCdn(getContext(),url[2], R.drawable.placeholder_logo_img,
                                (ImageView) helper.getView(R.id.iv_local_promotion_index_3), ScreenUtils2.dpToPx(3));
                    }
                }else{
                    helper.setVisible(R.id.iv_local_promotion_index_4,false);
                    helper.setVisible(R.id.iv_local_promotion_index_3,false);
                    helper.setVisible(R.id.tv_local_promotion_index_4,false);
                }
            }
        }
        // Views and shares are joined into one label; views 12 and shares 3 give "浏览：12次 | 分享：3次".
        helper.setText(R.id.tv_local_promotion_index_8,"浏览："+item.views +"次 | 分享："+item.shareCount+"次");
        // createTime is passed to DateTimeUtils.getShortTimeLabel, and the label it returns is
        // shown as-is.
        helper.setText(R.id.tv_local_promotion_index_3, DateTimeUtils.getShortTimeLabel(item.createTime));
    }
}
