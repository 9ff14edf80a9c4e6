/*
 * Shows a horizontal list of images, one per URL string, using the item_recyclerview_oneimg
 * layout.
 */
package com.torvanex.zzjeq.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.torvanex.library_base.adapter.MyBaseViewHolder;
import com.torvanex.library_network.R;
import com.torvanex.utils.glide.GlideImageLoader;

import java.util.List;

/**
 * LoadMoreModule lets the base adapter's load-more support be used with this list.
 */
public class HorizontalRvAdapter extends BaseQuickAdapter<String, MyBaseViewHolder> implements LoadMoreModule {
    public HorizontalRvAdapter(@Nullable List<String> data) {
        super(R.layout.item_recyclerview_oneimg, data);
    }

    @Override
    protected void convert(MyBaseViewHolder holder, String imageUrl) {
        // Each URL is loaded cropped into the item's image view, with lg_zhanweitu2 supplied as
        // the default drawable.
        GlideImageLoader.loadUrlCrop(getContext(), imageUrl, holder.getView(R.id.iv_item_horizontal_rv), R.drawable.lg_zhanweitu2);
    }


}
