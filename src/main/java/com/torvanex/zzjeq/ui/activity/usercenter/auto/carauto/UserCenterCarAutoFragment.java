/*
 * Collects the front and back photos for car-owner verification and submits them through the view
 * model. Tapping either image records the side in photo and opens a bottom sheet offering gallery
 * or camera. The chosen image is cropped to 16:9 and uploaded, and its remote path is stored and
 * shown for that side. Submit sends both stored paths; on success it opens the success screen in
 * car-owner mode and closes the host activity. The host activity pushes the verified name and ID
 * in through the two change methods.
 */
package com.torvanex.zzjeq.ui.activity.usercenter.auto.carauto;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.torvanex.library_base.util.ToastUtils;
import com.torvanex.library_base.util.AliOssUploader;
import com.torvanex.library_base.util.image.PictureEngine;
import com.torvanex.library_base.util.image.GlideImageLoader;
import com.torvanex.library_base.fragment.BaseFragment;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.dialog.ConfirmDialog;
import com.torvanex.zzjeq.dialog.DialogHelper;
import com.torvanex.zzjeq.databinding.FragmentUserCenterCarAutoBinding;
import com.torvanex.zzjeq.model.bean.UserCenterAutoEventBean;
import com.torvanex.zzjeq.ui.activity.usercenter.auto.autosuccess.UserCenterAutoSuccessActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UserCenterCarAutoFragment extends BaseFragment<FragmentUserCenterCarAutoBinding,
        UserCenterCarAutoViewModel> implements UserCenterCarAutoViewModel.CarAutoCallback {

    /**
     * Side waiting for an upload: -1 before any pick, 0 for front, 1 for back; any value other
     * than 0 sends a finished upload to the back image.
     */
    private int photo = -1;
    /**
     * Remote paths returned by the upload, not local files; each stays null until its side has
     * uploaded.
     */
    private String frontImagePath;
    private String backImagePath;

    @Override
    public void initViewObservable() {
        viewDataBing.imageOne.setOnClickListener(this::onPickFrontClick);

        viewDataBing.imageTwo.setOnClickListener(this::onPickBackClick);

        viewDataBing.priceText.setOnClickListener(this::onSubmitClick);

        // Posts isIdAuto true so the host activity switches back to the real-name page.
        viewDataBing.autoLinkText.setOnClickCallBack(i -> {
            EventBus.getDefault().post(new UserCenterAutoEventBean(true));
        });

    }


    private void onPickFrontClick(View view) {
        photo = 0;
        showPickDialog();
    }

    private void onPickBackClick(View view) {
        photo = 1;
        showPickDialog();
    }


    private void onSubmitClick(View view) {
        // Either path can still be null if that side was never uploaded.
        viewModel.submitImages(frontImagePath, backImagePath);
    }

    public static UserCenterCarAutoFragment newInstance() {
        return new UserCenterCarAutoFragment();
    }

    @Override
    public UserCenterCarAutoViewModel getViewModel() {
        viewModel = new ViewModelProvider(this).get(UserCenterCarAutoViewModel.class);
        // The callback routes submit results back to onSubmitSuccess and onError.
        viewModel.callback = this;
        return viewModel;
    }

    @Override
    public int getBindingVariable() {
        return 12;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_center_car_auto;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initView(View root) {

    }

    @Override
    public void onSubmitSuccess() {
        Bundle bundle = new Bundle();
        // Type 2 makes the success screen offer the carpool follow-up.
        bundle.putInt("type", 2);
        openActivity(UserCenterAutoSuccessActivity.class, bundle);
        // Closes the host UserCenterCarAutoActivity as well, so going back does not return to the
        // form.
        getActivity().finish();
    }

    @Override
    public void onError(int i, String message) {
        ToastUtils.showShort(message);
    }


    /**
     * 打开相机
     */
    public void openCamera() {
        // Camera capture of one image, cropped to 16:9 and compressed before uploadImages receives
        // it; cancelling does nothing.
        PictureSelector.create(getActivity())
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(PictureEngine.getInstance())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE) // 多选 or 单选 PictureConfig.SINGLE
                .isPreviewImage(false)
                .isPreviewVideo(false)
                .isCamera(false)
                .isEnableCrop(true)
                .withAspectRatio(16, 9)
                .isCompress(true)
                .synOrAsy(true)
                .minimumCompressSize(100)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        uploadImages(result);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * 打开相册
     */
    public void openGallery() {
        // Same settings as openCamera, but picks from the gallery with the in-gallery camera
        // button turned off.
        PictureSelector.create(getActivity())
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(PictureEngine.getInstance())
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE) // 多选 or 单选 PictureConfig.SINGLE
                .isPreviewImage(false)
                .isPreviewVideo(false)
                .isCamera(false)
                .isEnableCrop(true)
                .withAspectRatio(16, 9)
                .isCompress(true)
                .synOrAsy(true)
                .minimumCompressSize(100)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        uploadImages(result);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Despite its name, this sets the view model's ID number; the host activity passes the ID
     * here.
     */
    public void onRealNameChanged(String newValue) {
        viewModel.updateIdNumber(newValue);
    }


    /**
     * Despite its name, this sets the view model's real name; the host activity passes the real
     * name here.
     */
    public void onIdNumberChanged(String newValue) {
        viewModel.updateRealName(newValue);
    }

    /**
     * 弹出选择需要提交的证件图片
     */
    public void showPickDialog() {
        // The dialog's confirm button opens the gallery and its cancel button opens the camera.
        DialogHelper.getInstance().showBottomUploadDialog(mContext)
                .setOnCameraOrPhotoClickListener(new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onConfirm() {
                        //相册
                        openGallery();
                    }

                    @Override
                    public void onCancel() {
                        //相机
                        openCamera();
                    }
                });
    }

    /*
        上传选中的证件图片
     */
    public void uploadImages(List<LocalMedia> imagePaths) {
        // Uploads with the "user_avatar" prefix. photo is read only when the upload finishes, so a
        // tap on the other image in the meantime sends the result to that side.
        AliOssUploader.getInstance().uploadImages(
                getActivity(),
                imagePaths,
                "user_avatar",
                new AliOssUploader.UploadListener() {

                    @Override
                    public void onSuccess(List<String> ossPaths) {

                        // Only the first returned path is used; a null or empty list changes
                        // nothing.
                        if (ossPaths != null && ossPaths.size() > 0) {
                            if (photo == 0) {
                                frontImagePath = ossPaths.get(0);
                                GlideImageLoader.loadSafeImage(mContext, frontImagePath, viewDataBing.imageOne);
                            } else {
                                backImagePath = ossPaths.get(0);
                                GlideImageLoader.loadSafeImage(mContext, backImagePath, viewDataBing.imageTwo);
                            }
                        }
                    }

                    @Override
                    public void onError(String errorMsg) {
                        ToastUtils.showShort(errorMsg);
                    }
                });
    }
}
