/*
 * Binds pack rows for SelectLocalpPackDialog, which supplies the data through setList after
 * formatting showPrice, showOriginalPrice and subText on each bean. The card background follows
 * isSelect, and the recommend badge shows only when recommended is 1.
 */
package com.torvanex.library_common.dialog.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvanex.library_common.R;
import com.torvanex.library_common.bean.HousePackBean;

public class RvLocalpPackAdapter extends BaseQuickAdapter<HousePackBean, BaseViewHolder> {
    /**
     * No list is given here, so rows appear only after setList is called.
     */
    public RvLocalpPackAdapter() {
        super(R.layout.common_item_select_localp_pack);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HousePackBean item) {
        if(item == null)
            return;

        // Both backgrounds are assigned explicitly, so a reused row drops the previous bean's
        // highlight.
        if(item.isSelect){
            helper.setBackgroundResource(R.id.cl_house_pack_back,R.drawable.common_shape_d5b391_line_fef7ed_radius_6dp);
        }else{
            helper.setBackgroundResource(R.id.cl_house_pack_back,R.drawable.common_shape_cccccc_line_white_radius_6dp);
        }


        helper.setText(R.id.tv_house_name, item.name);
        helper.setText(R.id.tv_house_price,item.showPrice);
        helper.setText(R.id.tv_house_original_price,item.showOriginalPrice);
        helper.setText(R.id.tv_house_sub,item.subText);
        helper.setVisible(R.id.img_house_recommend,item.recommended == 1);
    }
}
