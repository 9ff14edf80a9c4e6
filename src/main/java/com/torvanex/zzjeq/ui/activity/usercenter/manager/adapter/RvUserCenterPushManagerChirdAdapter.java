/*
 * Binds PushManageItem rows into the item_user_center_push_manager layout through data binding and
 * colors the state label by its status text. It also registers seven action views as child-click
 * targets, so BaseQuickAdapter reports taps on them to its child click listener.
 */
package com.torvanex.zzjeq.ui.activity.usercenter.manager.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.databinding.ItemUserCenterPushManagerBinding;
import com.torvanex.zzjeq.ui.activity.usercenter.manager.viewmodel.PushManageItem;

import java.util.List;

public class RvUserCenterPushManagerChirdAdapter extends BaseQuickAdapter<PushManageItem, BaseViewHolder> implements LoadMoreModule {

    public RvUserCenterPushManagerChirdAdapter(List<PushManageItem> data) {
        super(R.layout.item_user_center_push_manager, data);
        addChildClickViewIds(R.id.txt_delete, R.id.txt_setting, R.id.txt_go_publish, R.id.txt_shelve,
                R.id.txt_top_card, R.id.txt_refresh, R.id.txt_tip);
    }

    @Override
    protected void convert(BaseViewHolder helper, PushManageItem item) {
        if (item == null) return;
        // A statusText of "审核中" gets one color and any other non-empty text gets the other; an
        // empty or null statusText leaves the color unchanged.
        if (!TextUtils.isEmpty(item.statusText)) {
            if (item.statusText.equals("审核中")) {
                helper.setTextColor(R.id.stateText, Color.parseColor("#40C6BF"));
            } else {
                helper.setTextColor(R.id.stateText, Color.parseColor("#FE9C01"));
            }
        }
        ItemUserCenterPushManagerBinding binding = (ItemUserCenterPushManagerBinding) DataBindingUtil.getBinding(helper.itemView);
        if (binding != null) {
            binding.setViewModel(item);
            binding.executePendingBindings();
        }
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        // Creates the binding once per holder; convert looks it up with getBinding and skips
        // binding the row if it is missing.
        DataBindingUtil.bind(viewHolder.itemView);
    }
}
