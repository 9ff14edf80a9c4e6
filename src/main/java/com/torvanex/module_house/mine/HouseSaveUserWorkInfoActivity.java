/*
 * Edits the realtor's work info. initData asks the view model to load the saved info, and
 * onWorkInfoLoaded fills the name, area and avatar views and records the current avatar URL.
 * onClickSave copies the form into viewModel.workInfo before validating it. A newly picked gallery
 * image is cropped to 3:4, previewed with rounded corners and sets the view model's submitting
 * flag. With that flag set, saving first uploads the image through the base activity and submits
 * only from onOtherImageUploaded once the URL arrives; otherwise it submits directly. A successful
 * save shows a toast and finishes the activity.
 */
package com.torvanex.module_house.mine;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.torvanex.library_base.listener.SimpleTextWatcher;
import com.torvanex.library_base.util.DisplayUtils;
import com.torvanex.library_base.util.ToastUtils;
import com.torvanex.library_base.util.image.GlideImageLoader;
import com.torvanex.library_base.util.image.PictureEngine;
import com.torvanex.library_base.model.UpLoadResult;
import com.torvanex.library_common.data.UserInfoUtil;
import com.torvanex.library_common.listener.StringValueListener;
import com.torvanex.module_house.BR;
import com.torvanex.module_house.R;
import com.torvanex.module_house.bean.HouseEditUserWorkInfoBean;
import com.torvanex.module_house.databinding.HouseActivitySaveWorkInfoBinding;
import com.torvanex.module_house.publish.HouseListingValidator;
import com.torvanex.module_house.publish.PublishHouseBaseActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * 编辑个人信息
 */
