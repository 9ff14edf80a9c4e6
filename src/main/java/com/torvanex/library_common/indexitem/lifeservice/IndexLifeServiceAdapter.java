/*
 * Binds life-service entries. Each row gets a category icon chosen by type code, a divider hidden
 * on the last row, and data-bound fields from a binding attached once per holder.
 */
package com.torvanex.library_common.indexitem.lifeservice;

import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvanex.library_common.R;
import com.torvanex.library_common.bean.IndexItemResponse;
import com.torvanex.library_common.databinding.CommonItemIndexLifeServiceBinding;

import java.util.List;

public class IndexLifeServiceAdapter extends BaseQuickAdapter<IndexItemResponse, BaseViewHolder> {

    public IndexLifeServiceAdapter(List<IndexItemResponse> data) {
        super(R.layout.common_item_index_life_service, data);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, IndexItemResponse o) {
        if (o == null) return;
        // findView returns null when the id is absent, which is why every icon branch below also
        // checks item_img.
        ImageView item_img = (ImageView) baseViewHolder.findView(R.id.imageView6);
        // Hides the divider on the last row only, e.g. in a 4-item list the row at position 3.
        baseViewHolder.setGone(R.id.view3, getData().size() - 1 == getItemPosition(o));
        // Matches with contains, not equals, so the first hit in this order wins. A code
        // containing both "1101" and "1102" gets the 1101 icon. A code matching none of 1101 to
        // 1105 leaves whatever drawable the view already held, which may come from a recycled row.
        if (o.typeCode.contains("1101") && item_img != null){
            item_img.setImageDrawable(getContext().getDrawable(R.drawable.common_lifeservice_item_jiazheng_icon));
        }else if (o.typeCode.contains("1102") && item_img != null){
            item_img.setImageDrawable(getContext().getDrawable(R.drawable.common_lifeservice_item_weixiu_icon));
        }else if (o.typeCode.contains("1103") && item_img != null){
            item_img.setImageDrawable(getContext().getDrawable(R.drawable.common_lifeservice_item_zhuangxiu_icon));
        }else if (o.typeCode.contains("1104") && item_img != null){
            item_img.setImageDrawable(getContext().getDrawable(R.drawable.common_lifeservice_item_hunqing_icon));
        }else if (o.typeCode.contains("1105") && item_img != null){
            item_img.setImageDrawable(getContext().getDrawable(R.drawable.common_lifeservice_item_other_icon));
        }

        // The binding exists only because onItemViewHolderCreated bound the view; if it is null,
        // the data-bound fields are not set.
        CommonItemIndexLifeServiceBinding binding = DataBindingUtil.getBinding(baseViewHolder.itemView);
        if (binding != null) {
            binding.setItem(o);
            binding.executePendingBindings();
        }
    }
}
