/*
 * Shows IndexTransferAdapter rows in the common_item_index_transfer layout. Each row is filled
 * through data binding, and the type label's background is picked from the item's type code.
 */
package com.torvanex.library_common.indexitem.transfer;

import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvanex.library_common.R;
import com.torvanex.library_common.bean.IndexItemResponse;
import com.torvanex.library_common.databinding.CommonItemIndexTransferBinding;

import java.util.List;

public class IndexTransferAdapter extends BaseQuickAdapter<IndexItemResponse, BaseViewHolder> {

    public IndexTransferAdapter(List<IndexItemResponse> dataList) {
        super(R.layout.common_item_index_transfer, dataList);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder holder, int viewType) {
        // The binding is attached once per holder, so convert can fetch it with getBinding instead
        // of binding the view again.
        DataBindingUtil.bind(holder.itemView);
    }

    @Override
    protected void convert(BaseViewHolder holder, IndexItemResponse item) {
        if (item == null) {
            return;
        }
        TextView tvType = holder.findView(R.id.tv_index_transfer_type);
        // Code 0701 gets the common_shape_448aff_redius10_bg background, and every other code gets
        // the common_shape_ffc300_redius10_bg one.
        if (item.typeCode.equals("0701")) {
            tvType.setBackground(getContext().getDrawable(R.drawable.common_shape_448aff_redius10_bg));
        } else {
            tvType.setBackground(getContext().getDrawable(R.drawable.common_shape_ffc300_redius10_bg));
        }
        CommonItemIndexTransferBinding binding = DataBindingUtil.getBinding(holder.itemView);
        if (binding != null) {
            binding.setItem(item);
            // Applies the bound values now, so a reused row does not show the previous item until
            // the next frame.
            binding.executePendingBindings();
        }
    }
}
