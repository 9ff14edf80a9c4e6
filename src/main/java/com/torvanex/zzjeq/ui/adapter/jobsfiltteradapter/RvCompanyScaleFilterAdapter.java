/*
 * Single-choice list of company scale dictionary entries, each showing its dictValue. The row
 * whose adapter position equals mPosition is checked and every other row unchecked. Selection is
 * changed only through setClickPosition, which redraws all rows.
 */
package com.torvanex.zzjeq.ui.adapter.jobsfiltteradapter;

import com.torvanex.zzjeq.R;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.torvanex.library_base.adapter.MyBaseViewHolder;
import com.torvanex.library_common.bean.CommonDictBean;
import com.torvanex.library_common.widget.typeview.FilterCheckedTextView;

import java.util.List;

/**
 * 企业规模
 */
public class RvCompanyScaleFilterAdapter extends BaseQuickAdapter<CommonDictBean, MyBaseViewHolder> implements LoadMoreModule {
    private int mPosition = 0;

    public RvCompanyScaleFilterAdapter(@Nullable List<CommonDictBean> data) {
        super(R.layout.item_filter_checked_text, data);
    }

    /**
     * A position of -1 resets the choice to 0, the first entry. Redrawing everything lets the old
     * checked row clear along with the new one being checked.
     */
    public void setClickPosition(int position) {
        if (position == -1) {
            mPosition = 0;
        } else {
            mPosition = position;
        }
        notifyDataSetChanged();
    }

    @Override
    protected void convert(MyBaseViewHolder holder, CommonDictBean jobBoardsDictResp) {
        int adapterPosition = holder.getAdapterPosition();
        FilterCheckedTextView ctv_item = holder.getView(R.id.tv_company_industry_filter_1);
        ctv_item.setText(jobBoardsDictResp.dictValue);
        // A stored position beyond the item count matches no row, so then no entry is checked.
        if (mPosition == adapterPosition) {
            ctv_item.setChecked(true);
        } else {
            ctv_item.setChecked(false);
        }
    }
}
