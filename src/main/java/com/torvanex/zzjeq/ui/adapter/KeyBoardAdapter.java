/*
 * Backs a keypad grid where every map in valueList supplies a cell's label under the "name" key.
 * Position 11 is the delete cell: its text key is hidden, the delete view is shown and the key
 * gets a bg_buttonlight background. Every other position, including 9, shows its label on the
 * key's original background.
 */
package com.torvanex.zzjeq.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvanex.library_network.R;

import java.util.List;
import java.util.Map;

public class KeyBoardAdapter extends BaseAdapter {
    private Context mContext;
    private List<Map<String, String>> valueList;

    public KeyBoardAdapter(Context mContext, List<Map<String, String>> valueList) {
        this.mContext = mContext;
        this.valueList = valueList;
    }

    @Override
    public int getCount() {
        return valueList.size();
    }

    @Override
    public Object getItem(int position) {
        return valueList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the item id.
        return position;
    }

    public final class ViewHolder {
        public TextView btnKey;
        public RelativeLayout imgDelete;
        public Drawable defaultBackground;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;

        if (view == null) {
            view = View.inflate(mContext, R.layout.item_custom_keyboard, null);

            holder = new ViewHolder();
            holder.btnKey = view.findViewById(R.id.btn_msg);
            // The key's background from the inflated layout is saved once so that a recycled cell
            // that last showed the delete cell can be restored to it.
            holder.defaultBackground = holder.btnKey.getBackground();
            holder.imgDelete = view.findViewById(R.id.btn_delete);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Position 9 runs the same steps as the ordinary keys below.
        if (position == 9) {
            holder.btnKey.setBackgroundDrawable(holder.defaultBackground);
            holder.imgDelete.setVisibility(View.INVISIBLE);
            holder.btnKey.setVisibility(View.VISIBLE);
            holder.btnKey.setText(valueList.get(position).get("name"));
        } else if (position == 11) {

            // The delete cell reads no label from its map; its key is hidden while the delete view
            // is shown.
            holder.btnKey.setBackgroundResource(R.mipmap.bg_buttonlight);
            holder.imgDelete.setVisibility(View.VISIBLE);
            holder.btnKey.setVisibility(View.INVISIBLE);
        } else {
            // Background and both visibilities are reset on every bind, because the recycled cell
            // may last have been the delete cell.
            holder.btnKey.setBackgroundDrawable(holder.defaultBackground);
            holder.imgDelete.setVisibility(View.INVISIBLE);
            holder.btnKey.setVisibility(View.VISIBLE);
            holder.btnKey.setText(valueList.get(position).get("name"));
        }
        return view;
    }
}
