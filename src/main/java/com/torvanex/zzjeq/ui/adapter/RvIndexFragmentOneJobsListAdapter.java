/*
 * Binds each job entry to a list row showing the position text as title, the company name with an
 * optional region name looked up from the region code, the salary, and three badges driven by
 * numeric flags.
 */
package com.torvanex.zzjeq.ui.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.torvanex.library_base.adapter.MyBaseViewHolder;
import com.torvanex.library_common.bean.IndexItemResponse;
import com.torvanex.library_common.data.AddressRepository;
import com.torvanex.library_network.R;

import java.util.List;

public class RvIndexFragmentOneJobsListAdapter extends BaseQuickAdapter<IndexItemResponse, MyBaseViewHolder> implements LoadMoreModule {

    public RvIndexFragmentOneJobsListAdapter(@Nullable List<IndexItemResponse> filterList) {
        super(R.layout.item_job_list_layout, filterList);
    }

    @Override
    protected void convert(MyBaseViewHolder helper, IndexItemResponse item) {
        helper.setText(R.id.title_tv, item.positionText);
        // An empty or null region shows only the company name. Otherwise the row reads "company |
        // region name".
        if (!TextUtils.isEmpty(item.region)) {
            helper.setText(R.id.bottom_text_tv,item.companyName+" | "+ AddressRepository.getRegionName(item.region));
        } else {
            helper.setText(R.id.bottom_text_tv, item.companyName);
        }
        helper.setText(R.id.price_tv,item.salary);
        // Badges compare flags by exact value. Urgent and member toggle on 1, and the verification
        // badge toggles on authState 3.
        helper.setGone(R.id.is_urgent_tv,1 == item.urgent );
        helper.setGone(R.id.is_auth_tv,3 == item.authState);
        helper.setGone(R.id.member_iv,1 == item.member );

    }
}
