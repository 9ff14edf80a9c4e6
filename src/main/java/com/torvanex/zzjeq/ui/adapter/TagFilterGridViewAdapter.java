/*
 * Feeds a GridView of text tags that can each be toggled on and off independently. setCheckItem
 * flips a position's membership in the selected-index list and refreshes the grid. getView reuses
 * rows through a ViewHolder stored as the view tag, then fillValue colors each tag by whether its
 * index is selected.
 */
package com.torvanex.zzjeq.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torvanex.zzjeq.R;

import java.util.ArrayList;
import java.util.List;

public class TagFilterGridViewAdapter extends BaseAdapter {

    private Context context;
    private List<String> list;
    /**
     * 被选中的列表项索引
     */
    private List<Integer> checkItemPosition = new ArrayList<>();

    public TagFilterGridViewAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }


    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for every position, so callers read tag text from their own list rather
        // than through the adapter.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            // Inflated with no parent, so the item root's layout params are not applied. The
            // holder is stored as the tag so later binds can reuse it.
            convertView = LayoutInflater.from(context).inflate(R.layout.gvitem_service_category_select_tag_cloud, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        fillValue(position, holder);
        return convertView;
    }


    private void fillValue(int position, ViewHolder holder) {
        holder.mText.setText(list.get(position));
        // Both branches set the color and the background, so a recycled view shows the current
        // selection state, not the previous tag's.
        if (checkItemPosition != null) {
            if (checkItemPosition.contains(position)) { // 被选中
                holder.mText.setTextColor(context.getResources().getColor(R.color.tag_text_checked));
                holder.mText.setBackgroundResource(R.drawable.shape_rect_soild_e5f7f6_stroke_40c6bf);
            } else { // 未选中
                holder.mText.setTextColor(context.getResources().getColor(R.color.tag_text_normal));
                holder.mText.setBackgroundResource(R.drawable.shape_rect_solid_ffffff_stroke_d7d8de);
            }
        }
    }

    public void setCheckItem(int position) {
        if (checkItemPosition.contains(position)) {
            // The cast makes this call remove(Object), deleting the entry equal to position.
            // remove(int) would instead delete by index, for example removing the fourth element
            // when position is 3.
            checkItemPosition.remove((Integer) position);
        } else {
            checkItemPosition.add(position);
        }
        // A position already present is removed rather than added, so the list never holds
        // duplicates. The whole grid is redrawn after each toggle.
        notifyDataSetChanged();
    }


    static class ViewHolder {

        TextView mText;

        ViewHolder(View view) {
            // Looked up once per inflated row, and later binds reuse it through the tag.
            mText = view.findViewById(butterknife.R.id.text);
        }
    }
}
