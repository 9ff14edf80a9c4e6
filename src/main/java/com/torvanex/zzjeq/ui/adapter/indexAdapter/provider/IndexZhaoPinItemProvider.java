/*
 * Binds one recruitment item into the shared job-row layout, filling the four text views from the
 * item and always hiding the row's apply button.
 */
package com.torvanex.zzjeq.ui.adapter.indexAdapter.provider;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvanex.library_common.bean.IndexItemResponse;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.ui.adapter.colllectadapter.RvCollectGoodsAdapter;

/**
 * A recruitment post among other posts, drawn like a row of the job lists: title, salary, company
 * and work address.
 */
public class IndexZhaoPinItemProvider extends BaseItemProvider<IndexItemResponse> {
    @Override
    public int getLayoutId() {
        return R.layout.rv_item_index_new;
    }

    @Override
    public int getItemViewType() {
        // Uses the view-type constant from RvCollectGoodsAdapter, so a multi-type adapter routes
        // items of that type to this provider and not to another.
        return RvCollectGoodsAdapter.TYPE_ZHAOPIN;
    }

    @Override
    public void convert(BaseViewHolder helper, IndexItemResponse item) {
        helper.setText(R.id.jobItemTitle, item.title);
        helper.setText(R.id.jobItemSalary, item.salary);
        helper.setText(R.id.jobItemCompany, item.companyName);
        helper.setText(R.id.jobItemAddress, item.workAddress);
        // setGone with true hides the apply button and drops its space, so these rows never offer
        // applying.
        helper.setGone(R.id.jobItemApply, true);
    }
}
