/*
 * Shows a load-more list of HouseRealtorCollectUserListBean rows through data binding: each view
 * holder gets its binding once when it is created, and convert then only sets the bean and flushes
 * it.
 */
package com.torvanex.module_house.realtor.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvanex.module_house.R;
import com.torvanex.module_house.bean.HouseRealtorCollectUserListBean;
import com.torvanex.module_house.databinding.HouseItemRealtorCollectUserViewBinding;

public class RvHouseRealtorCollectUserListAdapter extends BaseQuickAdapter<HouseRealtorCollectUserListBean, BaseViewHolder> implements LoadMoreModule {
    public RvHouseRealtorCollectUserListAdapter() {
        super(R.layout.house_item_realtor_collect_user_view);
        // Taps on these two ids go to the adapter's child click listener instead of its item click
        // listener.
        addChildClickViewIds(R.id.iv_item_ask_rent_buy_list_call);
        addChildClickViewIds(R.id.iv_item_ask_rent_buy_list_im);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        // Binding here, once per holder, lets convert fetch the same binding with getBinding
        // rather than creating it again.
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    protected void convert(BaseViewHolder holder, HouseRealtorCollectUserListBean item) {
        if (item == null) {
            return;
        }
        HouseItemRealtorCollectUserViewBinding binding = DataBindingUtil.getBinding(holder.itemView);
        if (binding != null) {
            binding.setBean(item);
            binding.executePendingBindings();
        }
    }
}
