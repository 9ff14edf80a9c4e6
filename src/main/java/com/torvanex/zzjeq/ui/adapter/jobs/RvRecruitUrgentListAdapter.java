package com.torvanex.zzjeq.ui.adapter.jobs;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.torvanex.library_base.adapter.MyBaseViewHolder;
import com.torvanex.zzjeq.model.response.jobs.JobsPackageResponse;
import com.torvanex.app.utils.DateTimeUtils;
import com.torvanex.app.utils.ScreenUtils2;

import java.util.List;

/**
 * Horizontal list of packages. index holds the selected position and starts at the first item.
 */
public class RvRecruitUrgentListAdapter extends BaseQuickAdapter<JobsPackageResponse, MyBaseViewHolder> implements LoadMoreModule {

    private int index = 0;

    public RvRecruitUrgentListAdapter(@Nullable List<JobsPackageResponse> data) {
        super(2131493691, data);
    }

    /**
     * Rebinds every row so that both the old and the new selection redraw.
     */
    public void setIndex(int index) {
        this.index = index;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(MyBaseViewHolder holder, JobsPackageResponse recruitUrgentGoodsResponse) {
        // Only the first item gets a 6dp left pad. Other rows are set back to zero because holders
        // are recycled.
        if (holder.getAdapterPosition() == 0) {//最左边的
            holder.getView(2131298225).setPadding(ScreenUtils2.dpToPx(6), 0, 0, 0);
        } else {
            holder.getView(2131298225).setPadding(0, 0, 0, 0);
        }
        holder.setGone(2131297352, recruitUrgentGoodsResponse.recommended == 1);
        holder.setBackgroundResource(2131297532, index == holder.getAdapterPosition() ? 2131231807 : 2131231806);

        holder.setText(2131299326, recruitUrgentGoodsResponse.getName());

        // getPrice() is passed with the divisor "100", and the shown text is whatever
        // divideFormatted returns.
        holder.setText(2131299325, DateTimeUtils.divideFormatted(recruitUrgentGoodsResponse.getPrice(), "100"));
        holder.setText(2131299324, "或支付" + recruitUrgentGoodsResponse.getPriceConch() + "e贝\n（价值" + recruitUrgentGoodsResponse.getPriceConch() + "元）");
    }
}
