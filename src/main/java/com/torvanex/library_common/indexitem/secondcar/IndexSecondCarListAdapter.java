/*
 * Binds used-car entries entirely through data binding. The binding is attached once when the
 * holder is created, then refilled with each item in convert.
 */
package com.torvanex.library_common.indexitem.secondcar;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvanex.library_common.R;
import com.torvanex.library_common.bean.IndexItemResponse;
import com.torvanex.library_common.databinding.CommonItemIndexSecondCarBinding;

import java.util.List;

public class IndexSecondCarListAdapter extends BaseQuickAdapter<IndexItemResponse, BaseViewHolder> {

    public IndexSecondCarListAdapter(List<IndexItemResponse> data) {
        super(R.layout.common_item_index_second_car, data);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        // Creating the binding here lets convert reuse it from the view instead of binding anew
        // for every item.
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, IndexItemResponse o) {
        if (o == null) return;
        CommonItemIndexSecondCarBinding binding = DataBindingUtil.getBinding(baseViewHolder.itemView);
        if (binding != null) {
            binding.setItem(o);
            // Applies values immediately so a recycled row does not briefly show the previous car.
            binding.executePendingBindings();
        }
    }
}
