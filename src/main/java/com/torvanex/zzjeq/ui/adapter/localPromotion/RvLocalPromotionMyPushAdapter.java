/*
 * Lists the user's own posts, with one publishType per adapter instance deciding which action
 * buttons and badges each row shows. Title, front image, commission, labels and creation time are
 * bound the same way in every mode. The publishType branch then sets the mode-specific views. Taps
 * on the seven registered action views reach the screen through BaseQuickAdapter's child-click
 * listener, where they are told apart by view id.
 */
package com.torvanex.zzjeq.ui.adapter.localPromotion;

import com.torvanex.zzjeq.R;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.torvanex.library_base.adapter.MyBaseViewHolder;
import com.torvanex.zzjeq.model.response.localpromotion.LocalPromotionBaseBean;
import com.torvanex.app.utils.DateTimeUtils;
import com.torvanex.app.utils.ScreenUtils2;
import com.torvanex.utils.glide.GlideImageLoader;

import java.util.List;

public class RvLocalPromotionMyPushAdapter extends BaseQuickAdapter<LocalPromotionBaseBean, MyBaseViewHolder> implements LoadMoreModule {

    /**
     * Set once in the constructor and never reassigned, so every row of one list shares the same
     * mode. Each mode branch therefore only sets the views that mode uses.
     */
    private String publishType;

    public RvLocalPromotionMyPushAdapter(String publishType, @Nullable List<LocalPromotionBaseBean> data) {
        super(R.layout.item_local_promotion_my_push, data);
        this.publishType=publishType;
        // Registers the views whose clicks go to the adapter's child-click callback, and a view
        // left out of this list gets no such callback.
        addChildClickViewIds(R.id.tv_local_promotion_my_push_4, R.id.tv_local_promotion_my_push_6, R.id.tv_local_promotion_my_push_7, R.id.tv_local_promotion_my_push_5, R.id.tv_local_promotion_my_push_9, R.id.tv_local_promotion_my_push_8, R.id.tv_local_promotion_my_push_3);
    }

    @Override
    protected void convert(MyBaseViewHolder helper, LocalPromotionBaseBean item) {

        //标题
        helper.setText(R.id.tv_local_promotion_my_push_11, item.title);
        //大图
        GlideImageLoader.loadRoundedUrlCdn(getContext(),item.frontImage, R.drawable.placeholder_logo_img, helper.getView(R.id.iv_local_promotion_my_push_1), ScreenUtils2.dpToPx(3));
        // postType "1" collapses the commission container. Other posts show commissionAmount
        // divided by 100 as "佣金…元", so "300" gives an amount of 3.
        if ("1".equals(item.postType)) {
            helper.setGone(R.id.ll_local_promotion_my_push_1, false);
        } else {
            helper.setGone(R.id.ll_local_promotion_my_push_1, true);
            String money = DateTimeUtils.divideFormattedChecked(item.commissionAmount, "100");
            helper.setText(R.id.tv_local_promotion_my_push_13, "佣金" + money + "元");
        }
        //标签流布局
        boolean isVisible = !TextUtils.isEmpty(item.labelsText);
        // The labels container follows whether labelsText is non-empty, and the text is set either
        // way.
        helper.setGone(R.id.ll_local_promotion_my_push_2, isVisible);
        helper.setText(R.id.tv_local_promotion_my_push_12, item.labelsText);
        //时间
        helper.setText(R.id.tv_local_promotion_my_push_2, item.createTime);

        // tv_local_promotion_my_push_9 shows only for publishType "0".
        helper.setGone(R.id.tv_local_promotion_my_push_9, "0".equals(publishType));
        // Mode "0": the urgent badge follows urgent == 1, and the countdown badge and its text
        // both follow a non-empty overShowCount.
        if ("0".equals(publishType)) {
            helper.setGone(R.id.view_local_promotion_my_push_1, item.urgent == 1);
            helper.setGone(R.id.view_local_promotion_my_push_2, !TextUtils.isEmpty(item.overShowCount));
            helper.setGone(R.id.tv_local_promotion_my_push_10, !TextUtils.isEmpty(item.overShowCount));
            helper.setGone(R.id.tv_local_promotion_my_push_4, false);
            helper.setGone(R.id.tv_local_promotion_my_push_5, false);
            helper.setGone(R.id.tv_local_promotion_my_push_6, true);
            helper.setGone(R.id.tv_local_promotion_my_push_3, true);

            // The text is written even when overShowCount is empty, giving just "天", while the
            // flag for its view is false then.
            helper.setText(R.id.tv_local_promotion_my_push_10, item.overShowCount + "天");
        } else if ("1".equals(publishType)) {

            // Mode "1": the urgent and countdown views are always switched off, and the post's
            // state decides the buttons.
            helper.setGone(R.id.view_local_promotion_my_push_1, false);
            helper.setGone(R.id.view_local_promotion_my_push_2, false);
            helper.setGone(R.id.tv_local_promotion_my_push_10, false);
            // States "2" and "4" show tv_local_promotion_my_push_7 and hide tv_local_promotion_my_push_1. tv_local_promotion_my_push_5 shows only when
            // typeCode is "1502".
            if ("2".equals(item.state) || "4".equals(item.state)) {
                helper.setGone(R.id.tv_local_promotion_my_push_7, true);
                helper.setGone(R.id.tv_local_promotion_my_push_5, "1502".equals(item.typeCode));
                helper.setGone(R.id.tv_local_promotion_my_push_3, true);
                helper.setGone(R.id.tv_local_promotion_my_push_1, false);
            } else {
                // Any other state, null included, takes this branch, which passes false for tv_7,
                // tv_5 and tv_3 and true for tv_1.
                helper.setGone(R.id.tv_local_promotion_my_push_7, false);
                helper.setGone(R.id.tv_local_promotion_my_push_1, true);
                helper.setGone(R.id.tv_local_promotion_my_push_5, false);
                helper.setGone(R.id.tv_local_promotion_my_push_3, false);
            }

        } else {
            // Any publishType other than "0" or "1" hides urgent and countdown views and shows
            // tv_local_promotion_my_push_8 and tv_local_promotion_my_push_3.
            helper.setGone(R.id.view_local_promotion_my_push_1, false);
            helper.setGone(R.id.view_local_promotion_my_push_2, false);
            helper.setGone(R.id.tv_local_promotion_my_push_10, false);
            helper.setGone(R.id.tv_local_promotion_my_push_8, true);
            helper.setGone(R.id.tv_local_promotion_my_push_3, true);
        }
    }

}
