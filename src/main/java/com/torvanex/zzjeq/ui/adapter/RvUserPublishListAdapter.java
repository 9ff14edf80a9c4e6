/*
 * Binds a user's published posts into rows whose controls depend on publishStatus. publishStatus
 * is fixed for the adapter's lifetime and must be non-null. Registered child ids pass button taps
 * to the base adapter's child-click listener. Each row also shows the title, the view count, the
 * publish time with a suffix, and a cover image.
 */
package com.torvanex.zzjeq.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.torvanex.library_base.adapter.MyBaseViewHolder;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.model.response.UserPublishResponse;
import com.torvanex.app.utils.DateTimeUtils;
import com.torvanex.app.utils.ScreenUtils2;
import com.torvanex.utils.glide.GlideImageLoader;

import java.util.List;

public class RvUserPublishListAdapter extends BaseQuickAdapter<UserPublishResponse, MyBaseViewHolder> implements LoadMoreModule {

    private String publishStatus;

    public RvUserPublishListAdapter(@Nullable List<UserPublishResponse> data, String publishStatus) {
        super(R.layout.rvitem_user_publish_state, data);
        this.publishStatus = publishStatus;
        addChildClickViewIds(R.id.tv_held_up, R.id.tv_refuse, R.id.tv_refresh, R.id.tv_edit, R.id.tv_delete, R.id.tv_victory
                , R.id.tv_stop);
    }

    @Override
    protected void convert(MyBaseViewHolder helper, UserPublishResponse mData) {

        // "0" and "1" each choose their own set of views. Any other status only passes true to
        // setGone for tv_notpassed.
        if (publishStatus.equals("0")) {
            helper.setGone(R.id.tv_considerationdone, true);
            helper.setGone(R.id.tv_tips, false);
            helper.setGone(R.id.rl_btn, false);
        } else if (publishStatus.equals("1")) {
            helper.setGone(R.id.tv_modify, true);
            // The non-short-circuit | evaluates both comparisons but yields the same result as ||.
            // States 2 and 4 take this branch and every other state takes the second.
            if (2 == mData.state | 4 == mData.state) {
                helper.setGone(R.id.iv_shelf, true);
                helper.setVisible(R.id.tv_edit, true);
                helper.setGone(R.id.tv_held_up, true);
                helper.setGone(R.id.iv_result, false);
            } else {
                helper.setVisible(R.id.tv_edit, false);
                helper.setGone(R.id.iv_shelf, false);
                helper.setGone(R.id.iv_result, true);
            }
        } else {
            helper.setGone(R.id.tv_notpassed, true);
        }
        helper.setText(R.id.tv_publish_title, mData.title);
        // The count is joined to a fixed suffix, so 35 views gives "35次浏览".
        helper.setText(R.id.tv_heat, mData.views + "次浏览");//热度
        helper.setText(R.id.tv_release_time, DateTimeUtils.getRelativeTime(mData.createTime) + "发布");
        if (!TextUtils.isEmpty(mData.images)) {
            // Only the first comma-separated path is used as the cover. With no images, the cover
            // shows the placeholder.
            String[] imagePaths = mData.images.split(",");
            GlideImageLoader.loadRoundedUrlCdn(getContext(), imagePaths[0], R.drawable.banner,
                    (ImageView) helper.getView(R.id.iv_publish_cover), ScreenUtils2.dpToPx(3));
        } else {
            helper.setImageResource(R.id.iv_publish_cover, R.drawable.banner);
        }
    }
}
