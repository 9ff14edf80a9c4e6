/*
 * Renders car age options as checkable labels, and at most one of them is checked: the row whose
 * adapter position equals mPosition, which starts at the first row. setClickPosition moves that
 * mark and rebinds every row. convert then compares each row's own position with it.
 */
package com.torvanex.zzjeq.ui.adapter.usercarfilteradapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.torvanex.library_base.adapter.MyBaseViewHolder;
import com.torvanex.library_network.R;
import com.torvanex.zzjeq.model.bean.usedcar.CarListCarAgeBean;
import com.torvanex.library_common.widget.typeview.FilterCheckedTextView;

import java.util.List;

/**
 * 查询车龄
 */
public class RvCarAgeFilterAdapter extends BaseQuickAdapter< CarListCarAgeBean, MyBaseViewHolder > implements LoadMoreModule {
    private int mPosition = 0;

    public RvCarAgeFilterAdapter( @Nullable List< CarListCarAgeBean > data ) {
        super( R.layout.adapter_car_filter_item_edit, data );
    }

    /**
     * -1 maps back to index 0, so clearing a choice re-checks the first option. Any other value is
     * stored unchecked. For example, 7 in a five-item list leaves no row checked, and so does -2.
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
    protected void convert( MyBaseViewHolder helper, CarListCarAgeBean item ) {
        int position = helper.getAdapterPosition();

        final FilterCheckedTextView tvFilter = helper.getView( R.id.tv_content );
        tvFilter.setText( item.ageStr );
        if ( mPosition == position ) {
            tvFilter.setChecked( true );
        } else {
            tvFilter.setChecked( false );
        }
    }
}
