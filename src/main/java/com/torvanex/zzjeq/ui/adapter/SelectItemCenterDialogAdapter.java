package com.torvanex.zzjeq.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.model.bean.PublishType;

import java.util.List;

/**
 * The kinds of post a publish dialog offers, one centred row each.
 */
public class SelectItemCenterDialogAdapter extends BaseAdapter {
    private final Context context;
    private final List<PublishType> types;

    public SelectItemCenterDialogAdapter(Context context, List<PublishType> types) {
        this.context = context;
        this.types = types;
    }

    @Override
    public int getCount() {
        return types.size();
    }

    @Override
    public PublishType getItem(int position) {
        return types.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_select_center_dialog, parent, false));
        row.setText(types.get(position).publish_name);
        return row;
    }
}
