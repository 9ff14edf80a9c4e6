/*
 * Binds dictionary entries to grid cells that show dictText and styles each cell from the bean's
 * isSelect flag: selected cells get the selected background drawable and white text, and others
 * get the plain background and grey text. Selection state lives on the beans, so setting isSelect
 * and notifying the adapter is enough to restyle a cell.
 */
package com.torvanex.library_common.widget.screenmultigridview;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvanex.library_common.R;
import com.torvanex.library_common.bean.HouseDictBean;

import java.util.List;

public class CommonScreenMuitGridAdapter extends BaseQuickAdapter<HouseDictBean, BaseViewHolder> {

    public CommonScreenMuitGridAdapter(List<HouseDictBean> dataList) {
        super(R.layout.common_screen_muit_grid_item_view, dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseDictBean item) {
        // Null entries are left unbound, so the cell keeps whatever the recycled holder last
        // showed.
        if (item == null) {
            return;
        }
        helper.setText(R.id.item_tv_screen_grid_name, item.dictText);
        if(item.isSelect){
            helper.setBackgroundResource(R.id.item_tv_screen_grid_name,R.drawable.common_shape_41c6bf_radius_3dp);
            helper.setTextColor(R.id.item_tv_screen_grid_name, Color.parseColor("#ffffff"));
        }else{
            helper.setBackgroundResource(R.id.item_tv_screen_grid_name,R.drawable.common_shape_f7f7f7_radius_3dp);
            helper.setTextColor(R.id.item_tv_screen_grid_name, Color.parseColor("#666666"));
        }
    }

}
