package com.torvanex.zzjeq.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.torvanex.library_base.adapter.MyBaseViewHolder;
import com.torvanex.library_common.bean.IndexItemResponse;

import java.util.List;

/**
 * Carpool detail rows, each bound from one IndexItemResponse into a single row layout. No child
 * click ids are registered here.
 */
public class RvCarpoolDetailAdapter extends BaseQuickAdapter<IndexItemResponse, MyBaseViewHolder>
        implements LoadMoreModule {


    public RvCarpoolDetailAdapter(@Nullable List<IndexItemResponse> data) {
        super(2131493581, data);
    }

    @Override
    protected void convert(MyBaseViewHolder helper, IndexItemResponse item) {
        helper.setText(2131298757, item.departureTime);
        helper.setText(2131298756, item.departure);
        helper.setText(2131298751, item.destination);
        helper.setGone(2131298754, !"".equals(item.pathway));
        helper.setGone(2131298755, !"".equals(item.remarks));
        // Both texts are set whatever the visibility chosen above, so a recycled row never keeps
        // the previous item's text.
        helper.setText(2131298754, "途径：" + item.pathway);
        helper.setText(2131298755, "备注：" + item.remarks);

    }
}
