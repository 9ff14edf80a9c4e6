/*
 * Lists job positions in the recruitment manager. Each row's check icon is toggled by edit mode
 * and reflects the item's isDelChecked flag.
 */
package com.torvanex.zzjeq.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.torvanex.library_base.adapter.MyBaseViewHolder;
import com.torvanex.library_common.bean.IndexItemResponse;
import com.torvanex.library_network.R;

import java.util.List;

/**
 * 招聘管理-----职位编辑
 */
public class RvJobsRecruitManageWorkListAdapter extends BaseQuickAdapter<IndexItemResponse, MyBaseViewHolder> implements LoadMoreModule {

    /**
     * A single edit mode shared by all rows. It stays false until setEditable is called.
     */
    private boolean isEdit = false;
    public RvJobsRecruitManageWorkListAdapter(@Nullable List<IndexItemResponse> data) {
        super(R.layout.item_no_look_work_name_layout,data);
    }

    /**
     * Rebinds every row so that the check icon's visibility follows the new mode immediately.
     */
    public void setEditable(boolean isEdit) {
        this.isEdit =isEdit;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(MyBaseViewHolder helper, IndexItemResponse item) {
        helper.setGone(R.id.item_name_check_iv, isEdit);
        // The icon is set in both modes, so switching into edit mode already shows the current
        // selection.
        helper.setImageResource(R.id.item_name_check_iv,item.isDelChecked ? R.drawable.um_common_radio_selected : R.drawable.um_common_radio_not_select);
        helper.setText(R.id.title_tv, item.title);
        helper.setText(R.id.item_edit_text_tv, item.title);
    }
}
