/*
 * Shows each DictBean in the dialog's list as a one-line TextView with the value from
 * getDictValue(). It uses the same row layout as the other choice adapters.
 */
package com.torvanex.zzjeq.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvanex.zzjeq.model.bean.DictBean;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.ui.adapter.mybaseadapter.DefaultBaseAdapter;

import java.util.List;

/**
 * The dictionary entries a bottom choice dialog offers (e.g. vehicle types), one row each.
 */
public class SelectPublishTypeBottomDialogAdapter extends DefaultBaseAdapter<DictBean> {
    private final Context context;

    public SelectPublishTypeBottomDialogAdapter(Context context, List<DictBean> items) {
        super(items);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused and a new row is inflated only when none is given. The cast
        // requires the layout's root to be a TextView.
        TextView row = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_select_center_dialog, parent, false));
        row.setText(datas.get(position).getDictValue());
        return row;
    }
}
