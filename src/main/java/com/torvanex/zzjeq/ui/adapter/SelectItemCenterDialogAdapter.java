/*
 * Shows each PublishType in the dialog's list as a one-line TextView with its publish_name, using
 * the same row layout as the other choice adapters.
 */
package com.torvanex.zzjeq.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.model.bean.PublishType;
import com.torvanex.zzjeq.ui.adapter.mybaseadapter.DefaultBaseAdapter;

import java.util.List;

/**
 * The kinds of post a publish dialog offers, one centred row each.
 */
public class SelectItemCenterDialogAdapter extends DefaultBaseAdapter<PublishType> {
    private final Context context;

    public SelectItemCenterDialogAdapter(Context context, List<PublishType> types) {
        super(types);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused and a new row is inflated only when none is given. The cast
        // requires item_select_center_dialog to have a TextView as its root.
        TextView row = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_select_center_dialog, parent, false));
        row.setText(datas.get(position).publish_name);
        return row;
    }
}
