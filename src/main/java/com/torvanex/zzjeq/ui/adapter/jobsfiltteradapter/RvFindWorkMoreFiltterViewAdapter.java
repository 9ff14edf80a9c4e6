/*
 * Lists options for the find-work more-filter panel, one checkable text per DictBean showing its
 * dictValue. The checked state lives in each bean, not in the adapter, so any number of options
 * may be checked. A changed bean shows only once its item is rebound.
 */
package com.torvanex.zzjeq.ui.adapter.jobsfiltteradapter;

import com.torvanex.zzjeq.R;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.torvanex.library_base.adapter.MyBaseViewHolder;
import com.torvanex.zzjeq.model.bean.DictBean;
import com.torvanex.library_common.widget.typeview.FilterCheckedTextView;

import java.util.List;

public class RvFindWorkMoreFiltterViewAdapter extends BaseQuickAdapter<DictBean, MyBaseViewHolder> implements LoadMoreModule {
    public RvFindWorkMoreFiltterViewAdapter(@Nullable List<DictBean> data) {
        super(R.layout.item_find_work_more_filter, data);
    }

    @Override
    protected void convert(MyBaseViewHolder holder, DictBean jobBoardsDictResp) {
        FilterCheckedTextView ctv_item  = holder.getView(R.id.tv_company_industry_filter_1);
        ctv_item.setText(jobBoardsDictResp.getDictValue());
        // Unchecked is set too, because recycled views would otherwise keep the check from an
        // earlier entry.
        if(jobBoardsDictResp.isChecked()){
            ctv_item.setChecked(true);
        }else {
            ctv_item.setChecked(false);
        }
    }
}
