/*
 * Renders home-page house listings: each row gets a title, optionally prefixed by an urgent sell
 * or rent mark, a data-bound body, a divider hidden on the last row and up to three label chips.
 * Binding is attached once when the holder is created. convert then fetches that binding, pushes
 * the item into it, and rebuilds the chips by hand on every bind. Implementing LoadMoreModule lets
 * the list append pages.
 */
package com.torvanex.library_common.indexitem.house;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvanex.library_base.util.DisplayUtils;
import com.torvanex.library_common.R;
import com.torvanex.library_common.bean.IndexItemResponse;
import com.torvanex.library_common.databinding.CommonHouseItemIndexChildListViewBinding;

import java.util.List;

public class IndexHouseListAdapter extends BaseQuickAdapter<IndexItemResponse, BaseViewHolder>
        implements LoadMoreModule {
    public IndexHouseListAdapter(List<IndexItemResponse> data) {
        super(R.layout.common_house_item_index_child_list_view, data);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        // Attaches a binding to the item view once per holder so convert can fetch it with
        // getBinding; without it getBinding returns null and the whole binding block below is
        // skipped.
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, IndexItemResponse o) {
        if (o == null) return;
        TextView tv_item_house_title = baseViewHolder.getView(R.id.tv_item_house_title);
        // Type codes 0211, 0213 and 0215 take the sell mark and every other code takes the rent
        // mark; typeCode is dereferenced with no null check, so each item is expected to carry
        // one.
        if(o.typeCode.equals("0211")||o.typeCode.equals("0213")||o.typeCode.equals("0215")){
            if (o.urgent == 1){
                SpanUtils spanUtils = new SpanUtils();
                spanUtils.appendImage(R.drawable.common_house_urgent_sell_list_item_mark,2);
                // The leading space keeps the mark image from touching the title text.
                spanUtils.append(" "+o.title);
                tv_item_house_title.setText(spanUtils.create());
            }else {
                tv_item_house_title.setText(o.title);
            }
        }else {
            if (o.urgent == 1){
                SpanUtils spanUtils = new SpanUtils();
                spanUtils.appendImage(R.drawable.common_house_urgent_rent_list_item_mark,2);
                spanUtils.append(" "+o.title);
                tv_item_house_title.setText(spanUtils.create());
            }else {
                tv_item_house_title.setText(o.title);
            }
        }

        // Hides the divider only on the last row, e.g. with 5 items the row at position 4 loses
        // it.
        baseViewHolder.setGone(R.id.house_view29, getData().size() - 1 == getItemPosition(o));
        // The block with id linearLayout is visible only when typeCode is exactly "0210".
        baseViewHolder.setGone(R.id.linearLayout,!(o.typeCode.equals("0210")));

        CommonHouseItemIndexChildListViewBinding binding = DataBindingUtil.getBinding(baseViewHolder.itemView);
        if (binding != null) {
            binding.setItem(o);
            // Applies the bound values now, so the manual view changes below run after binding and
            // are not overwritten later.
            binding.executePendingBindings();

            // sellColor is used as a drawable resource id for the tag background.
            binding.sellTag.setBackgroundResource(o.sellColor);
            LinearLayout label_layout = (LinearLayout) baseViewHolder.getView(R.id.rv_item_house_labels);
            // Recycled holders still hold the previous item's chips, so they are cleared before
            // adding new ones.
            label_layout.removeAllViews();
            String[] labels = o.labelList;
            if (labels != null && labels.length > 0) {
                // Caps chips at three, e.g. 5 labels show the first 3 and 2 labels show both.
                int showCount = Math.min(labels.length, 3);
                for (int i=0; i<showCount; i++){
                    String label = o.labelList[i];
                    TextView textView = (TextView) LayoutInflater.from(getContext())
                            .inflate(R.layout.common_house_item_label_view, null, true);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Each chip gets a 5dp right margin. Params are set by hand because the chip
                    // was inflated with no parent, so any layout params in its XML are not
                    // applied.
                    layoutParams.setMargins(0, 0, DisplayUtils.dp2px(5), 0);
                    textView.setLayoutParams(layoutParams);
                    textView.setText(label);
                    label_layout.addView(textView, i);
                }
            }
        }
    }
}
