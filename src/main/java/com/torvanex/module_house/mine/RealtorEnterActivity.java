/*
 * Screen where a realtor company applies to join or updates its data: name, address, contact,
 * phone, city, a business-license image and a logo. On start it asks the ViewModel for the saved
 * details, which come back through showRealtorInfo and fill the form and image lists. Submitting
 * copies the text fields into the shared request, validates it, and then either uploads the
 * license, then the logo, then submits, or submits at once with the image keys already held. City
 * choice comes back through an EventBus event, and a successful submit posts a refresh event and
 * closes the screen.
 */
package com.torvanex.module_house.mine;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.InputType;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.torvanex.library_base.ui.promptdialog.LoadingDialog;
import com.torvanex.library_base.util.DisplayUtils;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_base.util.ToastUtils;
import com.torvanex.library_base.util.image.GlideImageLoader;
import com.torvanex.library_base.util.image.PictureEngine;
import com.torvanex.library_base.model.UpLoadResult;
import com.torvanex.library_common.activity.selectcity.CommonSelectCityActivity;
import com.torvanex.library_common.bean.CommonSelectCityBusBean;
import com.torvanex.module_house.BR;
import com.torvanex.module_house.R;
import com.torvanex.module_house.bean.RealtorEnterRequest;
import com.torvanex.module_house.databinding.HouseActivityRealtorEnterBinding;
import com.torvanex.module_house.publish.HouseListingValidator;
import com.torvanex.module_house.publish.PublishHouseBaseActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Reached through the router path "/house/realtorEnter"; it implements RealtorEnterView so the
 * ViewModel can push loaded data and submit results back.
 */
@Route(path= "/house/realtorEnter")
public class RealtorEnterActivity extends PublishHouseBaseActivity<HouseActivityRealtorEnterBinding, RealtorEnterViewModel> implements View.OnClickListener, RealtorEnterView {

