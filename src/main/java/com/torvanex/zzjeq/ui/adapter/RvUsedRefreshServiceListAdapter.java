/*
 * Binds refresh-service usage records into the same row layout as the published-content list. The
 * title and first image come from the nested content object, and the date comes from the record's
 * own createTime.
 */
package com.torvanex.zzjeq.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.torvanex.library_base.adapter.MyBaseViewHolder;
import com.torvanex.library_network.R;
import com.torvanex.zzjeq.model.response.UserUsedRefreshListResponse;
import com.torvanex.app.utils.ScreenUtils2;
import com.torvanex.utils.glide.GlideImageLoader;

import java.util.List;

public class RvUsedRefreshServiceListAdapter extends BaseQuickAdapter<UserUsedRefreshListResponse, MyBaseViewHolder> implements LoadMoreModule {
    public RvUsedRefreshServiceListAdapter(@Nullable List<UserUsedRefreshListResponse> data) {
        super(R.layout.item_use_service_comtent_list, data);
    }

    @Override
    protected void convert(MyBaseViewHolder helper, UserUsedRefreshListResponse item) {

        helper.setText(R.id.tv_item_title, item.content.title);
        // Keeps "MM-dd HH:mm" of a "yyyy-MM-dd HH:mm:ss" value; fewer than 16 characters throws.
        helper.setText(R.id.tv_item_publish_date, item.createTime.substring(5, 16));
        //帖子图片
        if (!TextUtils.isEmpty(item.content.images)) {
            String[] imagesStr = item.content.images.split(",");
            GlideImageLoader.loadRoundedUrlCdn(getContext(), imagesStr[0], R.drawable.shape_home_icon,
                    (ImageView) helper.getView(R.id.iv_topic_content_icon), ScreenUtils2.dpToPx(3));
        } else {
            helper.setImageResource(R.id.iv_topic_content_icon, R.drawable.shape_home_icon);
        }
    }
}
