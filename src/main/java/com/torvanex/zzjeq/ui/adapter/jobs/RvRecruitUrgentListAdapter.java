/*
 * Shows purchasable urgent-listing packages in a list where the item at position index gets the
 * selected background. setIndex changes that position and redraws every item, so the old selection
 * loses its highlight.
 */
package com.torvanex.zzjeq.ui.adapter.jobs;

import com.torvanex.zzjeq.R;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.torvanex.library_base.adapter.MyBaseViewHolder;
import com.torvanex.zzjeq.model.response.jobs.JobsPackageResponse;
import com.torvanex.app.utils.DateTimeUtils;
import com.torvanex.app.utils.ScreenUtils2;

import java.util.List;

public class RvRecruitUrgentListAdapter extends BaseQuickAdapter<JobsPackageResponse, MyBaseViewHolder> implements LoadMoreModule {

    /**
     * Position 0 is drawn as selected until setIndex is called.
     */
    private int index = 0;

    public RvRecruitUrgentListAdapter(@Nullable List<JobsPackageResponse> data) {
        super(R.layout.item_recruit_urgent_list, data);
    }

    public void setIndex(int index) {
        this.index = index;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(MyBaseViewHolder holder, JobsPackageResponse recruitUrgentGoodsResponse) {
        // Only the first item gets a 6 dp left inset. The others reset their padding to zero
        // because holders are recycled and may still carry the inset.
        if (holder.getAdapterPosition() == 0) {//最左边的
            holder.getView(R.id.rl_recruit_urgent_list).setPadding(ScreenUtils2.dpToPx(6), 0, 0, 0);
        } else {
            holder.getView(R.id.rl_recruit_urgent_list).setPadding(0, 0, 0, 0);
        }
        holder.setGone(R.id.iv_item_recruit_urgent_sub_icon, recruitUrgentGoodsResponse.recommended == 1);
        holder.setBackgroundResource(R.id.la_item_recruit_urgent_back, index == holder.getAdapterPosition() ? R.drawable.urgent_item_bg_selected : R.drawable.urgent_item_bg_normal);

        holder.setText(R.id.tv_item_recruit_urgent_title, recruitUrgentGoodsResponse.getName());

        holder.setText(R.id.tv_item_recruit_urgent_price, DateTimeUtils.divideFormatted(recruitUrgentGoodsResponse.getPrice(), "100"));
        // priceConch fills both the e贝 amount and the value in 元, so a priceConch of 5 reads as 5
        // e贝 worth 5 元.
        holder.setText(R.id.tv_item_recruit_urgent_des, "或支付" + recruitUrgentGoodsResponse.getPriceConch() + "e贝\n（价值" + recruitUrgentGoodsResponse.getPriceConch() + "元）");
    }
}
