/*
 * Lets the user pick listing images, one floor-plan image and a video, then returns their paths to
 * the launching screen as an activity result. initData fills the three upload views from the
 * caller's extras, and returnSelectedPictures writes them back under the same keys plus a
 * main-image key. Passing an earlier result back in therefore restores the page. The back arrow
 * and the hardware back key follow one rule: with any listing image present the user confirms
 * first, otherwise the result is returned at once, and neither path discards the selection.
 */
package com.torvanex.module_house.publish.newpublish;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.torvanex.library_base.activity.BaseActivity;
import com.torvanex.library_base.util.ToastUtils;
import com.torvanex.library_common.dialog.DialogManager;
import com.torvanex.library_common.dialog.confirm.DialogClickListener;
import com.torvanex.module_house.BR;
import com.torvanex.module_house.R;
import com.torvanex.module_house.dialog.DialogFactory;
import com.torvanex.module_house.databinding.HouseActivityPublishSelectPictureBinding;

/**
 * 上传新房源图片界面
 */
public class PublishHouseSelectPictureActivity extends BaseActivity<HouseActivityPublishSelectPictureBinding, PublishHouseSelectPictureViewModel> {
    private PublishHouseSelectPictureViewModel pictureViewModel;

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.house_activity_publish_select_picture;
    }

    @Override
    public void afterInitView() {
        binding.uploadTipsImage.setOnClickListener(this::openNextPage);
        binding.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving never cancels: confirming the dialog still returns the current
                // selection, and with no listing images the result is returned immediately.
                if (!TextUtils.isEmpty(binding.imagesUpdateView.getImagesPath())) {
                    showConfirmDialog("有未提交图片，是否退出本页面？", true);

                } else {
                    returnSelectedPictures();
                }
            }
        });
        binding.uploadCompleteText.setOnClickListener(this::onSubmitClick);
    }

    @Override
    public PublishHouseSelectPictureViewModel createViewModel() {
        pictureViewModel = new ViewModelProvider(this).get(PublishHouseSelectPictureViewModel.class);
        return pictureViewModel;
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // These keys mirror the ones written in returnSelectedPictures, so a prior result
            // bundle can be passed straight back in.
            binding.imagesUpdateView.setImageUrls(bundle.getString("intent_key_upload_complete_images"));
            binding.houseTypeUpdateView.setImageUrls(bundle.getString("intent_key_upload_complete_housetype"));
            binding.houseVideoUpdateView.setVideoUrl(bundle.getString("intent_key_upload_complete_video"), bundle.getString("intent_key_upload_complete_video_img"));
        }
    }

    @Override
    public void initView() {
        setStatusBarFontIsDark(this,true);
        // Caps the views at 20 listing images and 1 floor-plan image; the third view is switched
        // to video mode.
        binding.imagesUpdateView.setMaxSize(20);
        binding.houseTypeUpdateView.setMaxSize(1);
        binding.houseVideoUpdateView.setVideo(true);
        binding.titleText.setText("上传图片");
    }

    private void openNextPage(View view) {
        DialogFactory.getInstance().showUploadImagesTipsDialog(this.context);
    }

    private void onSubmitClick(View view) {
        // Only the listing-image group is required; floor plan and video may stay empty.
        if (TextUtils.isEmpty(binding.imagesUpdateView.getImagesPath())) {
            showConfirmDialog("请至少上传1张房源图片", false);
            return;
        }
        // An upload still running in any of the three views blocks submit, so submit waits for
        // every upload to finish.
        if (binding.imagesUpdateView.hasLoadingItem() || binding.houseTypeUpdateView.hasLoadingItem() || binding.houseVideoUpdateView.hasLoadingItem()) {
            ToastUtils.showShort("图片正在上传");
        } else {
            returnSelectedPictures();
        }
    }

    //返回选择的图片或视频，销毁本页面
    private void returnSelectedPictures() {
        Bundle bundle = new Bundle();
        bundle.putString("intent_key_upload_complete_main_image", binding.imagesUpdateView.getMainImagePath());
        bundle.putString("intent_key_upload_complete_images", binding.imagesUpdateView.getImagesPath());
        bundle.putString("intent_key_upload_complete_housetype", binding.houseTypeUpdateView.getImagesPath());
        bundle.putString("intent_key_upload_complete_video", binding.houseVideoUpdateView.getVideoPath());
        bundle.putString("intent_key_upload_complete_video_img", binding.houseVideoUpdateView.getVideoImagePath());
        Intent intent = new Intent();
        intent.putExtras(bundle);
        // Result code 1131 is not RESULT_OK, so the launching screen must compare against 1131 to
        // read these extras; finish comes after setResult so the result is delivered.
        setResult(1131, intent);
        finish();
    }

    private void showConfirmDialog(String hintStr, boolean isFinish) {
        // With isFinish false the dialog is only a notice, since both handlers then do nothing;
        // with true, only the confirm button returns the result and closes the page.
        DialogManager.getInstance().showMultiFieldDialog(this.context, hintStr, "", "", "取消", "确定", new DialogClickListener() {
            @Override
            public void onClickCancel() {

            }

            @Override
            public void onClickSubmit() {
                if (isFinish) {
                    returnSelectedPictures();
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes back, so the default finish is skipped and the confirm-or-return
        // rule applies; other keys go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!TextUtils.isEmpty(binding.imagesUpdateView.getImagesPath())) {
                showConfirmDialog("有未提交图片，是否退出本页面？", true);

            } else {
                returnSelectedPictures();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
