/*
 * Binds each HouseSecondItemViewModel into a data-bound row and rebuilds that row's strip of house
 * labels. onItemViewHolderCreated attaches a binding to every new holder, and convert later
 * fetches it with getBinding, sets the item as the view model, flushes the binding and refills the
 * label layout. Implementing LoadMoreModule gives the adapter a load-more module that a host can
 * page with.
 */
package com.torvanex.module_house.mine.collect.other.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvanex.library_base.util.DisplayUtils;
import com.torvanex.module_house.R;
import com.torvanex.module_house.adapter.houselistadapter.HouseSecondItemViewModel;
import com.torvanex.module_house.databinding.HouseItemCollectOtherChildListViewBinding;

public class RvHouseCollectListAdapter extends BaseQuickAdapter<HouseSecondItemViewModel, BaseViewHolder> implements LoadMoreModule {

    public RvHouseCollectListAdapter() {
        super(R.layout.house_item_collect_other_child_list_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, final HouseSecondItemViewModel item) {
        if (item == null) {
            return;
        }

        final HouseItemCollectOtherChildListViewBinding binding = DataBindingUtil
                .getBinding(helper.itemView);
        if (binding != null) {
            binding.setViewModel(item);
            // Applies the new view model right away, so a recycled row shows the current item's
            // data before it is drawn.
            binding.executePendingBindings();
            //房源标签
            LinearLayout labelLayout = helper.getView(R.id.rv_item_house_labels);
            // Rows are recycled, so without clearing, labels from the previous item would pile up
            // alongside the new ones.
            labelLayout.removeAllViews();
            if (item.labelList != null && item.labelList.length > 0) {
                for (int i = 0; i < item.labelList.length; i++) {
                    String labelText = item.labelList[i];
                    TextView textView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.house_item_label_view, null, true);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // A 5dp right margin spaces the labels apart; the last label also keeps it.
                    layoutParams.setMargins(0, 0, DisplayUtils.dp2px(5), 0);
                    textView.setLayoutParams(layoutParams);
                    textView.setText(labelText);
                    // Inserting at index i keeps the labels in array order; an item with a null or
                    // empty labelList ends with an empty strip.
                    labelLayout.addView(textView, i);
                }
            }
        }
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        // Creates the binding once per holder; convert skips binding entirely if getBinding finds
        // none.
        DataBindingUtil.bind(viewHolder.itemView);
    }


}
