/*
 * Binds each development row to its data-binding layout and adds up to three label chips per row;
 * implementing LoadMoreModule gives the adapter the load-more module that the activity sets up. A
 * binding is attached once per holder in onItemViewHolderCreated and fetched again in convert.
 */
package com.torvanex.module_house.sublist.newhouse;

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
import com.torvanex.module_house.databinding.HouseItemNewListBinding;

import java.util.List;

public class HouseNewListAdapter extends BaseQuickAdapter<HouseNewListItemViewModel, BaseViewHolder> implements LoadMoreModule {
    public HouseNewListAdapter(List<HouseNewListItemViewModel> data) {
        super(R.layout.house_item_new_list, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, HouseNewListItemViewModel model) {
        if(model == null) {
            return;
        }
        // Non-null because onItemViewHolderCreated bound this item view.
        HouseItemNewListBinding binding = DataBindingUtil.getBinding(holder.itemView);
        if(binding != null) {
            binding.setViewModel(model);
            // Flushes the bindings now so the row shows the new values before it is measured and
            // drawn.
            binding.executePendingBindings();

            // sellColor holds a drawable resource id chosen by the model; it is 0, meaning no
            // background, when the sell state matched no case.
            binding.sellTextView.setBackgroundResource(model.sellColor);

            // 动态添加标签并显示
            LinearLayout labelsLayout = holder.getView(R.id.rv_item_house_labels);
            // Rows are recycled, so chips from the previous item must be cleared or they would
            // pile up.
            labelsLayout.removeAllViews();
            String[] labelList = model.labelList;
            if(labelList != null && labelList.length > 0) {
                // At most three chips; five labels, for example, show only the first three.
                int labelCount = Math.min(labelList.length, 3);
                for(int i = 0; i < labelCount; i++) {
                    String labelText = model.labelList[i];
                    TextView textView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.house_item_label_view, null, true);
                    LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // 5 dp gap to the right of each chip.
                    layoutParam.setMargins(0, 0, DisplayUtils.dp2px(5), 0);
                    textView.setLayoutParams(layoutParam);
                    textView.setText(labelText);

                    labelsLayout.addView(textView, i);
                }
            }
        }
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder holder, int viewType) {
        DataBindingUtil.bind(holder.itemView);
    }
}
