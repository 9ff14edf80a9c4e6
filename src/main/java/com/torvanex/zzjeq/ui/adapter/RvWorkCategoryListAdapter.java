/*
 * Shows work categories as a single-selection list. setCheckPosition stores one layout position
 * and rebinds every row, and convert highlights only the row at that position.
 */
package com.torvanex.zzjeq.ui.adapter;

import android.graphics.Color;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.torvanex.library_base.adapter.MyBaseViewHolder;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.model.response.WorkFullTimeCategory;

import java.util.List;

public class RvWorkCategoryListAdapter extends BaseQuickAdapter<WorkFullTimeCategory,
        MyBaseViewHolder> implements LoadMoreModule {

    public RvWorkCategoryListAdapter(@Nullable List<WorkFullTimeCategory> data) {
        super(R.layout.rvitem_work_category_list, data);

    }

    /**
     * 当前选中的位置
     */
    int checkPosition = -1;

    /**
     * 设置当前选中位置
     */
    public void setCheckPosition(int checkPosition) {
        // -1 matches no layout position, so passing it clears the highlight. The whole list is
        // rebound because the previously highlighted row is not tracked.
        this.checkPosition = checkPosition;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(MyBaseViewHolder helper, WorkFullTimeCategory mData) {
        // Both branches set the background, the check icon and the text color, so a recycled row
        // drops an old highlight.
        if (checkPosition == helper.getLayoutPosition()) {
            helper.setBackgroundColor(R.id.rl_item, Color.parseColor("#f8f8f8"));
            helper.setGone(R.id.iv_check, true);
            helper.setTextColor(R.id.tv_name, Color.parseColor("#40C6BF"));
        } else {
            helper.setBackgroundColor(R.id.rl_item, Color.parseColor("#ffffff"));
            helper.setGone(R.id.iv_check, false);
            helper.setTextColor(R.id.tv_name, Color.parseColor("#333333"));
        }
        helper.setText(R.id.tv_name, mData.categoryName);
    }
}
