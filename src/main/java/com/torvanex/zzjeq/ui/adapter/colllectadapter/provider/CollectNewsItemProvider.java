/*
 * Binds a news row of the favorites list: the title, the relative creation time, and a rounded
 * thumbnail from the first comma-separated image, with no edit-mode checkbox.
 */
package com.torvanex.zzjeq.ui.adapter.colllectadapter.provider;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvanex.library_common.bean.IndexItemResponse;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.ui.adapter.colllectadapter.RvCollectGoodsAdapter;
import com.torvanex.app.utils.DateTimeUtils;
import com.torvanex.app.utils.ScreenUtils2;
import com.torvanex.utils.glide.GlideImageLoader;

public class CollectNewsItemProvider extends BaseItemProvider<IndexItemResponse> {
    @Override
    public int getLayoutId() {
        return R.layout.item_collect_news;
    }

    @Override
    public int getItemViewType() {
        return RvCollectGoodsAdapter.TYPE_NEWS;
    }

    @Override
    public void convert(BaseViewHolder helper, IndexItemResponse data) {
        // Only an images string that is exactly empty removes the thumbnail view. For null the
        // view stays visible, while the isEmpty check below still skips loading, so nothing new is
        // drawn into it.
        helper.setGone(R.id.iv_news_thumbnail, "".equals(data.images));
        if (!TextUtils.isEmpty(data.images)) {
            String[] images = data.images.split(",");
            GlideImageLoader.loadRoundedUrlCdn(getContext(), images[0], R.mipmap.ic_index_list_default_def, helper.getView(R.id.iv_news_thumbnail), ScreenUtils2.dpToPx(3));
        }
        helper.setText(R.id.tv_news_title, data.title);
        helper.setText(R.id.tv_news_read, DateTimeUtils.getRelativeTime(data.createTime));
    }
}
