/*
 * Binds hot job-name entries to rows that show the alias, with a dot marker toggled when isMarked
 * equals exactly 1.
 */
package com.torvanex.zzjeq.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.torvanex.library_base.adapter.MyBaseViewHolder;
import com.torvanex.library_network.R;
import com.torvanex.zzjeq.model.response.WorkFullTimeName;

import java.util.List;

public class RvJobIndexHotWorkNameAdapter extends BaseQuickAdapter<WorkFullTimeName, MyBaseViewHolder> implements LoadMoreModule {

    public RvJobIndexHotWorkNameAdapter(@Nullable List<WorkFullTimeName> data) {
        super(R.layout.item_work_name_layout,data);
    }

    @Override
    protected void convert(MyBaseViewHolder helper, WorkFullTimeName item) {
        helper.setGone(R.id.wn_point_dot, (1 == item.isMarked));
        helper.setText(R.id.wname_item_text, item.alias);
    }
}
