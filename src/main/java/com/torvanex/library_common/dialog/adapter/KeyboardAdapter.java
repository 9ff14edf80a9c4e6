/*
 * Supplies the key cells of a virtual keyboard grid from a list of maps, reading each key's label
 * from its "name" entry. Position 11 is drawn as a delete cell and every other position shows its
 * label as text. Each cell's holder keeps the text view, the delete layout and the text view's
 * original background, so a recycled cell can switch between the two looks.
 */
package com.torvanex.library_common.dialog.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvanex.library_common.R;

import java.util.List;
import java.util.Map;

/**
 * 键盘按键内容适配器
 */
public class KeyboardAdapter extends BaseAdapter {

    private Context context;
    private List<Map<String, String>> dataList;

    public KeyboardAdapter(Context context, List<Map<String, String>> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int arg0) {
        return dataList.get(arg0);
    }

    @Override
    public long getItemId(int arg0) {
        return arg0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        KeyViewHolder keyViewHolder = null;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.common_item_gv_virtual_keyboard, null);
            keyViewHolder = new KeyViewHolder();
            keyViewHolder.keyText = (TextView) convertView.findViewById(R.id.btn_keys);
            // Captured once at inflation, so a cell reused after showing the position-11
            // background can get its original background back.
            keyViewHolder.defaultBackground = keyViewHolder.keyText.getBackground();
            keyViewHolder.deleteLayout = (RelativeLayout) convertView.findViewById(R.id.imgDelete);
            convertView.setTag(keyViewHolder);
        } else {
            keyViewHolder = (KeyViewHolder) convertView.getTag();
        }
        // Every branch sets the background and both visibilities, because a recycled view may
        // carry the state of any other position; position 9 gets the same settings as the final
        // branch.
        if (position == 9){
            keyViewHolder.keyText.setBackgroundDrawable(keyViewHolder.defaultBackground);
            keyViewHolder.deleteLayout.setVisibility(View.INVISIBLE);
            keyViewHolder.keyText.setVisibility(View.VISIBLE);
            keyViewHolder.keyText.setText(dataList.get(position).get("name"));
        } else if (position == 11) {
            // The delete cell takes no label; its text view stays laid out but invisible while the
            // delete layout is shown.
            keyViewHolder.keyText.setBackgroundResource(R.drawable.common_num_input_hide);
            keyViewHolder.deleteLayout.setVisibility(View.VISIBLE);
            keyViewHolder.keyText.setVisibility(View.INVISIBLE);
        } else {
            keyViewHolder.keyText.setBackgroundDrawable(keyViewHolder.defaultBackground);
            keyViewHolder.deleteLayout.setVisibility(View.INVISIBLE);
            keyViewHolder.keyText.setVisibility(View.VISIBLE);
            keyViewHolder.keyText.setText(dataList.get(position).get("name"));//设置按键显示的文字
        }


        return convertView;
    }

    public final class KeyViewHolder {
        public TextView keyText;
        public RelativeLayout deleteLayout;
        public Drawable defaultBackground;
    }
}
