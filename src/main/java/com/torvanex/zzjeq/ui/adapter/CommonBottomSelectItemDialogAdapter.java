/*
 * Shows each CommonDictBean in the dialog's list as a one-line TextView with its dictValue, using
 * the same row layout as the other choice adapters.
 */
package com.torvanex.zzjeq.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvanex.library_common.bean.CommonDictBean;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.ui.adapter.mybaseadapter.DefaultBaseAdapter;

import java.util.List;

/**
 * The dictionary entries a bottom choice dialog offers, one row each.
 */
public class CommonBottomSelectItemDialogAdapter extends DefaultBaseAdapter<CommonDictBean> {
    private final Context context;

    public CommonBottomSelectItemDialogAdapter(Context context, List<CommonDictBean> items) {
        super(items);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused and a new row is inflated only when none is given. The cast
        // requires item_select_center_dialog to have a TextView as its root.
        TextView row = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_select_center_dialog, parent, false));
        // position must be within the base adapter's datas, which hold the list passed to the
        // constructor.
        row.setText(datas.get(position).dictValue);
        return row;
    }
}
