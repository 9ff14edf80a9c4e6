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
        super(2131493603, data);
    }

    /**
     * The avatar falls back to the default head image. The time is shown relative to now. A
     * bargainPrice of 12.5 is shown as "¥12.5".
     */
    @Override
    protected void convert(MyBaseViewHolder helper, UserIsJoinBean item) {
        GlideImageLoader.loadUrlCrop(getContext(), item.imageUrl, (ImageView) helper.getView(2131297320), R.drawable.common_head_default_img);
        helper.setText(2131299203, item.nickName);
        helper.setText(2131299202, DateTimeUtils.getRelativeTime(item.createTime));
        helper.setText(2131299201, "¥" + item.bargainPrice);

    }
}
