/*
 * Binds each HouseVillageBean to a row showing its name and address. When keyword is non-empty,
 * matching text in the name is colored with FormatUtils.highlightColor; the address is highlighted
 * only for items whose isSearch flag is set. keyword starts out null, which TextUtils.isEmpty
 * treats as empty, so rows stay plain until setKeyword is called with text.
 */
package com.torvanex.module_house.selectvillage.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvanex.library_base.util.FormatUtils;
import com.torvanex.module_house.R;
import com.torvanex.module_house.bean.HouseVillageBean;

import java.util.List;

/**
 * 选择小区适配器
 */
public class HouseVillageListAdapter extends BaseQuickAdapter<HouseVillageBean,BaseViewHolder> implements LoadMoreModule {

    /**
     * Read on every bind, so calling setKeyword changes highlighting only when rows are rebound,
     * for instance after notifyDataSetChanged.
     */
    private String keyword;
    public HouseVillageListAdapter(List<HouseVillageBean> list) {
        super(R.layout.house_item_select_village,list);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseVillageBean item) {
        // Text is set before highlighting because highlightColor works on the TextView that
        // already holds the name.
        helper.setText(R.id.tv_village_name,item.districtName);
        helper.setText(R.id.tv_village_address,item.position);
        // 高亮显示
        if (!TextUtils.isEmpty(keyword))
            FormatUtils.highlightColor((TextView) helper.getView(R.id.tv_village_name), keyword, "#FF4F4E");
        else
        helper.setTextColor(R.id.tv_village_name, Color.parseColor("#333333"));
        // Rows with isSearch false get no address color here, so they keep whatever color their
        // view last had.
        if(item.isSearch){
            // 高亮显示
            if (!TextUtils.isEmpty(keyword)){
                FormatUtils.highlightColor((TextView) helper.getView(R.id.tv_village_address), keyword, "#FF4F4E");
            } else
            helper.setTextColor(R.id.tv_village_address, Color.parseColor("#999999"));
        }
    }
    public void setKeyword(String keyword){
        this.keyword = keyword;
    }
}
