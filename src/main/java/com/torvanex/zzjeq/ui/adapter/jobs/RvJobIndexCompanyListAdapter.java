/*
 * Binds company records into simple tiles that show only the company name and a rounded logo.
 * Unlike most list adapters here, it has no load-more support.
 */
package com.torvanex.zzjeq.ui.adapter.jobs;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvanex.library_base.application.BaseApplication;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.model.response.jobs.CompanyDetailResponse;
import com.torvanex.app.utils.ScreenUtils2;
import com.torvanex.utils.glide.GlideImageLoader;

public class RvJobIndexCompanyListAdapter extends BaseQuickAdapter<CompanyDetailResponse, BaseViewHolder> {
    public RvJobIndexCompanyListAdapter() {
        super(R.layout.rv_item_job_index_company_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyDetailResponse item) {
        helper.setText(R.id.jobIndexCompanyName, item.companyName);
        // The image load uses the application context, not the adapter's getContext(). It uses the
        // same 3dp radius and placeholder as the company card list.
        GlideImageLoader.loadRoundedUrlCdn(BaseApplication.getGlobalContext(), item.logo, R.drawable.bg_zanwu_corner, helper.getView(R.id.jobCompanyAvatar), ScreenUtils2.dpToPx(3));
    }
}
