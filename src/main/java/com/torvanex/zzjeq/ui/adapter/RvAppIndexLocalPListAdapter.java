/*
 * Renders the home-page task cards: an image with rounded top corners, a title and, unless
 * postType is "1", a commission label built from commissionAmount.
 */
package com.torvanex.zzjeq.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.model.response.localpromotion.LocalPromotionBaseBean;
import com.torvanex.app.utils.DateTimeUtils;
import com.torvanex.utils.glide.GlideImageLoader;

import java.util.List;

/**
 * @description: APP首页任务列表适配器
 */
public class RvAppIndexLocalPListAdapter extends BaseQuickAdapter<LocalPromotionBaseBean, BaseViewHolder> {

    public RvAppIndexLocalPListAdapter(List<LocalPromotionBaseBean> data) {
        super(R.layout.item_rv_app_pager_pull, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocalPromotionBaseBean item) {
        GlideImageLoader.loadTopRoundedUrl(getContext(), item.images, R.drawable.img_place_holder, helper.getView(R.id.cv_pull_icon), 3);
        helper.setText(R.id.tv_pull_content, item.title);
        if ("1".equals(item.postType)) {
            // Hides the price for that type; the else branch shows it again, which recycled rows
            // need.
            helper.setGone(R.id.tv_pull_price, true);
        } else {
            helper.setGone(R.id.tv_pull_price, false);
            // The amount is divided by 100 before display. For example, a commissionAmount of 250
            // is shown as 250 divided by 100, formatted by DateTimeUtils, between the "赚佣金" prefix
            // and the "元" suffix.
            helper.setText(R.id.tv_pull_price, "赚佣金" + DateTimeUtils.divideFormattedChecked(item.commissionAmount,"100") + "元");
        }
    }
}
