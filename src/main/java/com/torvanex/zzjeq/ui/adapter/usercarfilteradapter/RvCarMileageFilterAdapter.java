/*
 * Lists mileage filter options as checkable labels, and one index, mPosition, decides which label
 * is checked. setClickPosition sets it and triggers a full rebind. During each bind, convert
 * checks the label only if the holder's adapter position equals that index, so at most one row
 * appears selected.
 */
package com.torvanex.zzjeq.ui.adapter.usercarfilteradapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.torvanex.library_base.adapter.MyBaseViewHolder;
import com.torvanex.library_network.R;
import com.torvanex.zzjeq.model.bean.usedcar.CarListCarMileageFilterBean;
import com.torvanex.library_common.widget.typeview.FilterCheckedTextView;

import java.util.List;

/**
 * 查询车辆里程
 */
public class RvCarMileageFilterAdapter extends BaseQuickAdapter< CarListCarMileageFilterBean, MyBaseViewHolder > implements LoadMoreModule {
    private int mPosition = 0;

    public RvCarMileageFilterAdapter( @Nullable List< CarListCarMileageFilterBean> data ) {
        super( R.layout.adapter_car_filter_item_edit, data );
    }

    /**
     * -1 means "no explicit choice" and falls back to index 0, so the first mileage option shows
     * as checked. Other values pass through unchanged. For example, 3 checks the fourth row, and a
     * value beyond the list size leaves none checked.
     */
    public void setClickPosition( int position ) {
        if ( position == -1 ) {
            mPosition = 0;
        } else {
            mPosition = position;
        }

        notifyDataSetChanged();
    }

    @Override
    protected void convert( MyBaseViewHolder helper, CarListCarMileageFilterBean item ) {
        int position = helper.getAdapterPosition();

        final FilterCheckedTextView tvFilter = helper.getView( R.id.tv_content );
        tvFilter.setText( item.mileageStr );
        if ( mPosition == position ) {
            tvFilter.setChecked( true );
        } else {
            tvFilter.setChecked( false );
        }
    }
}
