/*
 * Fills a list of car brands grouped by initial. Each row shows the brand name, a logo loaded by
 * URL with a placeholder, and a letter header that is visible only on the first row of each
 * initial group. getView compares each brand with the one before it in the same list, so the list
 * must already be sorted by initial to get one header per group. A tap on the name goes, with its
 * position and brand, to the listener set through setOnAllBrandLvClickListener, if one is set.
 */
package com.torvanex.zzjeq.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.model.bean.usedcar.CarBrandBean;
import com.torvanex.zzjeq.ui.adapter.mybaseadapter.DefaultBaseAdapter;
import com.torvanex.utils.glide.GlideImageLoader;

import java.util.List;

/**
 * @description: 选择汽车品牌适配器
 */
public class LvCarBrandpickerAdapter extends DefaultBaseAdapter<CarBrandBean> {

    private Context mContext;
    private AllBrandLvClickListener listener;
    /**
     * Scratch field that every getView call overwrites; it holds the brand in the row above, or
     * null for row 0.
     */
    private CarBrandBean preBrand;
    /**
     * The same list handed to the base adapter; rows are read from it by index.
     */
    private List<CarBrandBean> datas;

    public LvCarBrandpickerAdapter(Context context, List<CarBrandBean> brands) {
        super(brands);
        this.mContext = context;
        this.datas = brands;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        final CarBrandBean curBrand;
        // A recycled row reuses the ViewHolder stored as its tag, so the view lookups run only
        // once per inflated row.
        if (null == convertView) {
            convertView = View.inflate(mContext, R.layout.item_citypicker_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        curBrand = datas.get(position);
        if (position == 0) {
            preBrand = null;
        } else {
            preBrand = datas.get(position - 1);
        }
        boolean isNeedTitle = false;
        // Example: initials A, A, B give visible headers at positions 0 and 2 only. The header
        // text is still set on rows where it is hidden.
        if (preBrand == null || !preBrand.initial.equals(curBrand.initial)) {
            isNeedTitle = true;
        }
        if (isNeedTitle) {
            holder.cp_list_item_pinyin.setVisibility(View.VISIBLE);
        } else {
            holder.cp_list_item_pinyin.setVisibility(View.GONE);
        }
        holder.cp_list_item_pinyin.setText(curBrand.initial);
        holder.cp_list_item_name.setText(curBrand.brand);
        GlideImageLoader.loadUrlWithPlaceholder(mContext, curBrand.logo, R.drawable.img_place_holder, holder.cp_list_item_logo);
        // A new listener is attached on every bind, so the captured position and brand match the
        // row now on screen.
        holder.cp_list_item_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) listener.onCityLvClickListener(position, curBrand);
            }
        });
        return convertView;
    }

    class ViewHolder {
        TextView cp_list_item_pinyin, cp_list_item_name;
        ImageView cp_list_item_logo;

        public ViewHolder(View itemView) {
            cp_list_item_pinyin = itemView.findViewById(R.id.cp_list_item_pinyin);
            cp_list_item_name = itemView.findViewById(R.id.cp_list_item_name);
            cp_list_item_logo = itemView.findViewById(R.id.cp_list_item_logo);
        }
    }

    public void setOnAllBrandLvClickListener(AllBrandLvClickListener listener) {
        this.listener = listener;
    }

    public interface AllBrandLvClickListener {
        void onCityLvClickListener(int position, CarBrandBean brandBean);
    }
}
