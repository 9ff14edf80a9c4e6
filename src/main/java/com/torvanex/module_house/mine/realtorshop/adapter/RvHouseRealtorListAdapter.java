/*
 * Binds realtor rows in a load-more list through data binding. Each new row view gets a binding
 * attached when its holder is created, and convert later fetches that binding, sets the realtor
 * and applies it at once.
 */
package com.torvanex.module_house.mine.realtorshop.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvanex.module_house.R;
import com.torvanex.module_house.bean.HouseRealtorResponse;
import com.torvanex.module_house.databinding.HouseItemHouseRealtorListViewBinding;

public class RvHouseRealtorListAdapter extends BaseQuickAdapter<HouseRealtorResponse, BaseViewHolder> implements LoadMoreModule {

    public RvHouseRealtorListAdapter() {
        super(R.layout.house_item_house_realtor_list_view);
        // Taps on these two icons go to the adapter's child-click listener rather than the row
        // click.
        addChildClickViewIds(R.id.iv_item_realtor_list_call, R.id.iv_item_realtor_list_im);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseRealtorResponse item) {
        if(item==null){
            return;
        }
        HouseItemHouseRealtorListViewBinding itemHouseRealtorListViewBinding = DataBindingUtil.getBinding(helper.itemView);
        if(itemHouseRealtorListViewBinding!=null)
        {
            itemHouseRealtorListViewBinding.setRealtor(item);
            // Applying the binding now, not on the next frame, keeps a reused row from briefly
            // showing the previous realtor.
            itemHouseRealtorListViewBinding.executePendingBindings();
        }
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType)
    {
        // Attaches the binding once per holder so that convert can find it with getBinding;
        // without it convert gets null and leaves the row unfilled.
        DataBindingUtil.bind(viewHolder.itemView);
    }
}
