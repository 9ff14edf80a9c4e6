/*
 * Loads each company photo URL into the rounded image of its item through
 * GlideImageLoader.loadRoundedUrlCdn, passing a placeholder logo drawable and a 3 dp corner
 * radius.
 */
package com.torvanex.zzjeq.ui.adapter.jobs;

import com.torvanex.zzjeq.R;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.torvanex.library_base.adapter.MyBaseViewHolder;
import com.torvanex.app.utils.ScreenUtils2;
import com.torvanex.utils.glide.GlideImageLoader;

import java.util.List;

/**
 * 企业风采
 */
public class RvRecruitmentCompanyImagesAdapter extends BaseQuickAdapter<String, MyBaseViewHolder> implements LoadMoreModule {
    public RvRecruitmentCompanyImagesAdapter(@Nullable List<String> data) {
        super(R.layout.item_recruitment_company_images, data);
    }

    @Override
    protected void convert(MyBaseViewHolder holder, String imageUrl) {
        // The radius is converted from dp to pixels so the corners look the same on every screen
        // density.
        GlideImageLoader.loadRoundedUrlCdn(getContext(), imageUrl, R.drawable.placeholder_logo_img, holder.getView(R.id.iv_recruitment_company_images_1), ScreenUtils2.dpToPx(3));

    }
}
