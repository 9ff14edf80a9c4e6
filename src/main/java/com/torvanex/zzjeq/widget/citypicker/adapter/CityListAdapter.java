/*
 * Binds a list of AddressBean entries to list rows, each showing a region name under an optional
 * letter header. Each row compares its first pinyin character with the previous entry's and shows
 * the header only when they differ, so a list sorted by pinyin gets one header per letter group.
 * Taps on the name are passed to the listener set through setOnItemClickListener, together with
 * the row position and its bean.
 */
package com.torvanex.zzjeq.widget.citypicker.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvanex.library_base.bean.AddressBean;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.ui.adapter.mybaseadapter.DefaultBaseAdapter;

import java.util.List;

/**
 * @ClassName: CityListAdapter
 * @Description:城市选择列表适配器
 */
public class CityListAdapter extends DefaultBaseAdapter<AddressBean> {
    private Context context;
    private List<AddressBean> items;
    /**
     * Only holds the entry before the one being bound; it is overwritten on every getView call, so
     * it carries no state between rows.
     */
    private AddressBean prevBean;
    private OnItemClickListener listener;

    public CityListAdapter(Context context, List<AddressBean> items) {
        super(items);
        this.context = context;
        this.items = items;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ItemViewHolder viewHolder;

        // A null convertView means a new row: it is inflated and its holder stored in the tag. A
        // recycled row reuses the holder from the tag instead of looking up its views again.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_city_list_layout, null);
            viewHolder = new ItemViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ItemViewHolder) convertView.getTag();
        }

        final AddressBean bean = items.get(position);
        // Row 0 has no predecessor, so its header is always shown.
        if (position == 0) {
            prevBean = null;
        } else {
            prevBean = items.get(position - 1);
        }

        // 与上一项拼音首字母相同时隐藏字母标题
        boolean showLetter = true;
        // The check is case-sensitive on the first character, and upper case is applied only for
        // display. For example, "baoding" followed by "beijing" hides the second header, while
        // "changsha" after "baoding" shows "C". An empty pinyin on either side keeps the header
        // visible.
        if (prevBean != null && !TextUtils.isEmpty(prevBean.getPinYin()) && !TextUtils.isEmpty(bean.getPinYin())
                && prevBean.getPinYin().substring(0, 1).equals(bean.getPinYin().substring(0, 1))) {
            showLetter = false;
        }
        viewHolder.letterView.setVisibility(showLetter ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(bean.getPinYin())) {
            viewHolder.letterView.setText(bean.getPinYin().substring(0, 1).toUpperCase());
        } else {
            viewHolder.letterView.setText("");
        }
        viewHolder.nameView.setText(bean.getRegionname());
        // The listener field is read at tap time, so a listener set after binding still receives
        // clicks. Each bind replaces the recycled view's click handler, so it always reports the
        // current position and bean.
        viewHolder.nameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(position, bean);
                }
            }
        });
        return convertView;
    }

    class ItemViewHolder {
        TextView letterView;
        TextView nameView;

        public ItemViewHolder(View itemView) {
            letterView = itemView.findViewById(R.id.city_list_pinyin);
            nameView = itemView.findViewById(R.id.city_list_name);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, AddressBean addressBean);
    }

}
