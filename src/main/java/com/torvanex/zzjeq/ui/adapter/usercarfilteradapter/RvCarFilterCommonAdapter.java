/*
 * Shows plain string filter options as checkable labels with a single checked index, mPosition,
 * which is 0 at start. A host picks a row through setClickPosition, which refreshes the whole
 * list. Each bind checks the label only when that holder's adapter position matches the stored
 * index.
 */
package com.torvanex.zzjeq.ui.adapter.usercarfilteradapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.torvanex.library_base.adapter.MyBaseViewHolder;
import com.torvanex.library_network.R;
import com.torvanex.library_common.widget.typeview.FilterCheckedTextView;

import java.util.List;

/**
 * 车筛选通用Adapter
 * 类型
 * 厂商
 * 其他等不变冲Adapter
 */
public class RvCarFilterCommonAdapter extends BaseQuickAdapter< String, MyBaseViewHolder > implements LoadMoreModule {
    private int mPosition = 0;
    public RvCarFilterCommonAdapter(@Nullable List< String > data ) {
        super( R.layout.adapter_car_filter_item_edit, data );
    }

    /**
     * A value of -1 resets the choice to the first row and does not clear it. Any other index is
     * kept as given, so an index past the end leaves every label unchecked. notifyDataSetChanged
     * is needed so that previously bound rows drop their old check mark.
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
    protected void convert( MyBaseViewHolder helper, String item ) {
        int position = helper.getAdapterPosition();

        final FilterCheckedTextView tvFilter = helper.getView( R.id.tv_content );
        tvFilter.setText( item );
        if ( mPosition == position ) {
            tvFilter.setChecked( true );
        } else {
            tvFilter.setChecked( false );
        }
    }
}
