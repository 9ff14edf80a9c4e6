/*
 * Lets the user upload the two sides of an ID card and submit real-name verification. When lazily
 * loaded it asks the view model for the saved record and shows its images. Tapping either image
 * records which side is being picked and opens a gallery-or-camera dialog. The chosen image is
 * uploaded, and the returned remote path is stored and shown. Submit hands both paths to the view
 * model, which validates and sends them; the fragment is the view model's callback. After success,
 * autoType decides whether a success screen opens or an EventBus event is posted.
 */
package com.torvanex.zzjeq.ui.activity.usercenter.auto.idauto;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.torvanex.library_base.fragment.BaseFragment;
import com.torvanex.library_base.util.AliOssUploader;
import com.torvanex.library_base.util.ToastUtils;
import com.torvanex.library_base.util.image.GlideImageLoader;
import com.torvanex.library_base.util.image.PictureEngine;
import com.torvanex.library_common.bean.UserCenterAutoMessageBean;
import com.torvanex.library_network.R;
import com.torvanex.zzjeq.databinding.FragmentUserCenterIdAutoBinding;
import com.torvanex.zzjeq.model.bean.UserCenterAutoEventBean;
import com.torvanex.zzjeq.ui.activity.usercenter.auto.autosuccess.UserCenterAutoSuccessActivity;
import com.torvanex.zzjeq.dialog.ConfirmDialog;
import com.torvanex.zzjeq.dialog.DialogHelper;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class UserCenterIdAutoFragment extends BaseFragment<FragmentUserCenterIdAutoBinding, UserCenterIdAutoViewModel> implements UserCenterIdAutoViewModel.IdAutoCallback {

    /**
     * Remote paths from the uploader or the loaded record, not local files; null until one
     * arrives, and submitAuth refuses empty ones.
     */
    private String frontImagePath, rearImagePath;
    /**
     * pickTarget is -1 before any tap, 0 for the front and 1 for the back (the trailing note
     * refers to it). autoType comes from the arguments and defaults to 0.
     */
    private int pickTarget = -1, autoType = 0; // 0 正面, 1 反面

    /**
     * Stores the type under "auto_type", which initParameters reads back.
     */
    public static UserCenterIdAutoFragment newInstance(int type) {
        UserCenterIdAutoFragment fragment = new UserCenterIdAutoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("auto_type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initParameters() {
        // With no arguments, as when the activity uses the plain constructor, autoType keeps 0.
        if (getArguments() != null) {
            autoType = getArguments().getInt("auto_type");
        }
    }

    @Override
    public void initViewObservable() {
        viewDataBing.imgFront.setOnClickListener(this::onFrontImageClick);
        viewDataBing.imgBack.setOnClickListener(this::onRearImageClick);
        viewDataBing.btnSubmit.setOnClickListener(this::onSubmitClick);
    }

    private void onSubmitClick(View view) {
        viewModel.submitAuth(frontImagePath, rearImagePath);
    }

    private void onFrontImageClick(View view) {
        // Set before the dialog opens because the upload result reads it to choose the slot. It
        // stays set until the next tap.
        pickTarget = 0;
        showPickDialog();
    }

    private void onRearImageClick(View view) {
        pickTarget = 1;
        showPickDialog();
    }

    @Override
    public void onSubmitError(int code, String message) {
        // Only a toast here; the view model also marks the record as rejected with this message.
        ToastUtils.showShort(message);
    }

    @Override
    public UserCenterIdAutoViewModel getViewModel() {
        // The provider is scoped to this fragment, so a recreated fragment gets the same view
        // model and replaces callback with itself.
        viewModel = new ViewModelProvider(this).get(UserCenterIdAutoViewModel.class);
        viewModel.callback = this;
        return viewModel;
    }

    @Override
    public int getBindingVariable() {
        return 49;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_center_id_auto;
    }

    @Override
    protected void lazyLoad() {
        // Triggers the record fetch, which comes back through onAuthMessage or onLoadError.
        viewModel.loadAuthInfo();
    }

    @Override
    protected void initView(View view) {

    }

    /**
     * Load failures get no reaction here beyond the view model's own failure handling.
     */
    @Override
    public void onLoadError(int code, String error) {

    }

    @Override
    public void onAuthMessage(UserCenterAutoMessageBean userCenterIdAutoMessageBean) {
        UserCenterAutoMessageBean.AutoMessageBean real = userCenterIdAutoMessageBean.realNameAuthentication;
        // With no real-name record, any paths already picked are kept. Otherwise both paths are
        // overwritten, even with null values from the server.
        if (real == null) return;
        frontImagePath = real.frontImage;
        rearImagePath = real.rearImage;
        GlideImageLoader.loadSafeImage(mContext, frontImagePath, viewDataBing.imgFront);
        GlideImageLoader.loadSafeImage(mContext, rearImagePath, viewDataBing.imgBack);
    }

    /**
     * Same settings as openGallery except for the source: one image, cropped to 16:9 and
     * compressed. Both routes end in handleSelectedImages.
     */
    public void openCamera() {
        PictureSelector.create(getActivity())
                .openCamera(PictureMimeType.ofImage())//仅拍照
                .imageEngine(PictureEngine.getInstance())
                .theme(com.torvanex.library_network.R.style.picture_default_style)
                .maxSelectNum(1) // 最大图片选择数量
                .minSelectNum(1) // 最小选择数量
                .imageSpanCount(4) // 每行显示个数
                .selectionMode(2)
                .isPreviewImage(false) // 是否可预览图片
                .isPreviewVideo(false)
                .isCamera(false) // 是否显示拍照按钮
                .isEnableCrop(true) // 是否裁剪
                .withAspectRatio(16, 9) // 裁剪比例
                .isCompress(true) // 是否压缩
                .synOrAsy(true)// 是否异步压缩
                .minimumCompressSize(100) // 小于100kb的图片不压缩
                .forResult(new OnResultCallbackListener() {
                    @Override
                    public void onResult(List result) {
                        handleSelectedImages(result);
                    }
                    // Cancelling the camera leaves both paths and pickTarget unchanged.
                    @Override
                    public void onCancel() {
                    }
                });
    }

    public void openGallery() {
        PictureSelector.create(getActivity())
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(PictureEngine.getInstance())
                .theme(com.torvanex.library_network.R.style.picture_default_style)
                .maxSelectNum(1) // 最大图片选择数量
                .minSelectNum(1) // 最小选择数量
                .imageSpanCount(4) // 每行显示个数
                .selectionMode(2)
                .isPreviewImage(false) // 是否可预览图片
                .isPreviewVideo(false)
                .isCamera(false) // 是否显示拍照按钮
                .isEnableCrop(true) // 是否裁剪
                .withAspectRatio(16, 9) // 裁剪比例
                .isCompress(true) // 是否压缩
                .synOrAsy(true)// 是否异步压缩
                .minimumCompressSize(100) // 小于100kb的图片不压缩
                .forResult(new OnResultCallbackListener() {
                    @Override
                    public void onResult(List result) {
                        handleSelectedImages(result);
                    }
                    // Cancelling the gallery leaves both paths and pickTarget unchanged.
                    @Override
                    public void onCancel() {
                    }
                });
    }

    public void showPickDialog() {
        // The dialog's confirm action opens the gallery and its cancel action opens the camera, so
        // cancel here is a real choice, not a dismissal.
        DialogHelper.getInstance().showBottomUploadDialog(mContext).setOnCameraOrPhotoClickListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                //相册
                openGallery();
            }

            @Override
            public void onCancel() {
                //拍照
                openCamera();
            }
        });
    }

    public void handleSelectedImages(List<LocalMedia> result) {
        // The picked list is sent to the uploader with the folder-like argument "user_avatar"; the
        // slot is filled only when the upload succeeds.
        AliOssUploader.getInstance().uploadImages(getActivity(), result, "user_avatar", new AliOssUploader.UploadListener() {
            @Override
            public void onSuccess(List<String> successPaths) {
                // Only the first returned path is used; a null or empty list changes nothing. A
                // pickTarget of 0 fills the front slot, and any other value, including -1, fills
                // the back slot.
                if (successPaths != null && successPaths.size() > 0) {
                    if (pickTarget == 0) {
                        // 上传正面成功
                        frontImagePath = successPaths.get(0);
                        GlideImageLoader.loadSafeImage(mContext, frontImagePath, viewDataBing.imgFront);
                    } else {
                        // 上传反面成功
                        rearImagePath = successPaths.get(0);
                        GlideImageLoader.loadSafeImage(mContext, rearImagePath, viewDataBing.imgBack);
                    }
                }
            }

            @Override
            public void onError(String e) {
                // A failed upload only shows the message; the slot keeps its earlier path.
                ToastUtils.showShort(e);
            }
        });
    }

    @Override
    public void onSubmitSuccess() {
        // Type 0 opens the success screen with type 1 and closes the host activity. Any other type
        // stays on screen and posts the name and ID number held by the view model, as loaded from
        // the server.
        if (autoType == 0) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 1);
            openActivity(UserCenterAutoSuccessActivity.class, bundle);
            getActivity().finish();
        } else {
            EventBus.getDefault().post(new UserCenterAutoEventBean(viewModel.realName.getValue(),viewModel.idNumber.getValue()));
        }
    }
}