    /**
     * Same instance returned by createViewModel; the activity writes form fields and image keys
     * straight into its request object.
     */
    private RealtorEnterViewModel realtorViewModel;
    /**
     * Images for the license upload: replaced by a gallery pick, cleared by the clear button, and
     * filled with a prefixed remote path by showRealtorInfo.
     */
    private List<LocalMedia> licenseMedia = new ArrayList<>();
    private List<LocalMedia> logoMedia = new ArrayList<>();

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }
    @Override
    public int getLayoutId() {
        return R.layout.house_activity_realtor_enter;
    }

    /**
     * 跳转到加入公司页面并关闭当前页
     */
    private void onJoinCompanyClick(View view) {
        // Closes this page after navigating, so Back from the join-company page does not return
        // here.
        ARouter.getInstance().build("/house/joinCompany").navigation();
        finish();
    }

    @Override
    protected void preInit() {
        // Injects router parameters before the view is built.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void afterInitView() {
        binding.ivAddRealtorLicense.setOnClickListener(this);
        binding.btnDoPublish.setOnClickListener(this);
        binding.ivAddRealtorLogo.setOnClickListener(this);
        binding.ivClearRealtorLogo.setOnClickListener(this);
        binding.ivClearRealtorLicense.setOnClickListener(this);
        binding.realtorTip.setOnClickListener(view -> ToastUtils.showToast("审核中请耐心等待", 1));
        // The identity card sends the user to the join-company flow instead of this form.
        binding.cvCheckIdentity.setOnClickListener(view -> onJoinCompanyClick(view));
        binding.tvSelectCity.setOnClickListener(view -> onSelectCityClick(view));
    }

    /**
     * 监听图片上传结果
     * @param result 图片上传结果
     */
    @Override
    protected void onOtherImageUploaded(UpLoadResult result) {
        // Uploads run as a chain: the license result stores its URLs and starts the logo upload;
        // any other key is taken as the logo result and triggers the submit, so the request goes
        // out only after both images are uploaded, in that order.
        if (licenseImgKey.equals(result.uploadEventType)) {
            realtorViewModel.request.businessLicense=result.imageUrls;
            uploadImages(logoMedia, "02", logoImgKey);
            c.i.a.a.b("updateImagesSuccess========licenseKey");
        } else {
            c.i.a.a.b("updateImagesSuccess========logoKey");
            realtorViewModel.request.logo = result.imageUrls;
            realtorViewModel.submit();
        }
    }

    @Override
    public RealtorEnterViewModel createViewModel() {
        // ViewModelProvider may hand back an existing instance, so the view reference is set on
        // every creation to point callbacks at the current activity.
        realtorViewModel =  new ViewModelProvider(this).get(RealtorEnterViewModel.class);
        realtorViewModel.view = this;
        return realtorViewModel;
    }

    @Override
    public void initData() {
        realtorViewModel.loadRealtorInfo();
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText("中介入驻");
        // TYPE_NULL stops typing into the phone field, so it only shows the loaded number; length
        // is capped at 11 digits.
        binding.editRealtorTel.setEditInputType(InputType.TYPE_NULL);
        binding.editRealtorTel.setEditLength(11);
    }

    @Override
    protected void onUploadFailed() {

    }

    /**
     * 打开相册选择单张图片
     * @param requestCode requestCode
     */
    private void openPictureSelector(int requestCode) {
        // Opens the gallery for exactly one compressed image with no camera or preview; the pick
        // returns through onActivityResult with this requestCode.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(PictureEngine.getInstance())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .selectionMode(1)
                .previewImage(false)
                .isCamera(false)
                .compress(true)
                .synOrAsy(false)
                .forResult(requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick gives null data, which leaves images and flags unchanged.
        if (data == null) { return; }
        if (resultCode == RESULT_OK) {
            String imgPath;
            switch (requestCode) {
                // 1105 is the license pick and 1104 the logo pick, matching the codes used in
                // onClick.
                case 1105:
                    licenseMedia = PictureSelector.obtainMultipleResult(data);
                    imgPath = licenseMedia.get(0).getPath();
                    Glide.with(context)
                            .load(PictureMimeType.isContent(imgPath) ? Uri.parse(imgPath) : imgPath)
                            .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(DisplayUtils.dp2px(3))))
                            .placeholder(R.color.common_color_f8f8f8)
                            .into(binding.ivAddRealtorLicense);
                    realtorViewModel.businessLicenseUrl.postValue(imgPath);
                    // Marks that a local image was picked this session, which makes the submit
                    // path upload images instead of reusing stored keys.
                    realtorViewModel.canSubmit.postValue(true);
                    break;
                case 1104:
                    logoMedia = PictureSelector.obtainMultipleResult(data);
                    imgPath = logoMedia.get(0).getPath();
                    Glide.with(context)
                            .load(PictureMimeType.isContent(imgPath) ? Uri.parse(imgPath) : imgPath)
                            .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(DisplayUtils.dp2px(3))))
                            .placeholder(R.color.common_color_f8f8f8)
                            .into(binding.ivAddRealtorLogo);
                    realtorViewModel.logoUrl.postValue(imgPath);
                    realtorViewModel.canSubmit.postValue(true);
                    break;
            }
        }
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.iv_add_realtor_license) {
            openPictureSelector(1105);

        } else if (i == R.id.iv_add_realtor_logo) {
            openPictureSelector(1104);

        } else if (i == R.id.iv_clear_realtor_logo) {
            // Clearing empties both the URL LiveData and the media list so validation sees no
            // image, and restores the add placeholder.
            realtorViewModel.logoUrl.postValue("");
            logoMedia.clear();
            binding.ivAddRealtorLogo.setImageResource(R.drawable.house_add_media_img);

        } else if (i == R.id.iv_clear_realtor_license) {
            realtorViewModel.businessLicenseUrl.postValue("");
            licenseMedia.clear();
            binding.ivAddRealtorLicense.setImageResource(R.drawable.house_add_media_img);

        } else if (i == R.id.btn_do_publish) {
            // The text fields are copied into the request before validation because the validator
            // checks the request itself, along with the two image URL values.
            realtorViewModel.request.companyName = binding.cvCompanyName.getEditStr();
            realtorViewModel.request.address = binding.cvAddress.getEditStr();
            realtorViewModel.request.nickName = binding.cvPersonName.getEditStr();
            realtorViewModel.request.telephone = binding.editRealtorTel.getEditStr();
            if (!HouseListingValidator.getInstance().validateRealtorEnter(realtorViewModel.request, realtorViewModel.businessLicenseUrl.getValue(), realtorViewModel.logoUrl.getValue())) {
                return;
            }

            // When authState is "1" the images are always uploaded; otherwise they are uploaded
            // only if canSubmit was set by a new pick, and if not, the request is sent with the
            // keys loaded earlier.
            if("1".equals(realtorViewModel.request.authState)){
                uploadImages(licenseMedia, "02", licenseImgKey);
            }else {
                if(realtorViewModel.canSubmit.getValue()){
                    uploadImages(licenseMedia, "02", licenseImgKey);
                }else {
                    realtorViewModel.submit();
                }
            }
        }
    }

    @Override
    public void showRealtorInfo(RealtorEnterRequest enterRequest) {
        // Exit confirmation is turned on only for authState "1" and off for every other state.
        if("1".equals(enterRequest.authState)){
            needConfirmExit = true;
        }else {
            needConfirmExit = false;
        }
        binding.cvCompanyName.setEditText(enterRequest.companyName);
        binding.cvPersonName.setEditText(enterRequest.nickName);
        binding.cvAddress.setEditText(enterRequest.address);
        binding.editRealtorTel.setEditText(enterRequest.telephone);
        realtorViewModel.request.region = enterRequest.region;
        realtorViewModel.request.regionName = enterRequest.regionName;
        binding.tvSelectCity.setText(enterRequest.regionName);
        // Stored keys are prefixed with the image host and added as media entries, so the upload
        // lists are not empty even when the user picks nothing new.
        LocalMedia license = new LocalMedia();
        license.setPath("https://img.example/"+enterRequest.businessLicense);
        licenseMedia.add(license);
        LocalMedia logo = new LocalMedia();
        logo.setPath("https://img.example/"+enterRequest.logo);
        logoMedia.add(logo);
        // The raw keys go into the request too, so a submit that skips uploading sends them
        // unchanged.
        realtorViewModel.request.logo = enterRequest.logo;
        realtorViewModel.request.businessLicense = enterRequest.businessLicense;
        GlideImageLoader.loadRoundedImageSized(context, enterRequest.businessLicense, R.color.common_color_f8f8f8, binding.ivAddRealtorLicense, DisplayUtils.dp2px(3));
        // Setting the URL LiveData to the stored keys lets validation pass without a fresh pick.
        realtorViewModel.businessLicenseUrl.postValue(enterRequest.businessLicense);
        GlideImageLoader.loadRoundedImageSized(context, enterRequest.logo, R.color.common_color_f8f8f8, binding.ivAddRealtorLogo, DisplayUtils.dp2px(3));
        realtorViewModel.logoUrl.postValue(enterRequest.logo);
    }

    @Override
    public void onSubmitSuccess(String newState) {
        // Other screens listening for this string event refresh the realtor status.
        EventBus.getDefault().post("event_key_house_refresh_realtor_status");
        // The success dialog is shown only when no loading dialog exists yet; the page closes
        // right after.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog((Activity) context);
            loadingDialog.showSuccess("提交成功");
        }
        finish();
    }

    private void onSelectCityClick(View view) {
        // The chosen city returns through the onbus event handler, not through an activity result.
        openActivity(CommonSelectCityActivity.class);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbus(CommonSelectCityBusBean bean) {
        if (bean != null) {
            // The picked region code is passed through LocationCache.resolveRegionCode before it
            // is stored; the name is stored and shown as given.
            realtorViewModel.request.region = LocationCache.resolveRegionCode(bean.addressBean.getRegioncode());
            realtorViewModel.request.regionName = bean.addressBean.getRegionname();
            binding.tvSelectCity.setText(bean.addressBean.getRegionname());
        }
    }

}
