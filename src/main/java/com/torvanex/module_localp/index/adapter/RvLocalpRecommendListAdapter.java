/*
 * Binds post detail beans to the recommendation rows: body text with its label highlighted, a
 * title that may carry a pin icon, and up to three thumbnails. convert sets these views by hand,
 * using the static highlightText for the label colour. It then pushes the whole bean into the
 * row's data binding, which was attached when the holder was created.
 */
package com.torvanex.module_localp.index.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvanex.library_base.util.DisplayUtils;
import com.torvanex.library_base.util.image.GlideImageLoader;
import com.torvanex.library_common.widget.ExpandableTextView;
import com.torvanex.module_localp.R;
import com.torvanex.module_localp.bean.LocalpDetailBean;
import com.torvanex.module_localp.databinding.LocalpItemRecommendListViewBinding;

/**
 * 名称：为你推荐列表的适配器
 */
public class RvLocalpRecommendListAdapter extends BaseQuickAdapter<LocalpDetailBean, BaseViewHolder> implements LoadMoreModule {
    public RvLocalpRecommendListAdapter() {
        super(R.layout.localp_item_recommend_list_view);
    }


    /**
     * 描述：将TextView中的指定内容以指定颜色高亮显示
     *
     * @param tv    展示内容的TextView
     * @param input 需要高亮的内容
     * @param color 高亮颜色
     */
    public static void highlightText(ExpandableTextView tv, String input, String color) {
        // Missing or empty text or input, or input that is absent from the text, returns early, so
        // indexOf below is never -1.
        if (tv == null || TextUtils.isEmpty(tv.getText()) || TextUtils.isEmpty(input)) {
            return;
        }
        String text = tv.getText().toString();
        if (!text.contains(input)) {
            return;
        }
        SpannableString sp = new SpannableString(text);
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor(color));
        // Only the first occurrence is coloured: for the text "hi #food# ok" and the input
        // "#food#", the span covers indices 3 to 9. The exclusive-inclusive flag lets text
        // inserted at the span's end take the colour.
        sp.setSpan(span, text.indexOf(input), text.indexOf(input) + input.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tv.setText(sp);
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, LocalpDetailBean localpDetailBean) {
        if (localpDetailBean == null) {
            return;
        }
        ExpandableTextView mExpandableTextView = baseViewHolder.getView(R.id.etv_detail_item_info);
        // The text must be set before highlightText, which reads it back from the view.
        mExpandableTextView.setText(localpDetailBean.listItemText);
        // The label is wrapped in '#' marks, so the label "food" highlights "#food#"; a null label
        // becomes "#null#" by concatenation.
        highlightText(mExpandableTextView, "#" + localpDetailBean.labelsText + "#", "#456AA7");

        //置顶以及标题
        if (localpDetailBean.urgent == 1) {
            // Urgent posts get the pin icon prepended. postType 1 writes the normal title view,
            // and any other type writes the recommend title view.
            if (localpDetailBean.postType == 1) {
                //普通帖
                baseViewHolder.setText(R.id.tv_localp_normal_title, new SpanUtils()
                        .appendImage(R.drawable.localp_item_top_icon, 2)
                        .append(" " + localpDetailBean.title).create());
            } else {
                //其他置顶贴
                baseViewHolder.setText(R.id.tv_localp_recommend_item_title, new SpanUtils()
                        .appendImage(R.drawable.localp_item_top_icon, 2)
                        .append(" " + localpDetailBean.title).create());
            }
        } else {
            if (localpDetailBean.postType == 1) {
                //普通帖
                baseViewHolder.setText(R.id.tv_localp_normal_title, localpDetailBean.title);
            } else {
                //其他非置顶贴
                baseViewHolder.setText(R.id.tv_localp_recommend_item_title, localpDetailBean.title);
            }
        }

        //图片
        if (localpDetailBean.itemMediaList != null) {
            // A non-null list shows the container first; an empty list then hides it again along
            // with all three image views.
            baseViewHolder.setGone(R.id.ll_local_promotion_index_item_img_home, false);
            if (localpDetailBean.itemMediaList.size() > 0) {
                baseViewHolder.setGone(R.id.iv_local_promotion_index_item_img_one, false);
                // setGone hides a view when its flag is true, so the first image's play icon is
                // gone when that item's type is "2" and shown otherwise.
                baseViewHolder.setGone(R.id.iv_local_promotion_index_item_img_one_play_icon, "2".equals(localpDetailBean.itemMediaList.get(0).type));
                GlideImageLoader.loadRoundedImageSized(getContext(), localpDetailBean.itemMediaList.get(0).imgUrl, R.drawable.base_default_publish_list_img, (ImageView) baseViewHolder.getView(R.id.iv_local_promotion_index_item_img_one), DisplayUtils.dp2px(3));
                // Later slots show only when the list is long enough: with two items, images one
                // and two show, and image three and its count are hidden.
                if (localpDetailBean.itemMediaList.size() > 1) {
                    baseViewHolder.setGone(R.id.iv_local_promotion_index_item_img_two, false);
                    GlideImageLoader.loadRoundedImageSized(getContext(), localpDetailBean.itemMediaList.get(1).imgUrl, R.drawable.base_default_publish_list_img, (ImageView) baseViewHolder.getView(R.id.iv_local_promotion_index_item_img_two), DisplayUtils.dp2px(3));
                } else {
                    baseViewHolder.setGone(R.id.iv_local_promotion_index_item_img_two, true);
                }
                if (localpDetailBean.itemMediaList.size() > 2) {
                    baseViewHolder.setGone(R.id.iv_local_promotion_index_item_img_three, false);
                    GlideImageLoader.loadRoundedImageSized(getContext(), localpDetailBean.itemMediaList.get(2).imgUrl, R.drawable.base_default_publish_list_img, (ImageView) baseViewHolder.getView(R.id.iv_local_promotion_index_item_img_three), DisplayUtils.dp2px(3));
                    // The count uses imageCount, not the list size, and is hidden when it is 0, so
                    // it needs three or more items and a non-zero count.
                    baseViewHolder.setText(R.id.tv_local_promotion_index_item_img_three_index, localpDetailBean.imageCount + "张");
                    baseViewHolder.setGone(R.id.tv_local_promotion_index_item_img_three_index, localpDetailBean.imageCount == 0);
                } else {
                    baseViewHolder.setGone(R.id.iv_local_promotion_index_item_img_three, true);
                    baseViewHolder.setGone(R.id.tv_local_promotion_index_item_img_three_index, true);
                }
            } else {
                baseViewHolder.setGone(R.id.ll_local_promotion_index_item_img_home, true);
                baseViewHolder.setGone(R.id.iv_local_promotion_index_item_img_one, true);
                baseViewHolder.setGone(R.id.iv_local_promotion_index_item_img_two, true);
                baseViewHolder.setGone(R.id.iv_local_promotion_index_item_img_three, true);
            }
        } else {
            // A null list hides only the container; the single image views keep their previous
            // visibility.
            baseViewHolder.setGone(R.id.ll_local_promotion_index_item_img_home, true);
        }

        // executePendingBindings applies the bean now rather than on the next frame, so a recycled
        // row shows the new post at once.
        LocalpItemRecommendListViewBinding binding = DataBindingUtil.getBinding(baseViewHolder.itemView);
        if (binding != null) {
            binding.setDetailBean(localpDetailBean);
            binding.executePendingBindings();
        }
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        DataBindingUtil.bind(viewHolder.itemView);
    }
}
