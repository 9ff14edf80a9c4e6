/*
 * Binds job postings into rows for the job index list. The viewType chosen in the constructor
 * decides how the date and the apply button behave: 2 hides the date and leaves the apply button
 * alone, 1 shows the date view without setting its text, and any other value shows a relative
 * refresh time. Every row also gets urgency badges, title, salary, company, address, certification
 * and member tags. It also gets at most four tags built from experience, education and
 * comma-separated labels, inflated into a LinearLayout.
 */
package com.torvanex.zzjeq.ui.adapter.jobs;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvanex.library_base.util.DisplayUtils;
import com.torvanex.library_base.util.FormatUtils;
import com.torvanex.library_common.bean.IndexItemResponse;
import com.torvanex.zzjeq.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RvJobIndexNewAdapter extends BaseQuickAdapter<IndexItemResponse, BaseViewHolder> implements LoadMoreModule {
    /**
     * Set only through the constructor; only the values 1 and 2 are checked, so every other value
     * takes the default path.
     */
    private int viewType = 0;

    public RvJobIndexNewAdapter() {
        super(R.layout.rv_item_index_new);
        // Registering jobItemApply sends taps on the apply button to the host's child-click
        // listener, not to the row click.
        addChildClickViewIds(R.id.jobItemApply);
    }

    public RvJobIndexNewAdapter(int viewType) {
        super(R.layout.rv_item_index_new);
        this.viewType = viewType;
        // For variant 2 no child click is registered, which matches convert skipping the apply
        // button for that variant.
        if (viewType != 2) {
            addChildClickViewIds(R.id.jobItemApply);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, final IndexItemResponse item) {
        // superUrgent takes priority over urgent, so at most one of the two badges is shown.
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

        // Variant 2 hides the date entirely. Variant 1 makes it visible but never sets its text
        // here, so it shows the layout's own text.
        if (viewType == 2) {
            helper.setGone(R.id.jobItemData, true);
        } else {
            if (viewType == 1) {
                helper.setGone(R.id.jobItemData, false);
            } else {
                // An empty refreshTime keeps the view visible but clears it, so a recycled row
                // cannot show a stale time.
                if (TextUtils.isEmpty(item.refreshTime)) {
                    helper.setGone(R.id.jobItemData, false);
                    helper.setText(R.id.jobItemData, "");
                } else {
                    helper.setText(R.id.jobItemData, FormatUtils.formatRelativeTime(item.refreshTime));
                }
            }
        }
        if (viewType != 2) {
            // Not yet delivered (0) gives an enabled "申请" button; any other value disables it and
            // shows "已申请".
            helper.getView(R.id.jobItemApply).setEnabled(item.delivered == 0);
            helper.setText(R.id.jobItemApply, item.delivered == 0 ? "申请" : "已申请");
        }

        // 公司和地址
        helper.setText(R.id.jobItemCompany, item.companyName);
        helper.setText(R.id.jobItemAddress, item.workAddress);

        // The certification tag shows only when authState equals 3.
        helper.setGone(R.id.jobCompanyRzTag, item.authState != 3);

        // The member tag here shows only when member equals 1.
        helper.setGone(R.id.jobItemMemberTag, item.member != 1);
        List<String> tags = new ArrayList<>();

        // 工作经验
        if (!TextUtils.isEmpty(item.workExpText) && !"不限".equals(item.workExpText)) {
            tags.add(item.workExpText);
        }

        // 教育经历
        if (!TextUtils.isEmpty(item.eduText) && !"不限".equals(item.eduText)) {
            tags.add(item.eduText);
        }

        // 标签
        if (!TextUtils.isEmpty(item.labels)) {
            String[] tagTmp = item.labels.split(",");
            // Labels only fill the slots left after experience and education, which caps the total
            // at four. Example: both present (size 2) with labels "a,b,c" adds only a and b.
            if (tags.size() == 0) {
                if (tagTmp.length > 4) {
                    tags.addAll(Arrays.asList(tagTmp).subList(0, 4));
                } else {
                    tags.addAll(Arrays.asList(tagTmp));
                }
            } else if (tags.size() == 1) {
                if (tagTmp.length > 3) {
                    tags.addAll(Arrays.asList(tagTmp).subList(0, 3));
                } else {
                    tags.addAll(Arrays.asList(tagTmp));
                }
            } else if (tags.size() == 2) {
                if (tagTmp.length > 2) {
                    tags.addAll(Arrays.asList(tagTmp).subList(0, 2));
                } else {
                    tags.addAll(Arrays.asList(tagTmp));
                }
            }
        }

        LinearLayout jobItemTags = helper.getView(R.id.jobItemTags);
        // Old tag views are cleared first because rows are recycled; without this, tags would pile
        // up across binds.
        jobItemTags.removeAllViews();
        if (tags.size() > 0) {
            for (int i = 0; i < tags.size(); i++) {
                String label = tags.get(i);
                // With a null root, LayoutInflater ignores attachToRoot and returns the inflated
                // TextView itself, so layout params must be set by hand.
                TextView tagView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.tv_job_label, null, true);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                // The 5dp right margin spaces the tags apart.
                layoutParams.setMargins(0, 0, DisplayUtils.dp2px(5), 0);
                tagView.setLayoutParams(layoutParams);

                tagView.setText(label);
                // Inserting at index i keeps the tags in the order they were collected.
                jobItemTags.addView(tagView, i);
            }
        }

        // The container is hidden when no tag was collected, so it takes no space.
        helper.setGone(R.id.jobItemTags, (tags.size() < 1));
    }

    /**
     * 格式化日期字符串
     */
    private String formatDateStr(String refreshTime) {
        return refreshTime.substring(refreshTime.indexOf("-") + 1, refreshTime.indexOf(" "));
    }
}
