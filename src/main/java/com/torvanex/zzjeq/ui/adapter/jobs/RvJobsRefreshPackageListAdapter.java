/*
 * Lists refresh packages the user can buy, with a single selection. checkIndex holds the adapter
 * position of the chosen row, and each bind compares it with the holder's position to pick the
 * checked or unchecked icon. Prices arrive in hundredths and are divided by 100 for display, and
 * the original price is struck through.
 */
package com.torvanex.zzjeq.ui.adapter.jobs;

import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.torvanex.library_base.adapter.MyBaseViewHolder;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.model.response.jobs.JobsPackageResponse;
import com.torvanex.app.utils.DateTimeUtils;

import java.util.List;

public class RvJobsRefreshPackageListAdapter extends BaseQuickAdapter<JobsPackageResponse, MyBaseViewHolder> implements LoadMoreModule {
    public RvJobsRefreshPackageListAdapter(@Nullable List<JobsPackageResponse> data) {
        super(R.layout.rv_item_jobs_refresh_package_list, data);
    }

    /**
     * -1 matches no adapter position, so no row is checked until a selection is set.
     */
    private int checkIndex = -1;

    /**
     * notifyDataSetChanged rebinds every row, which clears the icon on the row that was checked
     * before.
     */
    public void setCheckIndex(int checkIndex) {
        this.checkIndex = checkIndex;
        this.notifyDataSetChanged();
    }

    @Override
    protected void convert(MyBaseViewHolder viewHolder, JobsPackageResponse item) {
        viewHolder.setBackgroundResource(R.id.checkStatus, checkIndex == viewHolder.getAdapterPosition() ? R.drawable.svg_icon_checked : R.drawable.svg_icon_uncheck);
        viewHolder.setText(R.id.packageName, item.getName());
        // The e贝 price is shown as given, without the division by 100 applied to the cash prices.
        viewHolder.setText(R.id.ePrice, "也可使用" + item.getPriceConch() + "e贝支付");
        // Example: price "990" divided by 100 shows 9.9 yuan, formatted by divideFormattedChecked.
        viewHolder.setText(R.id.packagePrice, DateTimeUtils.divideFormattedChecked(item.getPrice(), "100"));

        // The recommend tag and the nTimeInfo view are both hidden when recommended equals 1 and
        // shown otherwise.
        viewHolder.setGone(R.id.recommendTag, item.recommended == 1);
        viewHolder.setGone(R.id.nTimeInfo, item.recommended == 1);

        // The original price is hidden when empty, but its text is still set on every bind.
        viewHolder.setGone(R.id.originalPrice, !TextUtils.isEmpty(item.originalPrice));
        viewHolder.setText(R.id.originalPrice, "¥" + DateTimeUtils.divideFormattedChecked(item.originalPrice, "100"));
        TextView originView = viewHolder.getView(R.id.originalPrice);

        originView.getPaint().setAntiAlias(true);
        // OR-ing the strike-through flag into the current flags keeps anti-aliasing and any other
        // paint flags already set.
        originView.getPaint().setFlags(originView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
