/*
 * Introduction tab of the company detail page: shows the address, description and environment
 * photos from a detail response passed in as a fragment argument. initView creates the photo grid
 * adapter over imageUrls, initViewObservable attaches its click handler, and lazyLoad fills every
 * section from the stored detail. Tapping a photo opens a full-screen preview built from
 * mediaList, which is kept in the same order as the grid so the tapped position picks the matching
 * image.
 */
package com.torvanex.zzjeq.ui.activity.jobs.companydetail.ordinary.introduction;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvanex.library_base.fragment.BaseFragment;
import com.torvanex.library_base.util.image.GlideImageLoader;
import com.torvanex.library_base.util.image.PictureEngine;
import com.torvanex.library_network.R;
import com.torvanex.zzjeq.databinding.FragmentJobCompanyOrdinaryDetailIntroductionBinding;
import com.torvanex.zzjeq.model.response.jobs.CompanyDetailResponse;
import com.torvanex.utils.apputils.AppUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe：招聘 普通企业 详情-介绍
 */
public class JobCompanyOrdinaryDetailIntroductionFragment extends BaseFragment<FragmentJobCompanyOrdinaryDetailIntroductionBinding, JobCompanyOrdinaryDetailIntroductionViewModel> {
    private JobCompanyOrdinaryDetailIntroductionViewModel viewModel;
    /**
     * Taken from the arguments in initParameters; lazyLoad reads it without a null check, so the
     * fragment should be made through newInstance.
     */
    private CompanyDetailResponse detail;

    private RvRecruitmentCompanyOrdinaryImagesAdapter imagesAdapter;
    /**
     * The list the adapter was created with; lazyLoad refills it in place and then notifies the
     * adapter.
     */
    private List<String> imageUrls = new ArrayList<>();
    /**
     * Preview items, one per grid image at the same index, each pointing at the watermarked
     * address of that image.
     */
    private List<LocalMedia> mediaList = new ArrayList<>();

    public static JobCompanyOrdinaryDetailIntroductionFragment newInstance(CompanyDetailResponse detail) {
        JobCompanyOrdinaryDetailIntroductionFragment fragment = new JobCompanyOrdinaryDetailIntroductionFragment();
        Bundle args = new Bundle();
        // Stored as a Serializable argument, so the response is kept with the fragment's
        // arguments.
        args.putSerializable("companyDetail", detail);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return com.torvanex.library_network.R.layout.fragment_job_company_ordinary_detail_introduction;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public JobCompanyOrdinaryDetailIntroductionViewModel getViewModel() {
        viewModel = new ViewModelProvider(this).get(JobCompanyOrdinaryDetailIntroductionViewModel.class);
        return viewModel;
    }

    @Override
    protected void initParameters() {
        if (getArguments() != null) {
            detail = (CompanyDetailResponse) getArguments().getSerializable("companyDetail");
        }
    }

    @Override
    protected void initView(View view) {
        //图片
        imagesAdapter = new RvRecruitmentCompanyOrdinaryImagesAdapter(imageUrls);
        viewDataBing.rvImages.setAdapter(imagesAdapter);
    }

    @Override
    public void initViewObservable() {
        imagesAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The preview starts at the tapped position in mediaList, which lines up with the
                // grid's positions.
                PictureSelector.create(JobCompanyOrdinaryDetailIntroductionFragment.this)
                        .themeStyle(R.style.picture_default_style)
                        .isNotPreviewDownload(true)
                        .imageEngine(PictureEngine.getInstance())
                        .openExternalPreview(position, mediaList);
            }
        });
    }

    @Override
    protected void lazyLoad() {
        // A type of "1" selects company wording for the three section titles; any other value,
        // including null, selects shop wording.
        viewDataBing.tvAddressTitle.setText("1".equals(detail.type) ? "公司地址" : "店铺地址");
        viewDataBing.tvIntroTitle.setText("1".equals(detail.type) ? "公司介绍" : "店铺介绍");
        viewDataBing.tvEnvTitle.setText("1".equals(detail.type) ? "公司环境" : "店铺环境");
        // Each section shows either its content view or its empty-state view; views are only made
        // visible here, never hidden again.
        if (TextUtils.isEmpty(detail.description)) {
            viewDataBing.tvDescriptionEmpty.setVisibility(View.VISIBLE);
        } else {
            viewDataBing.tvDescription.setVisibility(View.VISIBLE);
            viewDataBing.tvDescription.setText(detail.description);
        }
        if (TextUtils.isEmpty(detail.envImages)) {
            viewDataBing.tvEnvEmpty.setVisibility(View.VISIBLE);
        } else {
            viewDataBing.rvImages.setVisibility(View.VISIBLE);
            // Both lists are cleared first so that running this again does not duplicate images.
            imageUrls.clear();
            mediaList.clear();
            // The stored string is converted into the list of strings that becomes the grid's
            // data.
            List<String> imageList = AppUtils.splitImages(detail.envImages);
            imageUrls.addAll(imageList);
            imagesAdapter.notifyDataSetChanged();
            for (String url : imagesAdapter.getData()) {
                LocalMedia localMedia = new LocalMedia();
                // Thumbnails load the plain address, while the preview uses the address returned
                // by buildWatermarkUrl.
                localMedia.setPath(GlideImageLoader.buildWatermarkUrl(url));
                mediaList.add(localMedia);
            }
        }
        if (TextUtils.isEmpty(detail.address)) {
            viewDataBing.tvAddressEmpty.setVisibility(View.VISIBLE);
        } else {
            viewDataBing.tvAddress.setVisibility(View.VISIBLE);
            viewDataBing.tvAddress.setText(detail.address);
        }
    }
}
