/*
 * Shows a list of plain tag strings by writing each one into tv_tag; the one-argument constructor
 * uses adapter_publish_detail_tag, and the other accepts any layout that has a tv_tag view.
 */
package com.torvanex.zzjeq.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.torvanex.library_base.adapter.MyBaseViewHolder;
import com.torvanex.library_network.R;

import java.util.List;

public class RvPublishDetailTagAdapter extends BaseQuickAdapter<String, MyBaseViewHolder> implements LoadMoreModule {

    public RvPublishDetailTagAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    public RvPublishDetailTagAdapter( @Nullable List<String> data) {
        super(R.layout.adapter_publish_detail_tag, data);
    }

    @Override
    protected void convert(MyBaseViewHolder helper, String item) {
        helper.setText(R.id.tv_tag,item);
    }
}
