/*
 * Binds a list of HouseDictBean entries to grid cells and lets the user toggle any number of them
 * on and off, tracking the choice as a list of dictCode strings. getView draws each cell from
 * items and paints it selected or not by looking up its code in selectedTags. A tap calls
 * toggleSelect, which flips that entry in the list and repaints only that cell. replaceData swaps
 * the rows and restoreSelected seeds the selection from a comma-separated string; both end with
 * notifyDataSetChanged so the visible cells are redrawn.
 */
package com.torvanex.library_common.widget.taggridview;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import common.util.log.Logger;
import com.torvanex.library_base.adapter.ListBaseAdapter;
import com.torvanex.library_common.R;
import com.torvanex.library_common.bean.HouseDictBean;

import java.util.ArrayList;
import java.util.List;

public class HouseTagAdapter extends ListBaseAdapter<HouseDictBean> {
    private Context context;
    /**
     * Holds dictCode values, not display texts. getSelectedTags hands out this same list, so
     * changes a caller makes to it show up on the next redraw.
     */
    public List<String> selectedTags=new ArrayList<>();

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        TagViewHolder viewHolder;
        if (convertView == null) {
            // Inflating with a null parent means the layout_ attributes on the cell's root are not
            // applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.common_house_tag_grid_view, null);
            viewHolder = new TagViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            //复用ViewHolder对象
            viewHolder = (TagViewHolder) convertView.getTag();
        }
        viewHolder.textView.setText(items.get(position).dictText);
        // Selection state is decided again on every bind, because a recycled cell still shows the
        // colours of the row it last displayed.
        if (selectedTags.contains(items.get(position).dictCode)) {
            viewHolder.applyState(true);
        } else {
            viewHolder.applyState(false);
        }


        // 注册监听事件
        final TagViewHolder holder=viewHolder;
        // The listener is replaced on each bind, so a recycled cell toggles its current row and
        // not the position it was first created for.
        viewHolder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               toggleSelect(holder, items.get(position));
            }
        });
        viewHolder.textView.setTag(position);
        return convertView;
    }

    public HouseTagAdapter(Context context,List mDatas) {
        super(mDatas);
        this.context=context;

    }


    private void toggleSelect(TagViewHolder holder, HouseDictBean item) {
        String value=item.dictCode;
        if (selectedTags.contains(value)) {
            selectedTags.remove(value);
            holder.applyState(false);
        } else {

            selectedTags.add(value);
            holder.applyState(true);
        }
        Logger.debug("yxConfigCode。toString=="+selectedTags.toString());

    }

    /**
     * @return 获取到选中的标签结果
     */
    public List<String> getSelectedTags() {
        return selectedTags;
    }


    /**
     * 设置数据，并刷新当前的Adapter
     *
     * @param datas 数据源
     */
    public void replaceData( List<HouseDictBean> datas) {
        // selectedTags is left as it is, so a code chosen before the swap stays selected if a new
        // row carries it. A null list throws NullPointerException from addAll.
        items.clear();
        items.addAll(datas);
        notifyDataSetChanged();

    }

    public void restoreSelected(String lables) {
        Logger.debug("lables =====" + lables);
        // Null or empty input adds nothing but still triggers a refresh. For example, "a,b"
        // appends "a" and "b" after any codes already in the list.
        if(!TextUtils.isEmpty(lables)){
            String[] lableStrings = lables.split(",");

            for (int i = 0; i < lableStrings.length; i++) {
                String currentWord = lableStrings[i];//获取到的单个词
                selectedTags.add(currentWord);

             }

        }

        Logger.debug("lables yxTag.toString() =====" + selectedTags.toString());
        //更新UI
        notifyDataSetChanged();
    }


    class TagViewHolder {
        TextView textView;//标签文字
        LinearLayout container;//标签容器

        public TagViewHolder(View view) {
            textView = view.findViewById(R.id.tv_item_grid_view_tag);
            container = view.findViewById(R.id.ll_item_grid_view_tag_home);
        }

        public void applyState(boolean selected) {
            if (selected) {
                textView.setTextColor(Color.WHITE);
                container.setBackground(context.getDrawable(R.drawable.common_shape_41c6bf_radius_3dp));


            } else {
                textView.setTextColor(context.getResources().getColor(R.color.common_color_666666));
                container.setBackground(context.getDrawable(R.drawable.common_shape_f7f7f7_radius_3dp));

            }
        }

    }


}
