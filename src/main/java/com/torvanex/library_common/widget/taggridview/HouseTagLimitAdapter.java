/*
 * Shows HouseDictBean entries as tappable grid cells and allows at most four of them to be
 * selected at once, tracking the choice by each entry's dictText. getView paints a cell selected
 * when its text is in selectedTags and wires a tap to toggleSelect. toggleSelect removes a text
 * that is already chosen, or adds a new one only while fewer than four are held. replaceData and
 * restoreSelected change the rows or seed the selection, then call notifyDataSetChanged to redraw.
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
import com.torvanex.library_base.util.ToastUtils;
import com.torvanex.library_common.R;
import com.torvanex.library_common.bean.HouseDictBean;

import java.util.ArrayList;
import java.util.List;

public class HouseTagLimitAdapter extends ListBaseAdapter<HouseDictBean> {
    private Context context;
    /**
     * Stores display texts, so two rows with the same dictText are shown selected or unselected
     * together.
     */
    public List<String> selectedTags=new ArrayList<>();

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LimitTagViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.common_house_tag_grid_view, null);
            viewHolder = new LimitTagViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            //复用ViewHolder对象
            viewHolder = (LimitTagViewHolder) convertView.getTag();
        }
        viewHolder.textView.setText(items.get(position).dictText);
        // Compared against dictText here, unlike HouseTagAdapter, which matches on dictCode.
        if (selectedTags.contains(items.get(position).dictText)) {
            viewHolder.applyState(true);
        } else {
            viewHolder.applyState(false);
        }


        // 注册监听事件
        final LimitTagViewHolder holder=viewHolder;
        // Rebound on every getView call, so a recycled cell acts on its current position rather
        // than the one it was created for.
        viewHolder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               toggleSelect(holder, items.get(position));
            }
        });
        viewHolder.textView.setTag(position);
        return convertView;
    }

    public HouseTagLimitAdapter(Context context, List mDatas) {
        super(mDatas);
        this.context=context;

    }


    private void toggleSelect(LimitTagViewHolder holder, HouseDictBean item) {
        String value=item.dictText;
        if (selectedTags.contains(value)) {
            selectedTags.remove(value);
            holder.applyState(false);
        } else {
            // Example: with four texts held, a tap on a fifth row shows the toast and returns,
            // leaving both the list and the cell colours unchanged. With three held, the tap adds
            // the text and paints the cell selected.
            final int LIMIT_NEM = 4;

            if (selectedTags.size() >= LIMIT_NEM) {
                ToastUtils.showShort("标签最多只能选" + LIMIT_NEM + "个");
                return;
            }

            selectedTags.add(value);
            holder.applyState(true);
        }
        Logger.debug("yxTag。toString=="+selectedTags.toString());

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
        items.clear();
        items.addAll(datas);
        notifyDataSetChanged();

    }

    public void restoreSelected(String lables) {
        Logger.debug("lables =====" + lables);
        if(!TextUtils.isEmpty(lables)){
            // Restored texts are appended without the four-entry check, so a longer string yields
            // more than four entries. Taps can then only deselect until fewer than four remain.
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


    class LimitTagViewHolder {
        TextView textView;//标签文字
        LinearLayout container;//标签容器

        public LimitTagViewHolder(View view) {
            textView = view.findViewById(R.id.tv_item_grid_view_tag);
            container = view.findViewById(R.id.ll_item_grid_view_tag_home);
        }

        /**
         * Both branches set the text colour and the background, because a recycled cell must drop
         * whatever look it had before.
         */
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
