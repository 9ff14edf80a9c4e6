/*
 * Binds job postings to rows showing the title, salary, experience and education text, company, a
 * posted-date label, status badges and up to three tags. Each row also has an apply button whose
 * state follows whether the user has already applied. Taps on the button reach the host through
 * the child-click ID registered in the constructor.
 */
package com.torvanex.zzjeq.ui.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.torvanex.library_base.adapter.MyBaseViewHolder;
import com.torvanex.library_common.bean.IndexItemResponse;
import com.torvanex.library_network.R;
import com.torvanex.app.utils.DateTimeUtils;

import java.util.List;

public class RvJobIndexBottomListAdapter extends BaseQuickAdapter<IndexItemResponse, MyBaseViewHolder> implements LoadMoreModule {

    public RvJobIndexBottomListAdapter(@Nullable List<IndexItemResponse> data) {
        super(R.layout.item_job_list_layout_new,data);
        addChildClickViewIds(R.id.apply_work_btn);
    }

    /**
     * Returns the text between the first '-' and the first space, for example "MM-dd" from a
     * "yyyy-MM-dd HH:mm:ss" string. A string with no space makes substring throw.
     */
    private String formatDateStr(String dateStr) {
        return dateStr.substring(dateStr.indexOf("-")+1, dateStr.indexOf(" "));
    }
    @Override
    protected void convert(MyBaseViewHolder helper,final IndexItemResponse item) {
        helper.setGone(R.id.urgent_tv, item.urgent==1);
        helper.setText(R.id.title_tv, item.title);
        helper.setText(R.id.price_tv,item.salary);
        // The value "不限" gets a prefix and becomes "经验不限" or "学历不限". Any other value is shown as
        // is.
        helper.setText(R.id.work_exp_tv,"不限".equals(item.workExpText)?"经验"+item.workExpText:item.workExpText);
        helper.setText(R.id.degree_tv,"不限".equals(item.eduText)?"学历"+item.eduText:item.eduText);
        // A delivered value of 0 enables the button labelled "申请". Any other value disables it and
        // labels it "已申请".
        helper.getView(R.id.apply_work_btn).setEnabled(item.delivered == 0);
        helper.setText(R.id.apply_work_btn, item.delivered ==0? "申请" : "已申请");
        helper.setText(R.id.publish_unit_tv, item.companyName);
        helper.setText(R.id.create_time_tv,DateTimeUtils.isToday(item.refreshTime)?"今天":formatDateStr(item.refreshTime));
        helper.setGone(R.id.is_auth_tv,item.authState == 3);
        helper.setGone(R.id.member_iv,item.member == 1);
        // split drops trailing empty strings, so "a,," yields a single tag. A leading comma yields
        // an empty first tag, whose text is cleared. Labels after the third are ignored.
        if (!TextUtils.isEmpty(item.labels)) {
            String[] tags = item.labels.split(",");
            helper.setGone(R.id.tag1_tv,!"".equals(tags[0]));
            helper.setGone(R.id.tag2_tv,tags.length>=2);
            helper.setGone(R.id.tag3_tv,tags.length>=3);
            helper.setText(R.id.tag1_tv, "".equals(tags[0]) ? "" : tags[0]);
            helper.setText(R.id.tag2_tv, tags.length>=2?tags[1]:"");
            helper.setText(R.id.tag3_tv, tags.length>=3?tags[2]:"");
        } else {
            helper.setGone(R.id.tag1_tv,false);
            helper.setGone(R.id.tag2_tv,false);
            helper.setGone(R.id.tag3_tv,false);
        }
    }
}
