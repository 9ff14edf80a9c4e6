/*
 * Binds recruitment items into rows with a title, a formatted refresh time, salary, company and
 * place, a job-type icon, and up to three labels split from one comma-separated string.
 */
package com.torvanex.zzjeq.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.torvanex.library_base.adapter.MyBaseViewHolder;
import com.torvanex.library_base.util.FormatUtils;
import com.torvanex.library_common.bean.IndexItemResponse;
import com.torvanex.zzjeq.R;

import java.util.List;

public class RvWorkRecruitmentListAdapter extends BaseQuickAdapter<IndexItemResponse,
        MyBaseViewHolder> implements LoadMoreModule {

    public RvWorkRecruitmentListAdapter(@Nullable List<IndexItemResponse> data) {
        super(R.layout.rvitem_work_recruitment_list, data);
    }

    @Override
    protected void convert(MyBaseViewHolder helper, IndexItemResponse mData) {

        helper.setText(R.id.tv_title, mData.title);//标题
        helper.setText(R.id.tv_time, FormatUtils.formatRelativeTime(mData.refreshTime));//发布时间
        helper.setText(R.id.tv_price_range, mData.price);//薪资
        helper.setText(R.id.tv_experience_address, mData.company + " | " + mData.workPlace);//公司名字跟地区名字
        // jobType "1" selects the full-time icon, and any other value, null included, selects the
        // part-time one.
        helper.setImageResource(R.id.iv_part_workday, "1".equals(mData.jobType)?R.drawable.icon_full_time:R.drawable.icon_part_time);
        // labels must be non-null. For "", split gives [""], so tag 1 is hidden with empty text.
        // "a,b" shows tags 1 and 2 and hides tag 3. Labels after the third are ignored.
        String[] list_tag = mData.labels.split(",");
        helper.setVisible(R.id.tv_tag_1, !("".equals(list_tag[0]))); //标签
        helper.setVisible(R.id.tv_tag_2, list_tag.length >= 2); //标签
        helper.setVisible(R.id.tv_tag_3, list_tag.length >= 3); //标签
        helper.setText(R.id.tv_tag_1, ("".equals(list_tag[0]))?"":list_tag[0]);//标签1
        helper.setText(R.id.tv_tag_2, list_tag.length >= 2 ? list_tag[1] : "");//标签2
        helper.setText(R.id.tv_tag_3, list_tag.length >= 3 ? list_tag[2] : "");//标签3
    }
}
