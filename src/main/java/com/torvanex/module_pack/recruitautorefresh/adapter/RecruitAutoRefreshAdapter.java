/*
 * Shows a recruit auto-refresh list as nodes of three kinds, each drawn by its own provider:
 * region headers, post rows and footer rows. getItemType maps each node's class to a view type
 * that must equal the matching provider's getItemViewType (0, 1 and 2), so those numbers change
 * together here and in the providers.
 */
package com.torvanex.module_pack.recruitautorefresh.adapter;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.torvanex.module_pack.R;
import com.torvanex.module_pack.bean.RecruitAutoRefreshListBean;
import com.torvanex.module_pack.recruitautorefresh.adapter.provider.FootProvider;
import com.torvanex.module_pack.recruitautorefresh.adapter.provider.ItemProvider;
import com.torvanex.module_pack.recruitautorefresh.adapter.provider.SectionProvider;

import java.util.List;

public class RecruitAutoRefreshAdapter extends BaseNodeAdapter {

    public RecruitAutoRefreshAdapter(){
        addFullSpanNodeProvider(new SectionProvider());
        addItemProvider(new ItemProvider());
        addFooterNodeProvider(new FootProvider());

        // Taps on tv_section_pay go to the adapter's child click listener rather than to its item
        // click listener.
        addChildClickViewIds(R.id.tv_section_pay);
    }

    @Override
    protected int getItemType(List<? extends BaseNode> list, int i) {
        BaseNode data = list.get(i);
        if(data instanceof RecruitAutoRefreshListBean){
            return 0;
        }
        if(data instanceof RecruitAutoRefreshListBean.RecruitListBean){
            return 1;
        }
        if(data instanceof RecruitAutoRefreshListBean.RecruitFootListBean){
            return 2;
        }
        return -1;
    }
}
