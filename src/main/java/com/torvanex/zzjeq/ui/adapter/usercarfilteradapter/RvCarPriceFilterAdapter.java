/*
 * Renders hot price options as checkable labels, with a single selected position that starts at
 * the first row. Callers move the selection with setClickPosition, which rebinds every visible
 * row. convert then marks only the row whose adapter position matches, and unchecks the rest.
 */
package com.torvanex.zzjeq.ui.adapter.usercarfilteradapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.torvanex.library_base.adapter.MyBaseViewHolder;
import com.torvanex.library_network.R;
import com.torvanex.zzjeq.model.bean.usedcar.CarListHotPriceBean;
import com.torvanex.library_common.widget.typeview.FilterCheckedTextView;

import java.util.List;

/**
 * 热门推荐价格item
 */
public class RvCarPriceFilterAdapter extends BaseQuickAdapter< CarListHotPriceBean, MyBaseViewHolder > implements LoadMoreModule {
    private int mPosition = 0;
    public RvCarPriceFilterAdapter(@Nullable List< CarListHotPriceBean > data ) {
        super( R.layout.adapter_car_filter_item_edit, data );
    }

    /**
     * -1 selects index 0 rather than nothing, so the first price stays highlighted after a reset.
     * Every other index is stored directly. The full refresh is what clears the check from the row
     * selected before.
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
    protected void convert( MyBaseViewHolder helper, CarListHotPriceBean item ) {
        int position = helper.getAdapterPosition();

        final FilterCheckedTextView tvFilter = helper.getView( R.id.tv_content );
        tvFilter.setText( item.price );
        if ( mPosition == position ) {
            tvFilter.setChecked( true );
        } else {
            tvFilter.setChecked( false );
        }
    }
}
