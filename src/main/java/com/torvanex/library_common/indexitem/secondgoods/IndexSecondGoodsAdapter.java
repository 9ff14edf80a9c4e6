/*
 * Binds used-goods entries. The binding is attached once per holder, then each bind pushes the
 * item into it, hides the divider on the last row, and rebuilds up to three label chips with the
 * house label layout.
 */
package com.torvanex.library_common.indexitem.secondgoods;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvanex.library_base.util.DisplayUtils;
import com.torvanex.library_common.R;
import com.torvanex.library_common.bean.IndexItemResponse;
import com.torvanex.library_common.databinding.CommonItemIndexSecondGoodsBinding;

import java.util.List;

public class IndexSecondGoodsAdapter extends BaseQuickAdapter<IndexItemResponse, BaseViewHolder> {

    public IndexSecondGoodsAdapter(List<IndexItemResponse> data) {
        super(R.layout.common_item_index_second_goods, data);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        // Without this binding, getBinding in convert returns null and neither fields nor chips
        // are set.
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, IndexItemResponse o) {
        if (o == null) return;
        // The divider is gone only for the final item, e.g. position 2 of 3.
        baseViewHolder.setGone(R.id.view5, getData().size() - 1 == getItemPosition(o));

        CommonItemIndexSecondGoodsBinding binding = DataBindingUtil.getBinding(baseViewHolder.itemView);
        if (binding != null) {
            binding.setItem(o);
            binding.executePendingBindings();

            LinearLayout label_layout = (LinearLayout) baseViewHolder.getView(R.id.linearLayout2);
            // Clears chips left by the item this recycled holder showed before.
            label_layout.removeAllViews();

            String[] labels = o.labelList;
            if (labels != null && labels.length > 0) {
                // Shows at most three labels, e.g. 4 labels yield 3 chips; a null or empty array
                // yields none.
                int showCount = Math.min(labels.length, 3);
                for (int i=0; i<showCount; i++){
                    String label = o.labelList[i];
                    TextView textView = (TextView) LayoutInflater.from(getContext())
                            .inflate(R.layout.common_house_item_label_view, null, true);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    // The chip is inflated without a parent, so its spacing, a 5dp right margin,
                    // is set here in code.
                    layoutParams.setMargins(0, 0, DisplayUtils.dp2px(5), 0);
                    textView.setLayoutParams(layoutParams);
                    textView.setText(label);
                    // Inserting at index i keeps chips in label order.
                    label_layout.addView(textView, i);
                }
            }
        }
    }
}
