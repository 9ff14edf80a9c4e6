package com.torvanex.zzjeq.ui.adapter.localPromotion;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.torvanex.library_base.adapter.MyBaseViewHolder;
import com.torvanex.app.utils.DateTimeUtils;

import java.util.List;
import java.util.Map;

/**
 * Rows are maps read by "name" and "price". Look and icon depend only on adapter position, not on
 * the data.
 */
public class RvLocalPromotionMyAdapter extends BaseQuickAdapter<Map<String,String>, MyBaseViewHolder> implements LoadMoreModule {
    public RvLocalPromotionMyAdapter(@Nullable List<Map<String,String>> data) {
        super(2131493656, data);
    }

    @Override
    protected void convert(MyBaseViewHolder helper, Map<String,String> item) {
            int position = helper.getAdapterPosition();
            // Only position 1 shows 2131300004 and only position 0 shows the price view
            // 2131299472.
            helper.setVisible(2131300004, position == 1);
            helper.setVisible(2131299472, position == 0);
            helper.setText(2131299473, item.get("name"));
            if(position==0){
                // A blank price leaves the view's current text in place.
                if(!DateTimeUtils.isBlank(item.get("price"))){
                    helper.setText(2131299472, item.get("price"));
                }
                helper.setImageDrawable(2131297385, getContext().getResources().getDrawable(2131231934));
            }else if(position==1){
                helper.setImageDrawable(2131297385, getContext().getResources().getDrawable(2131231936));
            }else if(position==2){
                helper.setImageDrawable(2131297385, getContext().getResources().getDrawable(2131231937));
            }else{
                // Positions 0 to 2 each get their own icon. Every later row shares 2131231935.
                helper.setImageDrawable(2131297385, getContext().getResources().getDrawable(2131231935));
            }
        }

}
