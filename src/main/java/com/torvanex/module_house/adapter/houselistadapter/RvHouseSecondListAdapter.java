/*
 * Binds second-hand, shop and factory listing rows, each a HouseSecondItemViewModel, into the
 * house_item_index_child_list_view layout, with load-more support from the base adapter. Each item
 * view gets its data binding once, when its holder is created, and convert looks that binding up
 * again on every bind. convert sets the title text itself, adding an urgent badge whose kind
 * depends on whether typeCode is a sale or a rental code. It then pushes the view model into the
 * binding and rebuilds the label row from labelList.
 */
package com.torvanex.module_house.adapter.houselistadapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvanex.library_base.util.DisplayUtils;
import com.torvanex.module_house.R;
import com.torvanex.module_house.databinding.HouseItemIndexChildListViewBinding;

import java.util.List;

public class RvHouseSecondListAdapter
        extends BaseQuickAdapter<HouseSecondItemViewModel, BaseViewHolder>
        implements LoadMoreModule {

    public RvHouseSecondListAdapter(List<HouseSecondItemViewModel> list) {
        super(R.layout.house_item_index_child_list_view, list);
    }

    @Override
    protected void onItemViewHolderCreated(@NonNull BaseViewHolder holder, int viewType) {
        // Attaches a binding to the item view once per holder so that getBinding in convert finds
        // it; without it getBinding returns null and the whole binding and label block is skipped.
        DataBindingUtil.bind(holder.itemView);
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, HouseSecondItemViewModel viewModel) {
        // A null item leaves the row as its previous bind left it.
        if (viewModel == null) {
            return;
        }
        TextView textView = baseViewHolder.getView(R.id.tv_item_house_title);
        // Codes 0211, 0213 and 0215 are the sale types; every other code, including unknown ones,
        // takes the rental branch.
        if (viewModel.typeCode.equals("0211") || viewModel.typeCode.equals("0213") ||
                viewModel.typeCode.equals("0215")) {
            //二手房 or 商铺出售 or 厂房出售 出售
            if (viewModel.urgent == 1) {
                //加急
                SpanUtils spanUtil = new SpanUtils();
                // When urgent is 1 the title becomes a span: the centred sale badge image, a
                // space, then the title. Any other urgent value shows the plain title.
                spanUtil.appendImage(R.drawable.common_house_urgent_sell_list_item_mark, SpanUtils.ALIGN_CENTER);
                spanUtil.append(" " + viewModel.title);
                textView.setText(spanUtil.create());
            } else {
                textView.setText(viewModel.title);
            }
        } else {
            //租房 or 商铺出租 or 厂房出租 出租
            if (viewModel.urgent == 1) {
                //加急
                SpanUtils spanUtil = new SpanUtils();
                // Same span layout as the sale branch, but with the rental badge drawable.
                spanUtil.appendImage(R.drawable.common_house_urgent_rent_list_item_mark, SpanUtils.ALIGN_CENTER);
                spanUtil.append(" " + viewModel.title);
                textView.setText(spanUtil.create());
            } else {
                textView.setText(viewModel.title);
            }
        }

        HouseItemIndexChildListViewBinding binding =
                DataBindingUtil.getBinding(baseViewHolder.itemView);
        if (binding != null) {
            binding.setViewModel(viewModel);
            // Applies the new view model immediately rather than on the next frame, so a recycled
            // row does not briefly show the previous item's values.
            binding.executePendingBindings();

            LinearLayout rv_item_house_labels =
                    baseViewHolder.getView(R.id.rv_item_house_labels);
            // Removes labels left by the item this recycled row showed before; without it labels
            // would pile up on each bind.
            rv_item_house_labels.removeAllViews();
            if (viewModel.labelList != null && viewModel.labelList.length > 0) {
                // At most three labels are shown: a labelList of five entries gives three
                // TextViews, and one of two entries gives two.
                int foreachIndex =
                        Math.min(viewModel.labelList.length, 3);
                for (int i = 0; i < foreachIndex; i++) {
                    String labelItem = viewModel.labelList[i];
                    TextView labelTv =
                            (TextView) LayoutInflater.from(getContext()).inflate(R.layout.house_item_label_view, null, true);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    // A 5dp right margin separates each label from the next.
                    layoutParams.setMargins(0, 0, DisplayUtils.dp2px(5), 0);
                    labelTv.setLayoutParams(layoutParams);
                    labelTv.setText(labelItem);
                    rv_item_house_labels.addView(labelTv, i);
                }
            }
        }
    }
}
