/*
 * Binds ask-to-rent-or-buy list rows through data binding and supports load-more. Each holder gets
 * its binding attached once, when it is created. convert later fetches that binding, sets the item
 * on it and picks the call icon from the item's haveBought flag.
 */
package com.torvanex.module_house.sublist.askrentbuy.adapter;

import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvanex.module_house.R;
import com.torvanex.module_house.bean.HouseAskRentBuyListBean;
import com.torvanex.module_house.databinding.HouseItemAskRentBuyViewBinding;

public class RvHouseAskRentBuyListAdapter extends BaseQuickAdapter<HouseAskRentBuyListBean, BaseViewHolder> implements LoadMoreModule {

    public RvHouseAskRentBuyListAdapter() {
        super(R.layout.house_item_ask_rent_buy_view);
        // Registers the call and IM icons for child clicks, so taps on them are reported through
        // the adapter's child-click listener.
        addChildClickViewIds(R.id.iv_item_ask_rent_buy_list_call,R.id.iv_item_ask_rent_buy_list_im);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseAskRentBuyListBean item) {
        if(item == null){
            return;
        }
        //是否打过电话
        ImageView ivCall = helper.getView(R.id.iv_item_ask_rent_buy_list_call);
        // haveBought equal to HAVE_BUY selects the highlighted call icon and any other value gets
        // the normal one; the icon is set in both cases because rows are recycled.
        if(item.haveBought.equals(item.HAVE_BUY)){
            ivCall.setImageResource(R.drawable.house_realtor_list_call_icon);
        }else{
            ivCall.setImageResource(R.drawable.house_realtor_list_call_normal_icon);
        }

        // Returns the binding attached in onItemViewHolderCreated; the null check skips a row
        // whose view carries no binding.
        HouseItemAskRentBuyViewBinding binding = (HouseItemAskRentBuyViewBinding) DataBindingUtil.getBinding(helper.itemView);
        if (binding != null) {
            binding.setItem(item);
            binding.executePendingBindings();
        }
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        DataBindingUtil.bind(viewHolder.itemView);
    }

}
