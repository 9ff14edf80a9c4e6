/*
 * Renders the alphabetical city list for a ListView, recycling row views through a tagged holder.
 * Each row shows the city name and, only where a new first pinyin letter begins, an uppercase
 * letter header; tapping the name reports the row's position and city to the single registered
 * listener.
 */
package com.torvanex.library_common.activity.selectcity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvanex.library_base.adapter.ListBaseAdapter;
import com.torvanex.library_base.bean.AddressBean;
import com.torvanex.library_common.R;

import java.util.List;

public class CityListAdapter extends ListBaseAdapter<AddressBean> {
    private Context context;
    /**
     * The same list object given to the base adapter; rows are read from it by position and
     * headers compare neighbours, so it must stay in first-letter order for the headers to group
     * correctly.
     */
    private List<AddressBean> cities;
    private AddressBean previousBean;
    private OnCityClickListener cityClickListener;

    public CityListAdapter(Context context, List<AddressBean> datas) {
        super(datas);
        this.context = context;
        this.cities = datas;
    }

    public void setOnCityClickListener(OnCityClickListener cityClickListener) {
        this.cityClickListener = cityClickListener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.common_item_cp_default_layout1, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        AddressBean currentBean = cities.get(position);
        // Row 0 has no predecessor, so it always shows its letter.
        if (position == 0) {
            previousBean = null;
        } else {
            previousBean = cities.get(position - 1);
        }
        // 与上一项首字母相同时不显示字母标题
        boolean hasLetter = true;
        // A header is hidden only when both pinyins are non-empty and start with the same letter:
        // after anshan, beijing shows B, while baoding after beijing hides it. A missing pinyin on
        // either side keeps the header visible.
        if (previousBean != null && !TextUtils.isEmpty(previousBean.getPinYin()) && !TextUtils.isEmpty(currentBean.getPinYin())) {
            String previousCatalog = previousBean.getPinYin().substring(0, 1);
            String currentCatalog = currentBean.getPinYin().substring(0, 1);
            if (previousCatalog.equals(currentCatalog)) {
                hasLetter = false;
            }
        }
        viewHolder.pinyinView.setVisibility(hasLetter ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(currentBean.getPinYin())) {
            viewHolder.pinyinView.setText(currentBean.getPinYin().substring(0, 1).toUpperCase());
        }
        viewHolder.nameView.setText(currentBean.getRegionname());
        // The listener is replaced on every bind so a recycled view reports the row it currently
        // shows, not the one it was first built for.
        viewHolder.nameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cityClickListener != null) {
                    cityClickListener.onCityClick(position, currentBean);
                }
            }
        });
        return convertView;
    }

    public interface OnCityClickListener {
        public void onCityClick(int position, AddressBean data);
    }


    class ViewHolder {
        TextView pinyinView;
        TextView nameView;

        public ViewHolder(View view) {
            pinyinView = (TextView) view.findViewById(R.id.cp_list_item_pinyin);
            nameView = (TextView) view.findViewById(R.id.cp_list_item_name);
        }
    }
}
