/*
 * A multi-select list of report reasons capped at three choices. The selection lives in the public
 * yxReport list, and a tap toggles membership and swaps the checkbox image in place without
 * notifying the adapter. getYxTag joins the current selection with commas for submission.
 */
package com.torvanex.zzjeq.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.torvanex.library_base.adapter.MyBaseViewHolder;
import com.torvanex.library_network.R;
import com.torvanex.app.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import common.util.log.Logger;

public class RvReportListAdapter extends BaseQuickAdapter<String, MyBaseViewHolder> implements LoadMoreModule {
    /**
     * Membership is checked with equals, so identical reason strings in the data share one
     * selection state.
     */
    public List<String> yxReport = new ArrayList<>();

    public RvReportListAdapter(@Nullable List<String> data) {
        super(R.layout.adapter_report_list, data);
    }


    /**
     * ["a","b"] gives "a,b", and an empty selection gives an empty string.
     */
    public String getYxTag() {
        return TextUtils.join(",", yxReport.toArray());
    }

    @Override
    protected void convert(MyBaseViewHolder helper, final String item) {
        helper.setText(R.id.adapter_tag_report_tv, item);
        // Set on every bind so that a recycled row shows the checkbox state of its new item.
        helper.setImageResource(R.id.adapter_tag_checkbox_img, yxReport.contains(item)
                ? R.drawable.ic_publish_checkbox_tag_yes : R.drawable.ic_publish_checkbox_tag_no);
        helper.getView(R.id.adapter_report_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (yxReport.contains(item)) {
                    yxReport.remove(item);
                    helper.setImageResource(R.id.adapter_tag_checkbox_img, R.drawable.ic_publish_checkbox_tag_no);
                } else {
                    // A fourth choice shows a toast and returns before the checkbox changes, so
                    // the item stays unchecked.
                    if (yxReport.size() < 3) {
                        yxReport.add(item);
                    } else {
                        ToastUtils.showToastShort("投诉原因最多选3个");
                        return;
                    }
                    helper.setImageResource(R.id.adapter_tag_checkbox_img, R.drawable.ic_publish_checkbox_tag_yes);
                }
                Logger.print("已选投诉内容为===" + yxReport.toString());
            }
        });
    }
}