public class HouseSaveUserWorkInfoActivity
        extends PublishHouseBaseActivity<HouseActivitySaveWorkInfoBinding, HouseSaveUserWorkInfoViewModel> implements
        StringValueListener, HouseSaveUserWorkInfoViewModel.WorkInfoCallback {
    private HouseSaveUserWorkInfoViewModel viewModel;

    /**
     * Holds the gallery result from onActivityResult. uploadImages reads it only when that same
     * result set the submitting flag.
     */
    private List<LocalMedia> selectedMedia;

    @Override
    protected void preInit() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            bundle.getString("intent_key_company_name");
            bundle.getString("intent_key_shop_name");
        }
    }

    @Override
    public void onValueSelected(String value) {
    }

    @Override
    public void afterInitView() {
        binding.addImage.setOnClickListener(this::onClickPickImage);
    }

    /**
     * Only uploads tagged headImgKey continue: the returned URL replaces workInfo.avatar, and the
     * form is then submitted with it.
     */
    @Override
    protected void onOtherImageUploaded(UpLoadResult uploadedImage) {
        String type = uploadedImage.uploadEventType;
        if (headImgKey.equals(type)) {
            viewModel.workInfo.avatar = uploadedImage.imageUrls;
            this.viewModel.submitWorkInfo();
        }
    }

    @Override
    protected void onUploadFailed() {
    }

    @Override
    public HouseSaveUserWorkInfoViewModel createViewModel() {
        // Both hooks are set on the view model before it is returned, so its load and save results
        // can reach this activity.
        viewModel = new ViewModelProvider(this).get(HouseSaveUserWorkInfoViewModel.class);
        viewModel.listener = this;
        viewModel.callback = this;
        return viewModel;
    }

    @Override
    public void initData() {
        viewModel.loadWorkInfo();
    }

    @Override
    public void initView() {
        setStatusBarFontIsDark(this, true);
        setTitleText("经纪人信息");
        EditText phoneEdit = binding.getRoot().findViewById(R.id.et_publish_telephone);
        // For a non-empty phone, loadingState becomes true only at exactly 11 characters, and
        // saveEnabled is true whenever the text differs from the stored telephone. For example, an
        // 11-digit number equal to the stored one posts true, then false. An empty field posts
        // neither value, so the last ones remain.
        phoneEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String chars = s.toString();
                if (!TextUtils.isEmpty(chars)) {
                    c.i.a.a.b("验证码倒计时========s.length() == 11");
                    viewModel.loadingState.postValue(chars.length() == 11);
                    viewModel.saveEnabled.postValue(!chars.equals(UserInfoUtil.getUserInfo().telephone));
                }
            }
        });
        binding.publishButton.setOnClickListener(this::onClickSave);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A pick that returns no data is ignored before resultCode is checked.
        if (data == null) {
            return;
        }
        if (resultCode == RESULT_OK) {
            // Request code 1 matches forResult(1) in onClickPickImage. Only the first item is
            // read, which fits maxSelectNum(1), and its cut path is used because crop is enabled.
            if (requestCode == 1) {
                selectedMedia = PictureSelector.obtainMultipleResult(data);
                String imgPath = selectedMedia.get(0).getCutPath();
                // A content URI string is parsed to a Uri for Glide, and a plain file path is
                // passed as is.
                Object path = PictureMimeType.isContent(imgPath) ? Uri.parse(imgPath) : imgPath;
                com.bumptech.glide.Glide.with(context)
                        .load(path)
                        .apply(new RequestOptions().transform(
                                new CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(DisplayUtils.dp2px(3))))
                        .placeholder(R.color.common_color_f8f8f8)
                        .into(binding.addImage);
                // messageText now holds the local path that the save validator receives. Setting
                // submitting to true makes onClickSave upload before it submits.
                viewModel.messageText.postValue(imgPath);
                viewModel.submitting.postValue(true);
            }
        }
    }

    @Override
    public int getBindingVariable() {
        return BR.workInfoViewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.house_activity_save_work_info;
    }

    private void onClickSave(View v) {
        // The form fields are copied into workInfo before validation. The telephone is taken from
        // cityName, which onWorkInfoLoaded filled with the saved telephone.
        viewModel.workInfo.name = binding.nicknameItem.getEditStr();
        viewModel.workInfo.area = binding.editText.getText().toString().trim();
        viewModel.workInfo.telephone = viewModel.cityName.getValue();
//          执业信息验证
        if (!HouseListingValidator.getInstance().validateWorkInfo(viewModel.workInfo, viewModel.messageText.getValue())) {
            return;
        }
        // submitting is unboxed from getValue, so it must hold a value before saving. When true,
        // selectedMedia is uploaded with code "02" and headImgKey, and the submit then happens in
        // onOtherImageUploaded.
        if (viewModel.submitting.getValue()) {
            uploadImages(selectedMedia, "02", headImgKey);
        } else {
            this.viewModel.submitWorkInfo();
        }
    }

    @Override
    public void onWorkInfoLoaded(HouseEditUserWorkInfoBean workInfo) {
        viewModel.companyLabel.postValue("所在公司： " + workInfo.companyName);
        viewModel.cityName.postValue(workInfo.telephone);
        binding.nicknameItem.setEditText(workInfo.nickName);
        if (!TextUtils.isEmpty(workInfo.area)) {
            binding.editText.setText(workInfo.area);
        }

        GlideImageLoader.loadRoundedImageSized(context, workInfo.avatar, R.drawable.house_add_media_img,
                binding.addImage, DisplayUtils.dp2px(3));
        // Keeping the loaded URL in workInfo and messageText means a save without a new image
        // submits the existing avatar and validates against that URL.
        viewModel.workInfo.avatar = workInfo.avatar;
        viewModel.messageText.postValue(workInfo.avatar);
    }

    private void onClickPickImage(View v) {
        // Picks one gallery image with the camera off, crops it to 3:4 and compresses it. The
        // result returns to onActivityResult with request code 1.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(PictureEngine.getInstance())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(false)
                .isCamera(false)
                .enableCrop(true)
                .withAspectRatio(3, 4)
                .compress(true)
                .synOrAsy(false)
                .forResult(1);
    }

    @Override
    public void onSaveSuccess() {
        ToastUtils.showShort("保存成功");
        finish();
    }
}
