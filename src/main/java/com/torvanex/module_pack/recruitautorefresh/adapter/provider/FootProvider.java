/*
 * Binds footer nodes (view type 2) of the recruit auto-refresh list, showing a post name, its
 * refresh time and up to three badges; it binds the same views as ItemProvider but reads
 * RecruitFootListBean.
 */
package com.torvanex.module_pack.recruitautorefresh.adapter.provider;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvanex.module_pack.R;
import com.torvanex.module_pack.bean.RecruitAutoRefreshListBean;

public class FootProvider extends BaseNodeProvider {

    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pack_provider_recruit_auto_refresh_foot;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, BaseNode item) {
        if(item == null){
            return;
        }
        // The cast relies on the adapter sending only RecruitFootListBean nodes to view type 2;
        // any other node here would throw ClassCastException.
        RecruitAutoRefreshListBean.RecruitFootListBean bean = (RecruitAutoRefreshListBean.RecruitFootListBean) item;
        baseViewHolder.setText(R.id.tv_auto_name, bean.positionText);
        baseViewHolder.setText(R.id.tv_auto_time, bean.refreshDate + " 刷新");
        // Each badge shows only when its flag is exactly 1, since setGone(id, true) hides the
        // view; 0 or any other value hides it.
        baseViewHolder.setGone(R.id.img_auto_super, bean.superUrgent != 1);
        baseViewHolder.setGone(R.id.img_auto_refresh, bean.refresh != 1);
        baseViewHolder.setGone(R.id.img_auto_urgent, bean.urgent != 1);
    }
}
