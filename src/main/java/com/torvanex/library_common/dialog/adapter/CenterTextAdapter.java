package com.torvanex.library_common.dialog.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvanex.library_base.adapter.ListBaseAdapter;
import com.torvanex.library_common.R;

import java.util.List;

public class CenterTextAdapter extends ListBaseAdapter<String> {

    private List<String> texts;
    private Context context;

    public CenterTextAdapter(Context context, List<String> items) {
        super(items);
        // texts is the same list given to super, so indices match the adapter's count.
        texts = items;
        this.context = context;
    }


    @SuppressLint("ViewHolder")
    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        CenterTextViewHolder viewHolder;
        // Inflates and tags a holder only for a new row; a recycled row reuses the holder stored
        // in its tag.
        if (convertView==null){
            convertView = View.inflate(context, R.layout.common_item_dialog_select_center_item,null);
            viewHolder = new CenterTextViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (CenterTextViewHolder) convertView.getTag();
        }


        // i must be within texts; the text is reset on every call because rows are recycled.
        viewHolder.titleView.setText(texts.get(i));
        return convertView;
    }

    class CenterTextViewHolder{
        TextView titleView;

        public CenterTextViewHolder(View itemView) {
            titleView = (TextView)itemView.findViewById(R.id.tv_item_dialog_select_item);
        }
    }
}
