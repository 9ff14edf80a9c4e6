/*
 * Binds the header node of each region group (view type 0): the region's name, looked up from its
 * code, and the number of refreshes left, with that number drawn in a highlight colour.
 */
package com.torvanex.module_pack.recruitautorefresh.adapter.provider;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvanex.library_base.util.FormatUtils;
import com.torvanex.library_common.data.AddressRepository;
import com.torvanex.module_pack.R;
import com.torvanex.module_pack.bean.RecruitAutoRefreshListBean;

public class SectionProvider extends BaseNodeProvider {

    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pack_provider_recruit_auto_refresh_section;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, BaseNode item) {
        if(item == null){
            return;
        }
        RecruitAutoRefreshListBean bean = (RecruitAutoRefreshListBean) item;
        // getRegionName turns the stored region code into the text that is shown.
        baseViewHolder.setText(R.id.tv_section_name, AddressRepository.getRegionName(bean.region));
        baseViewHolder.setText(R.id.tv_section_number, "剩余刷新：" + bean.equityLeft);
        // Passes the count's own text, so equityLeft 3 gives the label 剩余刷新：3 and the string 3,
        // together with the colour #40C6BF.
        FormatUtils.highlightColor(baseViewHolder.findView(R.id.tv_section_number), bean.equityLeft + "", "#40C6BF");
    }
}
