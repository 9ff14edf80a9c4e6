/*
 * Binds a user's published posts into selectable rows showing title, publish date, view count and
 * the first image. One adapter-wide flag shows or hides every row's checkbox, while each
 * checkbox's state comes from the item's isChecked, so the selection lives on the data objects.
 */
package com.torvanex.zzjeq.ui.adapter;

import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.torvanex.library_base.adapter.MyBaseViewHolder;
import com.torvanex.library_network.R;
import com.torvanex.zzjeq.model.response.UserPublishResponse;
import com.torvanex.app.utils.ScreenUtils2;
import com.torvanex.utils.glide.GlideImageLoader;

import java.util.List;

public class RvUseServiceChoseContentListAdapter extends BaseQuickAdapter<UserPublishResponse, MyBaseViewHolder> implements LoadMoreModule {
    /**
     * setShowCb only stores the flag; rows already bound change only when the list is rebound.
     */
    private boolean isShowCb = false;

    public RvUseServiceChoseContentListAdapter(@Nullable List<UserPublishResponse> data) {
        super(R.layout.item_use_service_comtent_list, data);
    }

    public void setShowCb(boolean showCb) {
        isShowCb = showCb;
    }

    @Override
    protected void convert(MyBaseViewHolder helper, UserPublishResponse item) {
        helper.setGone(R.id.cb_content, isShowCb);
        CheckBox cbSelect = helper.getView(R.id.cb_content);
        // The checked state is reapplied on each bind so a recycled row never keeps the previous
        // item's check.
        cbSelect.setChecked(item.isChecked);
        helper.setText(R.id.tv_item_title, item.title);
        // For a "yyyy-MM-dd HH:mm:ss" value this keeps "MM-dd HH:mm"; a string shorter than 16
        // characters throws StringIndexOutOfBoundsException.
        helper.setText(R.id.tv_item_publish_date, item.createTime.substring(5, 16));
        helper.setText(R.id.tv_browse_people_count, item.views + "人浏览");

        //帖子图片
        if (!TextUtils.isEmpty(item.images)) {
            // Only the first comma-separated image is used. An empty images string resets the view
            // to the placeholder so a recycled row drops the old image.
            String[] imagesStr = item.images.split(",");
            GlideImageLoader.loadRoundedUrlCdn(getContext(), imagesStr[0], R.drawable.shape_home_icon,
                    (ImageView) helper.getView(R.id.iv_topic_content_icon), ScreenUtils2.dpToPx(3));
        } else {
            helper.setImageResource(R.id.iv_topic_content_icon, R.drawable.shape_home_icon);
        }
    }
}
