/*
 * Binds HouseDictBean entries to list rows, showing each entry's dictText in a single TextView.
 * getView inflates a row only when no recycled view is offered, and caches the TextView in a
 * tagged holder so recycled rows skip the lookup.
 */
package com.torvanex.library_common.dialog.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvanex.library_base.adapter.ListBaseAdapter;
import com.torvanex.library_common.R;
import com.torvanex.library_common.bean.HouseDictBean;

import java.util.List;

public class BottomDictAdapter extends ListBaseAdapter<HouseDictBean> {
    private List<HouseDictBean> items3;
    private Context context;

    public BottomDictAdapter(Context context, List<HouseDictBean> items) {
        super(items);
        // Same list reference as the one passed to super, so positions from the base adapter index
        // into it directly.
        items3 = items;
        this.context = context;
    }


    @SuppressLint("ViewHolder")
    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        BottomDictViewHolder viewHolder;
        if (convertView==null){
            convertView = View.inflate(context, R.layout.common_item_dialog_select_bottom_item,null);
            viewHolder = new BottomDictViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (BottomDictViewHolder) convertView.getTag();
        }

        // Text is set on every call because a recycled row still shows its previous entry.
        viewHolder.titleView.setText(items3.get(i).dictText);
        return convertView;
    }

    class BottomDictViewHolder{
        TextView titleView;

        public BottomDictViewHolder(View itemView) {
            titleView = (TextView)itemView.findViewById(R.id.tv_item_dialog_select_item);
        }
    }
}
