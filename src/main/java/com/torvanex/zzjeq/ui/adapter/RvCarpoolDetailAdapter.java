/*
 * Fills each item_carpool_detail row from one IndexItemResponse: departure time, departure point,
 * destination, and two optional lines for pathway and remarks. The list library calls convert for
 * each row it shows, and LoadMoreModule lets the host attach paging to the list.
 */
package com.torvanex.zzjeq.ui.adapter;

import com.torvanex.zzjeq.R;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.torvanex.library_base.adapter.MyBaseViewHolder;
import com.torvanex.library_common.bean.IndexItemResponse;

import java.util.List;

public class RvCarpoolDetailAdapter extends BaseQuickAdapter<IndexItemResponse, MyBaseViewHolder>
        implements LoadMoreModule {


    public RvCarpoolDetailAdapter(@Nullable List<IndexItemResponse> data) {
        super(R.layout.item_carpool_detail, data);
    }

    @Override
    protected void convert(MyBaseViewHolder helper, IndexItemResponse item) {
        helper.setText(R.id.tv_carpool_detail_5, item.departureTime);
        helper.setText(R.id.tv_carpool_detail_4, item.departure);
        helper.setText(R.id.tv_carpool_detail_1, item.destination);
        // Both optional lines switch between shown and gone by comparing the field with the empty
        // string. A null field does not equal it, so null counts as filled in, and the
        // concatenation below then prints it as the text null.
        helper.setGone(R.id.tv_carpool_detail_2, !"".equals(item.pathway));
        helper.setGone(R.id.tv_carpool_detail_3, !"".equals(item.remarks));
        helper.setText(R.id.tv_carpool_detail_2, "途径：" + item.pathway);
        helper.setText(R.id.tv_carpool_detail_3, "备注：" + item.remarks);

    }
}
