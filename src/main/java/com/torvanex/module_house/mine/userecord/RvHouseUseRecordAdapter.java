/*
 * Binds each equity use record to a house_item_use_record row. It sets the equity title and
 * subtitle, highlights the counts within them, and then passes the item to the row's data binding.
 */
package com.torvanex.module_house.mine.userecord;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvanex.library_base.util.FormatUtils;
import com.torvanex.module_house.R;
import com.torvanex.module_house.databinding.HouseItemUseRecordBinding;

import java.util.List;

public class RvHouseUseRecordAdapter extends BaseQuickAdapter<HouseUseRecordItemViewModel, BaseViewHolder> implements LoadMoreModule {

    public RvHouseUseRecordAdapter(List<HouseUseRecordItemViewModel> data) {
        super(R.layout.house_item_use_record, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, HouseUseRecordItemViewModel item) {
        if (item == null) {
            return;
        }

        TextView tvEquityTitle=holder.getView(R.id.tv_house_use_equit_title);
        TextView tvEquitySubTitle=holder.getView(R.id.tv_house_use_equit_sub_title);

        tvEquityTitle.setText(item.equityTitle);
        // The subtitle is hidden when empty, as for refresh and release records, which set none.
        tvEquitySubTitle.setVisibility(TextUtils.isEmpty(item.equitySubTitle)?View.GONE:View.VISIBLE);
        FormatUtils.highlightColor(tvEquityTitle, item.allCount, "#FF4F4E");
        tvEquitySubTitle.setText(item.equitySubTitle);
        // An empty surplusCount marks an ended equity, whose subtitle is shown in plain dark text
        // instead of with a highlighted number.
        if (!TextUtils.isEmpty(item.surplusCount)){
            //剩余次数数字高亮
            FormatUtils.highlightColor(tvEquitySubTitle, item.surplusCount, "#FF4F4E");
        }else {
            //结束
            tvEquitySubTitle.setTextColor(Color.parseColor("#333333"));
        }

        // The binding exists because onItemViewHolderCreated binds each row view once.
        // executePendingBindings applies the new item at once so that a reused row does not keep
        // showing the previous one.
        HouseItemUseRecordBinding binding = DataBindingUtil.findBinding(holder.itemView);
        if (binding != null) {
            binding.setViewModel(item);
            binding.executePendingBindings();
        }
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        DataBindingUtil.bind(viewHolder.itemView);
    }
}
