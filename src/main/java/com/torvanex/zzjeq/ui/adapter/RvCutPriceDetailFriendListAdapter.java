/*
 * Fills each item_cut_price_detail_friend_list row with one UserIsJoinBean: avatar, nick name,
 * relative join time and bargain amount. The layout and view ids come from the R class of
 * library_network, not from the app module.
 */
package com.torvanex.zzjeq.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.torvanex.library_base.adapter.MyBaseViewHolder;
import com.torvanex.library_network.R;
import com.torvanex.zzjeq.model.bean.UserIsJoinBean;
import com.torvanex.utils.glide.GlideImageLoader;
import com.torvanex.app.utils.DateTimeUtils;

import java.util.List;

/**
 * @describe:参与好友砍价列表
 */

public class RvCutPriceDetailFriendListAdapter extends BaseQuickAdapter<UserIsJoinBean, MyBaseViewHolder> implements LoadMoreModule {
    public RvCutPriceDetailFriendListAdapter(@Nullable List<UserIsJoinBean> data) {
        super(R.layout.item_cut_price_detail_friend_list, data);
    }

    @Override
    protected void convert(MyBaseViewHolder helper, UserIsJoinBean item) {
        // When imageUrl cannot be loaded, the default head drawable is passed as the fallback
        // image.
        GlideImageLoader.loadUrlCrop(getContext(), item.imageUrl, helper.getView(R.id.iv_cut_price_detail_friend_list_1), R.drawable.common_head_default_img);
        helper.setText(R.id.tv_cut_price_detail_friend_list_3, item.nickName);
        // DateTimeUtils.getRelativeTime formats createTime for display.
        helper.setText(R.id.tv_cut_price_detail_friend_list_2, DateTimeUtils.getRelativeTime(item.createTime));
        // The amount is the currency sign followed by bargainPrice as concatenated, so 9.9 shows
        // as "¥9.9" and null shows as "¥null".
        helper.setText(R.id.tv_cut_price_detail_friend_list_1, "¥" + item.bargainPrice);

    }
}
