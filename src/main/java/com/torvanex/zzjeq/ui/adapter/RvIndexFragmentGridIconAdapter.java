package com.torvanex.zzjeq.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.torvanex.library_base.adapter.MyBaseViewHolder;
import com.torvanex.library_network.R;
import com.torvanex.zzjeq.model.bean.IndexFragmentIconBean;

import java.util.List;

public class RvIndexFragmentGridIconAdapter extends BaseQuickAdapter<IndexFragmentIconBean, MyBaseViewHolder> implements LoadMoreModule {
    /**
     * Shows an icon and label taken directly from the bean. imgRes must be a drawable resource id.
     */
    public RvIndexFragmentGridIconAdapter(@Nullable List<IndexFragmentIconBean> data) {
        super(2131493633, data);
    }

    @Override
    protected void convert(MyBaseViewHolder helper, IndexFragmentIconBean item) {
        helper.setText(2131299115, item.iconStr);
        helper.setImageResource(R.id.iv_icon, item.imgRes);
    }
}
