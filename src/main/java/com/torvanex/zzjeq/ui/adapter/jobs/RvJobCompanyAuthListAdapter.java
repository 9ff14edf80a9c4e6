/*
 * Binds company detail records into cards for a paged company list. Each card shows a rounded
 * logo, a member tag, the name, one line of company attributes joined by dots, the address and a
 * summary of open positions. LoadMoreModule lets the host list append further pages.
 */
package com.torvanex.zzjeq.ui.adapter.jobs;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvanex.library_base.util.FormatUtils;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.model.response.jobs.CompanyDetailResponse;
import com.torvanex.app.utils.ScreenUtils2;
import com.torvanex.utils.glide.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

public class RvJobCompanyAuthListAdapter extends BaseQuickAdapter<CompanyDetailResponse, BaseViewHolder> implements LoadMoreModule {
    public RvJobCompanyAuthListAdapter() {
        super(R.layout.rv_item_job_comoany_auth_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyDetailResponse item) {
        // The corner radius is 3dp converted to pixels; bg_zanwu_corner is the placeholder
        // drawable passed in beside the logo URL.
        GlideImageLoader.loadRoundedUrlCdn(getContext(), item.logo, R.drawable.bg_zanwu_corner, helper.getView(R.id.jobCompanyAvatar), ScreenUtils2.dpToPx(3));
        // The member tag is hidden only when member equals 2; it shows for every other value.
        helper.setGone(R.id.jobCompanyMemberTag, item.member == 2);
        helper.setText(R.id.jobCompanyName, item.companyName);

        // 公司属性、规模、行业
        List<String> factorList = new ArrayList<>();
        // Nature, scale and industry are added in that fixed order, and only when they are
        // non-empty, so missing ones leave no empty separator.
        if(!TextUtils.isEmpty(item.natureText)){
            factorList.add(item.natureText);
        }
        if(!TextUtils.isEmpty(item.scaleText)){
            factorList.add(item.scaleText);
        }
        if(!TextUtils.isEmpty(item.industryText)){
            factorList.add(item.industryText);
        }

        // Example: nature "A", empty scale and industry "C" give "A · C".
        if(factorList.size() > 0){
            helper.setText(R.id.jobCompanyFactor, TextUtils.join(" · ", factorList));
        }
        else{
            // The empty string is set explicitly because the holder is recycled, and the previous
            // row's attributes would otherwise remain.
            helper.setText(R.id.jobCompanyFactor, "");
        }
        // 公司地址
        helper.setText(R.id.jobCompanyAddresss, item.address);

        // 招聘职位数
        if(item.recruitingPositions > 0) {
            // Example: positionText "X" with recruitingPositions 5 gives "在招职位：X等5个职位"; zero or a
            // negative count uses the "none" wording.
            helper.setText(R.id.jobCompanyPositionNum, "在招职位：" + item.positionText + "等" + item.recruitingPositions + "个职位");
        }
        else{
            helper.setText(R.id.jobCompanyPositionNum, "在招职位：暂无职位");
        }
        // Both branches start with the same prefix, which is passed here with a grey colour after
        // the text has been set.
        FormatUtils.highlightColor(helper.getView(R.id.jobCompanyPositionNum), "在招职位：", "#FF898989");
    }
}
