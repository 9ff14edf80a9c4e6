/*
 * Binds a user's collected news into rows showing an optional cover image, the title and a
 * relative creation time, with load-more support.
 */
package com.torvanex.zzjeq.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.torvanex.library_base.adapter.MyBaseViewHolder;
import com.torvanex.library_common.bean.IndexItemResponse;
import com.torvanex.zzjeq.R;
import com.torvanex.app.utils.DateTimeUtils;
import com.torvanex.app.utils.ScreenUtils2;
import com.torvanex.utils.glide.GlideImageLoader;

import java.util.List;

public class RvUserCollectNewsAdapter extends BaseQuickAdapter<IndexItemResponse, MyBaseViewHolder> implements LoadMoreModule {

    public RvUserCollectNewsAdapter(@Nullable List<IndexItemResponse> newsBeans) {
        super(R.layout.rviten_user_collect_news, newsBeans);
    }


    @Override
    protected void convert(MyBaseViewHolder helper, IndexItemResponse mData) {
        // setGone receives true unless images is exactly the empty string, so null also gives
        // true. The loading below skips both null and empty.
        helper.setGone(R.id.iv_cover, !("".equals(mData.images)));
        if (!TextUtils.isEmpty(mData.images)) {
            String[] imagePaths = mData.images.split(",");
            // Only the first comma-separated path is loaded, with 3dp rounded corners and the
            // banner drawable as placeholder.
            GlideImageLoader.loadRoundedUrlCdn(getContext(), imagePaths[0], R.drawable.banner,
                    (ImageView) helper.getView(R.id.iv_cover), ScreenUtils2.dpToPx(3));
        }
        helper.setText(R.id.tv_collect_title, mData.title);
        helper.setText(R.id.tv_collect_time, DateTimeUtils.getRelativeTime(mData.createTime));
    }
}
