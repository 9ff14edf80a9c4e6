/*
 * Lists saved job postings, with an edit mode for picking rows to delete. isEdit shows or hides
 * the select box on every row, and each item's isDelChecked picks its checkbox icon. Rows also
 * show urgency badges, title, salary, a date that reads 今天 for today, company, address,
 * certification and member tags. Experience, education and up to three labels each go into their
 * own fixed view.
 */
package com.torvanex.zzjeq.ui.adapter.jobs;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvanex.library_common.bean.IndexItemResponse;
import com.torvanex.zzjeq.R;
import com.torvanex.app.utils.DateTimeUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RvRecruitCollectListAdapter extends BaseQuickAdapter<IndexItemResponse, BaseViewHolder> implements LoadMoreModule {
    public RvRecruitCollectListAdapter(@Nullable List<IndexItemResponse> data) {
        super(R.layout.rv_item_recruit_collect_list, data);
    }

    /**
     * Shared by all rows; false keeps the select boxes hidden.
     */
    private boolean isEdit = false;

    /**
     * Rebinds every row so the select boxes appear or disappear together.
     */
    public void setEditable(boolean isEdit) {
        this.isEdit = isEdit;
        this.notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, IndexItemResponse item) {
        // The apply view and the delivery tip become visible when releaseState is "2" or isEnable
        // is "0". In the other case setVisible(false) makes them invisible, so they still take up
        // layout space.
        if ("2".equals(item.releaseState)  || "0".equals(item.isEnable)) {
            helper.setVisible(R.id.jobItemApply, true);
            helper.setVisible(R.id.deliveryTips, true);
        } else {
            helper.setVisible(R.id.jobItemApply, false);
            helper.setVisible(R.id.deliveryTips, false);
        }
        // The select box is gone outside edit mode.
        helper.setGone(R.id.selectBox, !isEdit);
        // The icon is set even while the box is hidden, so it is already correct when edit mode
        // turns on.
        helper.setImageResource(R.id.selectBox, item.isDelChecked ? R.drawable.svg_checked : R.drawable.svg_uncheck);
        // superUrgent takes priority over urgent, so at most one badge shows.
        if (item.superUrgent == 1) {
            helper.setGone(R.id.jobItemSUrgent, false);
            helper.setGone(R.id.jobItemUrgent, true);
        } else if (item.urgent == 1) {
            helper.setGone(R.id.jobItemSUrgent, true);
            helper.setGone(R.id.jobItemUrgent, false);
        } else {
            helper.setGone(R.id.jobItemSUrgent, true);
            helper.setGone(R.id.jobItemUrgent, true);
        }

        // 标题
        helper.setText(R.id.jobItemTitle, item.title);

        // 薪资
        helper.setText(R.id.jobItemSalary, item.salary);

        // 日期
        if (TextUtils.isEmpty(item.createTime)) {
            // With no createTime the date view is removed from the layout.
            helper.setGone(R.id.jobItemData, true);
        } else {
            helper.setGone(R.id.jobItemData, false);
            // A time on the current day shows 今天; any other time is formatted as a Chinese month
            // and day by DateTimeUtils.
            String date = DateTimeUtils.isToday(item.createTime) ? "今天" : DateTimeUtils.formatChineseMonthDay(item.createTime);
            helper.setText(R.id.jobItemData, date);
        }

        // 公司和地址
        helper.setText(R.id.jobItemCompany, item.companyName);
        helper.setText(R.id.jobItemAddress, item.workAddress);

        // The certification tag shows only when authState equals 3, and the member tag below only
        // when member equals 1.
        helper.setGone(R.id.jobCompanyRzTag, item.authState != 3);

        helper.setGone(R.id.jobItemMemberTag, item.member != 1);
        // This list is only counted at the end; it decides whether the tag container is shown,
        // while the text goes into the separate views below.
        List<String> tags = new ArrayList<>();

        // 工作经验
        if (!TextUtils.isEmpty(item.workExpText) && !"不限".equals(item.workExpText)) {
            // Experience counts as a tag only when it is non-empty and not "不限"; otherwise its
            // view is removed.
            tags.add(item.workExpText);
            helper.setText(R.id.jobItemExperience, item.workExpText);
            helper.setGone(R.id.jobItemExperience, false);
        } else {
            helper.setGone(R.id.jobItemExperience, true);
        }

        // 教育经历
        if (!TextUtils.isEmpty(item.eduText) && !"不限".equals(item.eduText)) {
            // Education follows the same rule as experience.
            tags.add(item.eduText);
            helper.setText(R.id.jobItemEducation, item.eduText);
            helper.setGone(R.id.jobItemEducation, false);
        } else {
            helper.setGone(R.id.jobItemEducation, true);
        }

        // 标签
        if (!TextUtils.isEmpty(item.labels)) {
            // Every comma-separated piece is counted, but at most the first three are shown in the
            // fixed label views.
            tags.addAll(Arrays.asList(item.labels.split(",")));
            String[] tagTmp = item.labels.split(",");
            // Example: labels "a,b" fill the first two label views and hide the third; labels
            // starting with a comma leave the first piece empty, so the first view is hidden.
            helper.setGone(R.id.jobItemLable1, "".equals(tagTmp[0]));
            helper.setGone(R.id.jobItemLable2, (tagTmp.length < 2));
            helper.setGone(R.id.jobItemLable3, (tagTmp.length < 3));

            helper.setText(R.id.jobItemLable1, "".equals(tagTmp[0]) ? "" : tagTmp[0]);
            helper.setText(R.id.jobItemLable2, tagTmp.length >= 2 ? tagTmp[1] : "");
            helper.setText(R.id.jobItemLable3, tagTmp.length >= 3 ? tagTmp[2] : "");
        } else {
            // With no labels, all three label views are hidden.
            helper.setGone(R.id.jobItemLable1, true);
            helper.setGone(R.id.jobItemLable2, true);
            helper.setGone(R.id.jobItemLable3, true);
        }

        // The container is hidden only when experience, education and labels all added nothing.
        helper.setGone(R.id.jobItemTags, (tags.size() < 1));
    }
}
