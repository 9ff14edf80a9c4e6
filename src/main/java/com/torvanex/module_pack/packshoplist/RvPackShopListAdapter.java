/*
 * Shows shop card-pack items in a list, filling each row through data binding. The item binding is
 * attached once when a row's holder is created, and `convert` then reuses it to set the
 * `HousePackBean` for each position.
 */
package com.torvanex.module_pack.packshoplist;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvanex.library_common.bean.HousePackBean;
import com.torvanex.module_pack.R;
import com.torvanex.module_pack.databinding.PackItemShopListBinding;

import java.util.List;

/**
 * 卡包--商城
 */

public class RvPackShopListAdapter extends BaseQuickAdapter<HousePackBean, BaseViewHolder> {

    public RvPackShopListAdapter(List<HousePackBean> data) {
        // Every row inflates the same layout, which must be a data-binding layout whose generated
        // class is `PackItemShopListBinding`, or the cast in `convert` fails.
        super(R.layout.pack_item_shop_list, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HousePackBean housePackBean) {
        if (housePackBean == null) {
            return;
        }
        // The binding exists only because `onItemViewHolderCreated` bound this item view earlier,
        // so a null here just skips the row.
        PackItemShopListBinding binding = (PackItemShopListBinding) DataBindingUtil.getBinding(baseViewHolder.itemView);
        if (binding != null) {
            binding.setHousePack(housePackBean);
            // Runs the pending bindings now, so a recycled row shows the new bean immediately
            // instead of briefly showing the previous one.
            binding.executePendingBindings();
        }
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder baseViewHolder, int viewType) {
        // Attaches the binding once per holder, so later `getBinding` calls in `convert` find it
        // rather than rebinding on every scroll.
        DataBindingUtil.bind(baseViewHolder.itemView);
    }
}
