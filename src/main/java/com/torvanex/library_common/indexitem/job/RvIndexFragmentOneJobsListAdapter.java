/*
 * Binds job listings with plain holder setters and no data binding: it shows the position name,
 * the company name with an optional region name, the salary, and three badges that appear only for
 * specific field values.
 */
package com.torvanex.library_common.indexitem.job;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvanex.library_common.R;
import com.torvanex.library_common.bean.IndexItemResponse;
import com.torvanex.library_common.data.AddressRepository;

public class RvIndexFragmentOneJobsListAdapter
        extends BaseQuickAdapter<IndexItemResponse, BaseViewHolder>
        implements LoadMoreModule {


    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, IndexItemResponse indexItemResponse) {
        baseViewHolder.setText(R.id.tv_index_fragment_job_item_title,indexItemResponse.positionText);//岗位名称
        // A non-empty region code is turned into a display name by AddressRepository.getRegionName
        // and joined as "company | region"; an empty or null region shows the company name alone.
        if (!TextUtils.isEmpty(indexItemResponse.region)){
            baseViewHolder.setText(R.id.tv_index_fragment_job_item_companyname,
                    indexItemResponse.companyName + " | " + AddressRepository.getRegionName(indexItemResponse.region));
            //公司名称 + 区域名称
        }else {
            baseViewHolder.setText(R.id.tv_index_fragment_job_item_companyname,indexItemResponse.companyName);
        }
        baseViewHolder.setText(R.id.tv_index_fragment_job_item_price,indexItemResponse.salary);
        // Each badge shows only on an exact value: urgent must be 1, authState must be 3 and
        // member must be 1; any other value hides it.
        baseViewHolder.setGone(R.id.iv_index_fragment_job_item_urgent_icon,1 != indexItemResponse.urgent);//加急
        baseViewHolder.setGone(R.id.iv_index_fragment_job_item_auth_icon,3 != indexItemResponse.authState);//认证
        baseViewHolder.setGone(R.id.iv_index_fragment_job_item_member_icon,1 != indexItemResponse.member);//会员
    }

    /**
     * Passes 0 as the layout id. Because the constructor is protected, instances come only from
     * subclasses or classes in this package.
     */
    protected RvIndexFragmentOneJobsListAdapter() {
        super(0);
    }
}
