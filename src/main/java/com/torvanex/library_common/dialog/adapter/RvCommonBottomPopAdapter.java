/*
 * Renders each string as HTML in a bottom-pop row and hides the divider under the final row.
 */
package com.torvanex.library_common.dialog.adapter;

import android.text.Html;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvanex.library_common.R;

import java.util.ArrayList;
import java.util.List;

public class RvCommonBottomPopAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    List<String> items = new ArrayList<>();
    public RvCommonBottomPopAdapter(List<String> list) {
        super(R.layout.common_item_bottom_pop, list);
        this.items = list;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_bottom_title, Html.fromHtml(item));

        // items is the list given to super, so with 3 items the row at position 2 hides
        // v_bottom_line and the rest show it; both branches set it because holders are reused.
        if(helper.getAdapterPosition()==items.size()-1){
            helper.setGone(R.id.v_bottom_line,true);
        }else{
            helper.setGone(R.id.v_bottom_line,false);
        }
    }
}
