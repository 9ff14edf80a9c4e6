/*
 * Shows a list of Map rows, each with a "name" and, for the first row, an optional "price". The
 * row's adapter position, not its data, picks the icon and which extra views appear. Inserting or
 * reordering rows therefore changes which icon each row gets and which row carries the price.
 */
package com.torvanex.zzjeq.ui.adapter.localPromotion;

import com.torvanex.zzjeq.R;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.torvanex.library_base.adapter.MyBaseViewHolder;
import com.torvanex.app.utils.DateTimeUtils;

import java.util.List;
import java.util.Map;

/**
 * Rows are plain string maps, so a missing key reaches setText as null from Map.get.
 */
public class RvLocalPromotionMyAdapter extends BaseQuickAdapter<Map<String,String>, MyBaseViewHolder> implements LoadMoreModule {
    public RvLocalPromotionMyAdapter(@Nullable List<Map<String,String>> data) {
        super(R.layout.item_local_promotion_my, data);
    }

    @Override
    protected void convert(MyBaseViewHolder helper, Map<String,String> item) {
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while an update is pending,
            // and that value falls into the final else and gets icon_2.
            int position = helper.getAdapterPosition();
            // Only position 1 shows v_local_promotion_my_1 and only position 0 shows the price view
            // tv_local_promotion_my_1.
            helper.setVisible(R.id.v_local_promotion_my_1, position == 1);
            helper.setVisible(R.id.tv_local_promotion_my_1, position == 0);
            helper.setText(R.id.tv_local_promotion_my_2, item.get("name"));
            if(position==0){
                // A blank price skips setText, so tv_1 keeps the text it already had, from the
                // layout or an earlier bind.
                if(!DateTimeUtils.isBlank(item.get("price"))){
                    helper.setText(R.id.tv_local_promotion_my_1, item.get("price"));
                }
                helper.setImageDrawable(R.id.iv_local_promotion_my_1, getContext().getResources().getDrawable(R.drawable.local_promotion_my_icon_1));
            }else if(position==1){
                helper.setImageDrawable(R.id.iv_local_promotion_my_1, getContext().getResources().getDrawable(R.drawable.local_promotion_my_icon_3));
            }else if(position==2){
                helper.setImageDrawable(R.id.iv_local_promotion_my_1, getContext().getResources().getDrawable(R.drawable.local_promotion_my_icon_4));
            }else{
                // Positions 0 to 2 each get their own icon. Every later row shares local_promotion_my_icon_2.
                helper.setImageDrawable(R.id.iv_local_promotion_my_1, getContext().getResources().getDrawable(R.drawable.local_promotion_my_icon_2));
            }
        }

}
