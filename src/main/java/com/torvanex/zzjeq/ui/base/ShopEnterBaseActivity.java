/*
 * Base for the shop-entry and profile screens: it holds the shop-entry and user-auth requests that
 * screens fill in, the keys and request codes that tag each image slot, and helpers that open
 * PictureSelector on the camera or gallery. initView must run first, loading the cached shop info
 * and prefilling the auth request from the signed-in user. A picker result comes back under the
 * requestCode the caller passed in. Picked images can then go to upLoadImageToAliOss, which posts
 * the uploaded URLs on EventBus tagged with the caller's publish_type. weChatBind sends a WeChat
 * code and then refreshes the user.
 */
package com.torvanex.zzjeq.ui.base;

import android.app.Activity;
import android.text.TextUtils;

import com.torvanex.app.utils.ToastUtils;
import com.torvanex.library_base.util.AliOssUploader;
import com.torvanex.library_base.util.image.PictureEngine;
import com.torvanex.library_common.bean.UserInfoResponse;
import com.torvanex.library_network.R;
import com.torvanex.zzjeq.model.bean.PublishEventBusMessage;
import com.torvanex.zzjeq.api.ApiFactory;
import com.torvanex.zzjeq.model.request.LoginRequest;
import com.torvanex.zzjeq.model.request.ShopEnterRequest;
import com.torvanex.zzjeq.model.request.UserAuthRequest;
import com.torvanex.zzjeq.model.response.ShopInfoResponse;
import com.torvanex.zzjeq.dialog.ConfirmDialog;
import com.torvanex.zzjeq.dialog.DialogHelper;
import com.torvanex.zzjeq.network.common.DefaultObserver;
import com.torvanex.zzjeq.network.common.RxSchedulers;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public abstract class ShopEnterBaseActivity extends BaseActivity {

    /**
     * Both requests are created with the activity and filled in step by step by subclasses;
     * userAuthRequest is prefilled in initView.
     */
    protected ShopEnterRequest shopEnterRequest = new ShopEnterRequest();
    protected UserAuthRequest userAuthRequest = new UserAuthRequest();
    /**
     * Each key's value is the same text as its field name, so the keys are distinct and can tell
     * one image slot from another.
     */
    protected String logoEventKey = "logoEventKey";
    protected String licenseImgKey = "licenseImgKey";
    protected String bannerEventKey = "bannerEventKey";
    protected String imagesEventKey = "imagesEventKey";
    protected String promotionEventKey = "promotionEventKey";
    protected String authUserEventKey = "authUserEventKey";
    protected String userCardFrontEventKey = "userCardFrontEventKey";
    protected String userCardReversedEventKey = "userCardReversedEventKey";
    protected String userAndCardEventKey = "userAndCardEventKey";
    protected String driverCard1EventKey = "driverCard1EventKey";
    protected String driverCard2EventKey = "driverCard2EventKey";
    protected String commentImagesEventKey = "commentImagesEventKey";
    protected String headImageEventKey = "headImageEventKey";
    protected String circleBgEventKey = "circleBgEventKey";
    protected ShopInfoResponse shopInfo;
    /**
     * All twelve request codes, from 1200 to 1211, are distinct, so a picker result can be routed
     * back to the slot that asked for it; the licence code is 1211, placed after the circle
     * background's 1210.
     */
    protected int logoResultCode = 1200;
    protected int logolicenseCode = 1211;
    protected int bannerResultCode = 1201;
    protected int imagesResultCode = 1202;
    protected int promotionResultCode = 1203;
    protected int userCardFrontResultCode = 1204;
    protected int userCardReversedResultCode = 1205;
    protected int userAndCardResultCode = 1206;
    protected int driverCard1ResultCode = 1207;
    protected int driverCard2ResultCode = 1208;
    protected int headImageResultCode = 1209;
    protected int circleBgResultCode = 1210;


    @Override
    public void initView() {
        // The cast assumes the entry cached under "acache_shop_info" holds a ShopInfoResponse.
        shopInfo = (ShopInfoResponse) aCache.getAsObject("acache_shop_info");
        // With no signed-in user the prefill is skipped and userAuthRequest keeps its blank
        // fields.
        if (userInfo != null && userAuthRequest != null) {
            userAuthRequest.userId = userInfo.userId;
            userAuthRequest.nickName = userInfo.nickName;
            userAuthRequest.telephone = userInfo.telephone;
        }
    }

    /**
     * maxSelectNum 最大图片选择数量
     * imageSpanCount 列表每排条目
     * requestCode 对应页面回调requestCode
     **/
    public void openCameraNoCrop(Activity mContext, int maxSelectNum, int imageSpanCount,
                                 int requestCode, boolean supportCrop) {
        // Opens the camera rather than the gallery; cropping still follows supportCrop, at 16:9
        // when it is on.
        PictureSelector.create(mContext)
                .openCamera(PictureMimeType.ofImage())
                .loadImageEngine(PictureEngine.createEngine())
                .theme(R.style.picture_default_style)// 动态自定义相册主题
                .maxSelectNum(maxSelectNum)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(imageSpanCount)// 每行显示个数
                .selectionMode(2)// 多选 or 单选
                .previewImage(false)// 是否可预览图片
                .previewVideo(false)// 是否可预览视频
                .isCamera(false)// 是否显示拍照按钮
                .enableCrop(supportCrop)// 是否裁剪
                .withAspectRatio(16, 9)
                .compress(true)// 是否压缩
                .synOrAsy(true)//同步true或异步false 压缩
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(requestCode);
    }

    /**
     * Gallery pick that always crops, to a square 1:1 frame.
     */
    public void selectAvtar(Activity activity, int maxSelectNum, int imageSpanCount, int requestCode) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(PictureEngine.createEngine())
                .theme(R.style.picture_default_style)// 动态自定义相册主题
                .maxSelectNum(maxSelectNum)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(imageSpanCount)// 每行显示个数
                .selectionMode(2)// 多选 or 单选
                .previewImage(false)// 是否可预览图片
                .previewVideo(false)// 是否可预览视频
                .isCamera(false)// 是否显示拍照按钮
                .enableCrop(true)// 是否裁剪
                .withAspectRatio(1, 1)
                .compress(true)// 是否压缩
                .synOrAsy(true)//同步true或异步false 压缩
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(requestCode);
    }

    /**
     * Gallery pick with optional cropping at 3:4, taller than wide.
     */
    public void selectCircleBgImage(Activity activity, int maxSelectNum, int imageSpanCount, int requestCode,boolean supportCrop) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(PictureEngine.createEngine())
                .theme(R.style.picture_default_style)// 动态自定义相册主题
                .maxSelectNum(maxSelectNum)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(imageSpanCount)// 每行显示个数
                .selectionMode(2)// 多选 or 单选
                .previewImage(false)// 是否可预览图片
                .previewVideo(false)// 是否可预览视频
                .isCamera(false)// 是否显示拍照按钮
                .enableCrop(supportCrop)// 是否裁剪
                .withAspectRatio(3, 4)
                .compress(true)// 是否压缩
                .synOrAsy(true)//同步true或异步false 压缩
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(requestCode);
    }

    /**
     * Gallery pick with no cropping, so no aspect ratio is set.
     */
    public void selectImage(Activity activity, int maxSelectNum, int imageSpanCount, int requestCode) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(PictureEngine.createEngine())
                .theme(R.style.picture_default_style)// 动态自定义相册主题
                .maxSelectNum(maxSelectNum)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(imageSpanCount)// 每行显示个数
                .selectionMode(2)// 多选 or 单选
                .previewImage(false)// 是否可预览图片
                .previewVideo(false)// 是否可预览视频
                .isCamera(false)// 是否显示拍照按钮
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .synOrAsy(true)//同步true或异步false 压缩
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(requestCode);
    }

    /**
     * Passes supportCrop as false, so neither the gallery nor the camera path crops.
     */
    public void showCommonCameraOrPhotoDialog(Activity activity, int requestCode) {
        showCommonCameraOrPhotoDialog(activity, requestCode, false);
    }

    /**
     * Runs the upload through AliOssUploader and reports the outcome asynchronously, by EventBus
     * on success and by a toast on failure; nothing is returned to the caller.
     */
    public void upLoadImageToAliOss(List<LocalMedia> list, String publish_type) {
        AliOssUploader.getInstance().uploadImages(this, list, publish_type, new AliOssUploader.UploadListener() {
            @Override
            public void onSuccess(List<String> ossUrls) {
                PublishEventBusMessage circleMessage = new PublishEventBusMessage();
                // URLs are joined with commas, so two uploads "a" and "b" give "a,b" and an empty
                // list gives "".
                circleMessage.picUrls = TextUtils.join(",", ossUrls);
                //这里要原样传过来
                circleMessage.publish_type = publish_type;

                // The message goes to every registered subscriber of PublishEventBusMessage, so
                // each one must filter on publish_type.
                EventBus.getDefault().post(circleMessage);
            }

            @Override
            public void onError(String errorMsg) {
                // On failure no event is posted, so a subscriber waiting for URLs receives
                // nothing.
                ToastUtils.showToastShort("图片上传失败");
            }
        });
    }


    /**
     * The dialog's confirm callback means the gallery and its cancel callback means the camera;
     * both paths allow one image with four per row and return under the same requestCode.
     */
    public void showCommonCameraOrPhotoDialog(Activity activity, int requestCode, boolean supportCrop) {
        DialogHelper.getInstance().showBottomUploadDialog(mContext).setOnCameraOrPhotoClickListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                // The five-argument selectImage crops at 16:9, while the four-argument one never
                // crops.
                if (supportCrop) {
                    selectImage(activity, 1, 4, requestCode, true);
                } else {
                    selectImage(activity, 1, 4, requestCode);
                }
            }

            @Override
            public void onCancel() {
                openCameraNoCrop(activity, 1, 4, requestCode, supportCrop);
            }
        });
    }


    /**
     * Same as the four-argument gallery pick except that cropping follows supportCrop, at 16:9
     * when it is on.
     */
    public void selectImage(Activity activity, int maxSelectNum, int imageSpanCount, int requestCode, boolean supportCrop) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(PictureEngine.createEngine())
                .theme(R.style.picture_default_style)// 动态自定义相册主题
                .maxSelectNum(maxSelectNum)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(imageSpanCount)// 每行显示个数
                .selectionMode(2)// 多选 or 单选
                .previewImage(false)// 是否可预览图片
                .previewVideo(false)// 是否可预览视频
                .isCamera(false)// 是否显示拍照按钮
                .enableCrop(supportCrop)// 是否裁剪
                .withAspectRatio(16, 9)
                .compress(true)// 是否压缩
                .synOrAsy(true)//同步true或异步false 压缩
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(requestCode);
    }

    /**
     * Binds the WeChat account whose sign-in code WeChat returned to the signed-in user, then reloads
     * the profile so the WeChat row reads bound.
     */
    protected void weChatBind(String code) {
        LoginRequest request = new LoginRequest();
        // Unlike initView, there is no null check here, so userInfo must already be loaded.
        request.telephone = userInfo.telephone;
        request.code = code;
        ApiFactory.getBaseApi()
                .weChatBind(request)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.ioToMain())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onSuccess(String resultStr) {
                        // Only success refreshes the profile; on failure nothing here changes.
                        getUserInfo(null, null, false);
                    }
                });
    }
}
