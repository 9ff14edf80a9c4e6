/*
 * Binds publish-list entries with an author avatar and identity badge, an urgent marker, the
 * nickname, the refresh time, the title, the description, and up to three label chips taken from a
 * comma-separated field. The bottom area is registered for child clicks so the host can handle
 * taps on it.
 */
package com.torvanex.zzjeq.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.torvanex.library_base.adapter.MyBaseViewHolder;
import com.torvanex.library_common.bean.IndexItemResponse;
import com.torvanex.library_network.R;
import com.torvanex.app.utils.DateTimeUtils;
import com.torvanex.utils.glide.GlideImageLoader;

import java.util.List;

public class RvPublishListVerticalAdapter extends BaseQuickAdapter<IndexItemResponse, MyBaseViewHolder> implements LoadMoreModule {

    public RvPublishListVerticalAdapter(@Nullable List<IndexItemResponse> data) {
        super(R.layout.adapter_publish_list, data);
        // Registers the bottom area so taps on it reach the adapter's child click listener.
        addChildClickViewIds(R.id.adapter_publish_list_buttom_ll);
    }

    @Override
    protected void convert(MyBaseViewHolder helper, IndexItemResponse item) {
        // Without a user the badge flag is false and an empty URL is loaded, so a recycled row
        // does not keep the previous author's avatar or badge.
        if (item.user!=null) {
            helper.setGone(R.id.adapter_publish_list_top_left_img, "2".equals(item.user.identityStatus));
            GlideImageLoader.loadAvatar(getContext(), item.user.imageUrl, helper.getView(R.id.adapter_publish_list_top_img));
        }else{
            helper.setGone(R.id.adapter_publish_list_top_left_img, false);
            GlideImageLoader.loadAvatar(getContext(), "", helper.getView(R.id.adapter_publish_list_top_img));
        }
        helper.setGone(R.id.adapter_publish_list_top_tv, item.urgent == 1);
        helper.setText(R.id.adapter_publish_list_top_name_tv, item.nickName);
        helper.setText(R.id.adapter_publish_list_time_tv, DateTimeUtils.getRelativeTime(item.refreshTime));
        helper.setText(R.id.adapter_publish_list_title_tv, item.title);
        helper.setText(R.id.adapter_publish_list_des_tv, item.description);

        // labels must be non-null. An empty string splits to [""], so the first chip gets false.
        // "a,b" fills chips 1 and 2 and turns the third off, and labels past the third are
        // ignored.
        String[] labels = item.labels.split(",");
        helper.setGone(R.id.adapter_publish_list_icon1_tv, "".equals(labels[0]) ? false : true);
        helper.setGone(R.id.adapter_publish_list_icon2_tv, labels.length >= 2);
        helper.setGone(R.id.adapter_publish_list_icon3_tv, labels.length >= 3);
        helper.setText(R.id.adapter_publish_list_icon1_tv, "".equals(labels[0]) ? "" : labels[0]);
        helper.setText(R.id.adapter_publish_list_icon2_tv, labels.length >= 2 ? labels[1] : "");
        helper.setText(R.id.adapter_publish_list_icon3_tv, labels.length >= 3 ? labels[2] : "");

    }
}
