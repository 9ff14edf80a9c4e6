/*
 * Binds HousePackBean rows, swapping the card background according to isSelect and showing the
 * price, original price and sub label strings exactly as stored. No amounts are formatted here;
 * showPrice, showOriginalPrice and subText must be filled before binding.
 */
package com.torvanex.library_common.dialog.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvanex.library_common.R;
import com.torvanex.library_common.bean.HousePackBean;

import java.util.List;

public class RvHousePackAdapter extends BaseQuickAdapter<HousePackBean, BaseViewHolder> {
    public RvHousePackAdapter(List<HousePackBean> list) {
        super(R.layout.common_item_select_house_pack,list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HousePackBean item) {
        // Null entries are skipped, and the row keeps whatever it last showed.
        if(item==null)
            return;

        if(item.isSelect){
            helper.setBackgroundResource(R.id.cl_house_pack_back,R.drawable.common_shape_d5b391_line_fef7ed_radius_6dp);
        }else{
            helper.setBackgroundResource(R.id.cl_house_pack_back,R.drawable.common_shape_cccccc_line_white_radius_6dp);
        }

        helper.setText(R.id.tv_house_name, item.name);
        // Visibility of the original price comes from isShowOriginalPrice, independent of whether
        // showOriginalPrice holds text.
        helper.setVisible(R.id.tv_house_original_price, item.isShowOriginalPrice);
        helper.setText(R.id.tv_house_price,item.showPrice);
        helper.setText(R.id.tv_house_original_price,item.showOriginalPrice);
        helper.setText(R.id.tv_house_sub,item.subText);
        helper.setVisible(R.id.img_house_recommend,item.recommended == 1);
    }
}
