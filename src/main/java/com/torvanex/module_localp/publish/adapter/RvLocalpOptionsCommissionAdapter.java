/*
 * Shows each CommissionBean as a row of the commission options list through data binding. The
 * row's text view is marked selected when the bean's isSelect flag is set.
 */
package com.torvanex.module_localp.publish.adapter;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvanex.module_localp.R;
import com.torvanex.module_localp.bean.CommissionBean;
import com.torvanex.module_localp.databinding.LocalpItemPublishOptionsCommissionViewBinding;

import java.util.List;

import common.util.log.Logger;

public class RvLocalpOptionsCommissionAdapter extends BaseQuickAdapter<CommissionBean, BaseViewHolder> {

    public RvLocalpOptionsCommissionAdapter(List<CommissionBean> data) {
        super(R.layout.localp_item_publish_options_commission_view, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CommissionBean bean) {
        if (bean == null) {
            return;
        }
        // The binding exists only because onItemViewHolderCreated attached it. If the binding is
        // missing, the row is left unbound.
        ViewDataBinding binding = DataBindingUtil.getBinding(holder.itemView);
        if (binding != null) {
            LocalpItemPublishOptionsCommissionViewBinding mBinding = (LocalpItemPublishOptionsCommissionViewBinding) binding;
            Logger.log("onNextClick====RvFindHouseOneListAdapter========" + bean.isSelect);
            mBinding.setCommissionBean(bean);
            // Applies the new bean at once rather than on the next frame, so a recycled row never
            // shows the previous bean.
            mBinding.executePendingBindings();
            // Runs after the binding so the selector drawable follows isSelect on every bind,
            // including when a recycled row is deselected.
            mBinding.commissionText.setSelected(bean.isSelect);
        }
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder holder, int viewType) {
        DataBindingUtil.bind(holder.itemView);
    }

}
