/*
 * Shows the introduction tab of a VIP company detail page, built from a CompanyDetailResponse
 * passed in the fragment arguments. newInstance stores the response in the bundle and
 * initParameters reads it back. initView attaches an image adapter over imagePaths, and lazyLoad
 * fills the titles, description, environment images and address. lazyLoad fills imagePaths and
 * previewMedia together, so the click listener set in initViewObservable can open a full-screen
 * preview at the tapped position.
 */
package com.torvanex.zzjeq.ui.activity.jobs.companydetail.vip.introduction;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvanex.library_base.fragment.BaseFragment;
import com.torvanex.library_base.util.image.GlideImageLoader;
import com.torvanex.library_base.util.image.PictureEngine;
import com.torvanex.library_network.R;
import com.torvanex.zzjeq.databinding.FragmentJobCompanyVipDetailIntroductionBinding;
import com.torvanex.zzjeq.model.response.jobs.CompanyDetailResponse;
import com.torvanex.zzjeq.ui.activity.jobs.companydetail.ordinary.introduction.RvRecruitmentCompanyOrdinaryImagesAdapter;
import com.torvanex.app.utils.ScreenUtils2;
import com.torvanex.utils.apputils.AppUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class JobCompanyVipDetailIntroductionFragment extends BaseFragment<FragmentJobCompanyVipDetailIntroductionBinding, JobCompanyVipDetailIntroductionViewModel> {

    /**
     * Stores the response as a Serializable under the key "companyDetail", which is the same key
     * initParameters reads back.
     */
    public static JobCompanyVipDetailIntroductionFragment newInstance(CompanyDetailResponse companyDetailResponse) {
        JobCompanyVipDetailIntroductionFragment fragment = new JobCompanyVipDetailIntroductionFragment();
        Bundle args = new Bundle();
        args.putSerializable("companyDetail", companyDetailResponse);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Set once in initParameters; lazyLoad reads every displayed value from it.
     */
    private CompanyDetailResponse companyDetail;

    private JobCompanyVipDetailIntroductionViewModel viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_job_company_vip_detail_introduction;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public JobCompanyVipDetailIntroductionViewModel getViewModel() {
        // Gets the view model scoped to this fragment from ViewModelProvider and keeps it in the
        // field as well as returning it.
        viewModel = new ViewModelProvider(this).get(JobCompanyVipDetailIntroductionViewModel.class);
        return viewModel;
    }

    @Override
    protected void initParameters() {
        if (getArguments() != null){
            companyDetail = (CompanyDetailResponse) getArguments().getSerializable("companyDetail");
        }
    }

    /**
     * The adapter is built over this list, and lazyLoad refills it in place, so the adapter shows
     * the new paths after notifyDataSetChanged.
     */
    private List<String> imagePaths = new ArrayList<>();
    /**
     * Holds one preview entry per image, in adapter order, so a click at position i previews the
     * same image the user tapped.
     */
    private List<LocalMedia> previewMedia = new ArrayList<>();
    private RvRecruitmentCompanyOrdinaryImagesAdapter imageAdapter;
    @Override
    protected void initView(View view) {
        imageAdapter = new RvRecruitmentCompanyOrdinaryImagesAdapter(imagePaths);
        viewDataBing.rvEnvImages.setAdapter(imageAdapter);
    }

    @Override
    public void initViewObservable() {
        // Uses the imageAdapter created in initView, so this must run after initView. The tapped
        // position i indexes previewMedia, and downloading from the preview is turned off.
        imageAdapter.setOnItemClickListener(new OnItemClickListener(){
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                PictureSelector.create(JobCompanyVipDetailIntroductionFragment.this)
                        .themeStyle(R.style.picture_default_style)
                        .isNotPreviewDownload(true)
                        .loadImageEngine(PictureEngine.getInstance())
                        .openExternalPreview(i, previewMedia);
            }
        });
    }

    /**
     * Fills the tab from companyDetail. When type is "1" the three section titles use company
     * wording (introduction, environment, address); any other value, including null, gets shop
     * wording, because "1".equals(null) is false. Views here are only switched to visible, never
     * hidden.
     */
    @Override
    protected void lazyLoad() {
        // 介绍标题
        viewDataBing.tvIntroductionTitle.setText("1".equals(companyDetail.type)?"公司介绍":"店铺介绍");
        // 公司环境
        viewDataBing.tvEnvTitle.setText("1".equals(companyDetail.type)?"公司环境":"店铺环境");
        // 公司地址
        viewDataBing.tvAddressTitle.setText("1".equals(companyDetail.type)?"公司地址":"店铺地址");

        // 公司描述
        if(TextUtils.isEmpty(companyDetail.description)){
            // A null or empty description shows the placeholder view instead of the description
            // text.
            viewDataBing.tvDescriptionEmpty.setVisibility(View.VISIBLE);
        }else{
            viewDataBing.tvDescription.setVisibility(View.VISIBLE);
            viewDataBing.tvDescription.setText(companyDetail.description);
        }

        // 公司环境
        if(TextUtils.isEmpty(companyDetail.envImages)){
            viewDataBing.tvEnvEmpty.setVisibility(View.VISIBLE);
        }else{
            viewDataBing.rvEnvImages.setVisibility(View.VISIBLE);
            // Both lists are cleared first, so a repeat call replaces the images rather than
            // appending duplicates.
            imagePaths.clear();
            previewMedia.clear();
            imagePaths.addAll(AppUtils.splitImages(companyDetail.envImages));
            imageAdapter.notifyDataSetChanged();
            // Builds the previews from the adapter's data right after it was refilled, resolving
            // each path with GlideImageLoader.resolveUrl, so previewMedia follows the grid order.
            for (String imagePath : imageAdapter.getData()) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(GlideImageLoader.resolveUrl(imagePath));
                previewMedia.add(localMedia);
            }
        }

        // 地址只有一行时收窄地址栏
        viewDataBing.tvAddress.post(new Runnable() {
            @Override
            public void run() {
                // This runnable is queued before the setText below but runs later on the main
                // thread, after the text is set and laid out, so getLineCount measures the final
                // address. A single line shrinks the address row to 42dp; otherwise the row keeps
                // its layout height.
                if (viewDataBing.tvAddress.getLineCount() == 1) {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewDataBing.llAddress.getLayoutParams();
                    layoutParams.height = ScreenUtils2.dpToPx(42);
                    viewDataBing.llAddress.setLayoutParams(layoutParams);
                }
            }
        });
        // A null or empty address shows the "no company address yet" placeholder text.
        viewDataBing.tvAddress.setText(TextUtils.isEmpty(companyDetail.address)?"暂无公司地址"
                :companyDetail.address);
    }

}
