/*
 * Shows DictBean tags in a grid and lets the user toggle each one on or off. Selected tags are
 * kept in yxTag by their dictValue string, not by position. getView restyles every cell from yxTag
 * membership, a tap goes through doCheckTagAction to flip membership and restyle that cell,
 * updataEditDatas preloads selections from a comma-separated string, and getYxTag hands the live
 * list to callers.
 */
package com.torvanex.zzjeq.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import c.i.a.a;

import com.torvanex.library_network.R;
import com.torvanex.zzjeq.model.bean.DictBean;
import com.torvanex.zzjeq.ui.adapter.mybaseadapter.DefaultBaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 标签
 */
public class GvFabuTagGvAdapter extends DefaultBaseAdapter<DictBean> {
    private Context mContext;
    private boolean isChecked = false;
    /**
     * Holds dictValue strings, so a selection stays attached to its value even after updata
     * replaces the rows; nothing here clears it.
     */
    public List<String> yxTag = new ArrayList<>();

    public GvFabuTagGvAdapter(Context context, List datas) {
        super(datas);
        this.mContext = context;
    }


    @Override
    public View getView(int i, View v, ViewGroup viewGroup) {
        ViewHolder vh;
        if (v == null) {
            v = LayoutInflater.from(mContext).inflate(R.layout.item_girdview_fabutag, null);
            vh = new ViewHolder(v);
            v.setTag(vh);
        } else {
            vh = (ViewHolder) v.getTag();
        }
        // Each cell shows the item's dictValue, the same string used as its key in yxTag.
        vh.textView.setText(datas.get(i).getDictValue());

        // Selection styling is re-applied on every bind because a recycled cell still carries the
        // background and color of the row it showed before.
        if (yxTag.contains(datas.get(i).getDictValue())) {
            vh.setCheckable(true);
        } else {
            vh.setCheckable(false);
        }

        // A new listener replaces the old one on each bind, so a tap on a recycled cell toggles
        // the row it currently shows.
        vh.ll_item_grid_view_tag_home.setOnClickListener(new View.OnClickListener() { // 选中条目
            @Override
            public void onClick(View v) {
                doCheckTagAction(vh, datas.get(i));
            }
        });
        vh.textView.setTag(i);
        return v;
    }

    /**
     * Toggles membership of the tag's dictValue: if present, the first matching entry is removed
     * and the cell is unhighlighted; otherwise the value is appended and the cell highlighted.
     * Only the tapped cell is restyled; no full refresh is requested.
     */
    private void doCheckTagAction(ViewHolder vh, DictBean indexGvInnerBeanS) {
        String tagStr = indexGvInnerBeanS.getDictValue();
        if (yxTag.contains(tagStr)) {
            yxTag.remove(tagStr);
            vh.setCheckable(false);
        } else {
            yxTag.add(tagStr);
            vh.setCheckable(true);
        }
        a.b("yxTag。toString==" + yxTag.toString());
    }

    class ViewHolder {
        // 标签
        TextView textView;
        LinearLayout ll_item_grid_view_tag_home;

        public ViewHolder(View view) {
            textView = view.findViewById(R.id.tv_item_grid_view_tag_home);
            ll_item_grid_view_tag_home = view.findViewById(R.id.ll_item_grid_view_tag_home);
        }

        /**
         * true gives colorPrimary text on the select background; false gives red3 text on the
         * plain background.
         */
        public void setCheckable(boolean check) {
            if (check) {
                textView.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                ll_item_grid_view_tag_home.setBackground(mContext.getDrawable(R.drawable.ls_layout_select_style));
            } else {
                textView.setTextColor(mContext.getResources().getColor(R.color.red3));
                ll_item_grid_view_tag_home.setBackground(mContext.getDrawable(R.drawable.ls_layout_style));
            }
        }

    }

    public List<String> getYxTag() {
        return this.yxTag;
    }

    /**
     * Clears and refills the adapter's own list in place, then refreshes; yxTag is left as it is.
     */
    public void updata(List<DictBean> datas) {
        this.datas.clear();
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * Null or empty labels add nothing but the grid is still refreshed. Pieces are appended
     * exactly as split, without trimming or checking for repeats, so "a, b" adds "a" and " b".
     */
    public void updataEditDatas(String labels) {
        a.b("lables =====" + labels);
        if (!TextUtils.isEmpty(labels)) {
            String[] lableArr = labels.split(",");
            //遍历标签
            for (int i = 0; i < lableArr.length; i++) {
                yxTag.add(lableArr[i]);
            }
        }
        a.b("lables yxTag.toString() =====" + yxTag.toString());
        notifyDataSetChanged();
    }

}
