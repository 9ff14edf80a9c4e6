/*
 * Binds HouseNewListItemViewModel rows into the collect-list item layout, with load-more footer
 * support through LoadMoreModule. onItemViewHolderCreated attaches a data binding to each new row
 * view. convert later fetches that binding, applies the item, sets the sale-state background and
 * builds up to three label views.
 */
package com.torvanex.module_house.mine.collect.newhouse.adapter;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvanex.library_base.util.DisplayUtils;
import com.torvanex.module_house.R;
import com.torvanex.module_house.databinding.HouseItemNewCollectListBinding;
import com.torvanex.module_house.sublist.newhouse.HouseNewListItemViewModel;

public class HouseNewCollectListAdapter extends BaseQuickAdapter<HouseNewListItemViewModel, BaseViewHolder> implements LoadMoreModule {

    public HouseNewCollectListAdapter() {
        super(R.layout.house_item_new_collect_list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, HouseNewListItemViewModel itemViewModel) {
        if (itemViewModel == null) {
            return;
        }
        // getBinding finds a binding only because onItemViewHolderCreated bound this view earlier.
        // If none is found, the row is left unchanged.
        HouseItemNewCollectListBinding binding = DataBindingUtil.getBinding(holder.itemView);
        if (binding != null) {
            binding.setViewModel(itemViewModel);
            // executePendingBindings applies the item now instead of on the next frame, so a
            // recycled row does not briefly show its previous item.
            binding.executePendingBindings();
            // When sellState was not 1, 2 or 3, sellColor is 0, and setBackgroundResource(0)
            // removes the background.
            binding.sellTextView.setBackgroundResource(itemViewModel.sellColor);
            LinearLayout linearLayout = holder.getView(R.id.rv_item_house_labels);
            // Recycled rows still hold the labels of their last item, so they are cleared before
            // new ones are added.
            linearLayout.removeAllViews();
            if (itemViewModel.labelList != null && itemViewModel.labelList.length > 0) {
                // Example: five labels show only the first three; two labels show both.
                int size = Math.min(itemViewModel.labelList.length, 3);
                for (int i = 0; i < size; i++) {
                    String item = itemViewModel.labelList[i];
                    // With a null root, the inflated view gets no layout params from a parent.
                    // They are set by hand below, with a 5dp right margin after each label.
                    TextView textView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.house_item_label_view, null, true);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    params.setMargins(0, 0, DisplayUtils.dp2px(5), 0);
                    textView.setLayoutParams(params);
                    textView.setText(item);
                    linearLayout.addView(textView, i);
                }
            }
        }
    }

    @Override
    protected void onItemViewHolderCreated(@NonNull BaseViewHolder baseViewHolder, int viewType) {
        // bind attaches the binding to itemView, which is what lets convert retrieve it later with
        // getBinding.
        HouseItemNewCollectListBinding binding = DataBindingUtil.bind(baseViewHolder.itemView);
    }
}
