/*
 * Grid adapter for the company environment photos: each item is an image address string, loaded
 * into the item layout's image view with rounded corners and a default image.
 */
package com.torvanex.zzjeq.ui.activity.jobs.companydetail.ordinary.introduction;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.torvanex.library_base.adapter.MyBaseViewHolder;
import com.torvanex.library_network.R;
import com.torvanex.app.utils.ScreenUtils2;
import com.torvanex.utils.glide.GlideImageLoader;

import java.util.List;

/**
 * Describe：公司/店铺实景图片Adapter
 */
public class RvRecruitmentCompanyOrdinaryImagesAdapter extends BaseQuickAdapter<String, MyBaseViewHolder> implements LoadMoreModule {
    public RvRecruitmentCompanyOrdinaryImagesAdapter(@Nullable List<String> data) {
        super(R.layout.item_rv_recruitment_company_ordinary_detail_company_images, data);
    }

    @Override
    protected void convert(MyBaseViewHolder helper, String item) {
        // The corner radius is converted from 6dp to pixels so it scales with screen density.
        GlideImageLoader.loadRoundedUrlCdn(getContext(), item, R.drawable.default_img, helper.getView(R.id.image), ScreenUtils2.dpToPx(6));
    }
}
