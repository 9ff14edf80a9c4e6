/*
 * Presents a full-screen publish menu over a blurred screenshot, where a three-column grid of
 * publish categories slides in with staggered bounce animations. Tapping a category opens a
 * publishing screen directly, shows a dialog of subtypes loaded from LitePal by parent code, asks
 * for a carpool role, or offers a choice between camera and album. Subtype dialogs are kept in the
 * shared selectDialog field so their click handlers can dismiss them. Most routes finish this
 * activity after launching their target; the commission tile and the carpool choices do not.
 * Picked or captured media comes back through onActivityResult, which packs it into the returned
 * intent's extras with a jumpType and forwards them to PublishWithInquireActivity.
 */
package com.torvanex.zzjeq.ui.activity;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Parcelable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvanex.library_base.util.BitmapUtils;
import com.torvanex.library_base.util.image.PictureEngine;
import com.torvanex.library_common.bean.UserInfoResponse;
import com.torvanex.library_common.buriedPoint.BuriedPointBean;
import com.torvanex.library_common.buriedPoint.BuriedPointManager;
import com.torvanex.library_common.data.UserInfoUtil;
import com.torvanex.library_common.dialog.CarpoolPushDialog;
import com.torvanex.library_common.dialog.DialogManager;
import com.torvanex.library_common.dialog.TitleTipsDialog;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.library_network.common.RxUtil;
import com.torvanex.library_network.observer.DefaultObserver;
import com.torvanex.module_carpool.api.CarpoolApi;
import com.torvanex.module_house.publish.HousePublishBaseActivity;
import com.torvanex.library_network.R;
import com.torvanex.zzjeq.dialog.CameraOrPhotoDialog;
import com.torvanex.zzjeq.dialog.DialogHelper;
import com.torvanex.zzjeq.dialog.ListWithIconDialog;
import com.torvanex.zzjeq.model.bean.EventRefreshMainBottomStatus;
import com.torvanex.zzjeq.model.bean.PublishType;
import com.torvanex.zzjeq.recorder.CameraActivity;
import com.torvanex.zzjeq.ui.activity.jobs.EditUserResumeActivity;
import com.torvanex.zzjeq.ui.activity.jobs.NewPublishWithRecruitmentActivity;
import com.torvanex.zzjeq.ui.activity.publish.PublishWithInquireActivity;
import com.torvanex.zzjeq.ui.activity.publish.lifeservice.PublishWithLifeServiceActivity;
import com.torvanex.zzjeq.ui.activity.publish.used.PublishWithUsedActivity;
import com.torvanex.zzjeq.ui.activity.publish.usedcar.PublishWithGongChengCheActivity;
import com.torvanex.zzjeq.ui.activity.publish.usedcar.PublishWithHuoCheActivity;
import com.torvanex.zzjeq.ui.activity.publish.usedcar.PublishWithJiaYongCheActivity;
import com.torvanex.zzjeq.ui.activity.publish.usedcar.PublishWithKeCheActivity;
import com.torvanex.zzjeq.ui.activity.publish.usedcar.PublishWithUsedCarActivity;
import com.torvanex.zzjeq.ui.adapter.RvFragmentThreeGridAdapter;
import com.torvanex.zzjeq.ui.adapter.SelectItemCenterDialogAdapter;
import com.torvanex.zzjeq.ui.base.BaseActivity;
import com.torvanex.app.utils.ToastUtils;
import com.torvanex.zzjeq.widget.animation.BounceEvaluator;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.PermissionRequest;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

import common.util.log.Logger;

/**
 * Acts as the grid adapter's item click listener itself, so tile taps arrive in onItemClick.
 */
public class PublishItemActivity extends BaseActivity implements OnItemClickListener {

    /**
     * Reused by several handlers to hold the Intent they build just before starting it.
     */
    private Intent intent;
    private RvFragmentThreeGridAdapter adapter;
    @BindView(R.id.ivBlurringView)
    ImageView ivBlurringView;
    @BindView(R.id.rvTabThreeList)
    RecyclerView rvTabThreeList;
    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.relClose)
    RelativeLayout relClose;
    /**
     * Holds the subtype dialog so the item listener created in the same method can dismiss it
     * after a choice.
     */
    private ListWithIconDialog selectDialog;
    /**
     * Icon of the tapped tile, shown in the subtype dialog header; it is set only for positions 0
     * to 7.
     */
    private int selectedIconRes;
    /**
     * One icon per grid position, indexed 0 to 7, so the tile at position 5 uses publish_menu_car.
     */
    List<Integer> iconResIds = Arrays.asList(R.drawable.publish_menu_jobs, R.drawable.publish_menu_house, R.drawable.publish_menu_commission, R.drawable.publish_menu_used, R.drawable.publish_menu_circle, R.drawable.publish_menu_car, R.drawable.publish_menu_carpool, R.drawable.publish_menu_life_service);
    /**
     * Last LitePal result for the tapped category; its rows are the dialog's rows in query order.
     */
    private List<PublishType> publishTypes;
    /**
     * Schedules the close-icon rotation, the staggered tile animations and the delayed finish.
     */
    private Handler handler = new Handler();

    /**
     * Asks the carpool service for fresh user info when the cached profile is not at driverStatus
     * "2", then either opens the driver route or offers to go to authentication.
     */
    private void checkDriverAuth() {
        JeqNetworkApi.getService(CarpoolApi.class)
                .getUserInfo()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(bindToLifecycle())
                .subscribe(new DefaultObserver<UserInfoResponse>() {
                    @Override
                    public void onSuccess(UserInfoResponse model) {
                        if (model.driverStatus.equals("2")) {
                            ARouter.getInstance().build("/carpool/pushDriver").navigation();
                        } else {
                            // Shows a two-button dialog where only submit navigates to /mine/auth
                            // and cancel does nothing.
                            DialogManager.getInstance()
                                    .showSevenFieldDialog(mContext, "车主认证", "请实名认证与车主认证后，即可发布车主路线", "", "", "取消", "去认证", new TitleTipsDialog.TitleTipsListener() {
                                        @Override
                                        public void onClickSubmit() {
                                            ARouter.getInstance().build("/mine/auth").navigation();
                                        }

                                        @Override
                                        public void onClickCancel() {

                                        }
                                    });
                        }
                    }

                    // On a failed request the base observer handles the error first, then the
                    // driver route opens anyway.
                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        ARouter.getInstance().build("/carpool/pushDriver").navigation();
                    }
                });
    }

    /**
     * For the driver choice, the cached UserInfoUtil profile is checked first and the network is
     * called only when it is not "2"; any other type goes to the passenger route.
     */
    private void onCarpoolPushTypeSelected(CarpoolPushDialog.CarpoolPushType type) {
        if (type == CarpoolPushDialog.CarpoolPushType.Driver) {
            if (UserInfoUtil.getUserInfo().driverStatus.equals("2")) {
                ARouter.getInstance().build("/carpool/pushDriver").navigation();
            } else {
                checkDriverAuth();
            }
        } else {
            ARouter.getInstance().build("/carpool/pushPassenger").navigation();
        }
    }

    /**
     * The close icon turns to 45 degrees over 200 ms, and after a 200 ms delay each grid child
     * attached at that moment is hidden and then slides back in.
     */
    private void startPublishAnimation() {
        try {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    ivClose.animate().rotation(45).setDuration(200);
                }
            });
            //子View动画
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // getChildCount counts attached views, not adapter items, so only children
                    // laid out when this runs are animated.
                    for (int index = 0; index < rvTabThreeList.getChildCount(); index++) {
                        final View child = rvTabThreeList.getChildAt(index);
                        child.setVisibility(View.GONE);
                        // Start times are staggered by 50 ms per child after a 100 ms base, so
                        // child 0 starts 100 ms and child 3 starts 250 ms after this runnable,
                        // which is 300 and 450 ms after the call.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                child.setVisibility(View.VISIBLE);
                                //属性动画
                                ValueAnimator animator = ObjectAnimator.ofFloat(child, "translationY", 600, 0);
                                animator.setDuration(200);
                                BounceEvaluator evaluator = new BounceEvaluator();
                                evaluator.setAmplitude(50f);
                                animator.setEvaluator(evaluator);
                                animator.start();

                            }
                        }, 100 + 50 * index);
                    }
                }
            }, 200);
        } catch (Exception e) {
            // The catch covers only the post calls; the runnables run later on the handler's
            // thread, outside this block.
            e.printStackTrace();
        }
    }

    private void showCarpoolPushDialog() {
        // Hands the role chosen in the shared carpool dialog to onCarpoolPushTypeSelected.
        DialogManager.getInstance().showCarpoolPushDialog(mContext, type -> {
            onCarpoolPushTypeSelected(type);
        });
    }

    /**
     * 发布不同的界面
     */
    private void showPublishTypeDialog(int iconRes, String pre_title, final String parentCode, final List<PublishType> publishTypes, final Class intentClass) {
        // pre_title must not be null; an empty one falls back to the default title string.
        String title = pre_title;
        if (title.equals("")) {
            title = mContext.getString(R.string.publish_dialog_default_title);
        }
        // Creates the dialog and keeps it in selectDialog, with rows taken from publishTypes in
        // query order.
        selectDialog = DialogHelper.getInstance().showInputDialog(mContext, iconRes, title);
        selectDialog.setAdapter(new SelectItemCenterDialogAdapter(mContext, publishTypes));
        selectDialog.setListOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if ("02".equals(parentCode)) {
                    if (position == 1) {
                        ARouter.getInstance().build("/house/publishRentOutHouseNew").navigation();
                    }
                }
                // Parent code "03" ignores intentClass and opens the commission publisher, with
                // postType 2 for the first row and 1 for any other row.
                if ("03".equals(parentCode)) {
                    if(position == 0){
                        ARouter.getInstance().build("/localp/commissionPublish").withInt("postType",2).navigation();
                    }else {
                        ARouter.getInstance().build("/localp/commissionPublish").withInt("postType",1).navigation();
                    }
                } else {
                    // Other codes open intentClass with the chosen PublishType serialized and the
                    // parent code, so tapping position 2 passes publishTypes.get(2).
                    intent = new Intent(mContext, intentClass);
                    intent.putExtra("publish_type_bean", (Serializable) publishTypes.get(position));
                    intent.putExtra("publish_parent_type", parentCode);
                    mContext.startActivity(intent);
                }
                // After any row is chosen, the dialog closes and this menu finishes, which removes
                // it from the back stack.
                DialogHelper.getInstance().dismissDialog(selectDialog);
                finish();
                overridePendingTransition(R.attr.banner_indicator_margin, R.attr.banner_indicator_marginTop);
            }
        });
    }

    /**
     * 发布不同的界面
     */
    private void showPublishClassDialog(int iconRes, String pre_title, final String parentCode, final List<PublishType> publishTypes, final List<Class> intentClasses) {
        String title = pre_title;
        if (title.equals("")) {
            title = mContext.getString(R.string.publish_dialog_default_title);
        }
        selectDialog = DialogHelper.getInstance().showInputDialog(mContext, iconRes, title);
        selectDialog.setAdapter(new SelectItemCenterDialogAdapter(mContext, publishTypes));
        selectDialog.setListOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rows and classes are matched by index, so intentClasses needs at least as many
                // entries as publishTypes; for parent "06", row 2 opens PublishWithHuoCheActivity.
                intent = new Intent(mContext, intentClasses.get(position));
                intent.putExtra("publish_type_bean", (Serializable) publishTypes.get(position));
                intent.putExtra("publish_parent_type", parentCode);
                mContext.startActivity(intent);
                DialogHelper.getInstance().dismissDialog(selectDialog);
                finish();
                overridePendingTransition(R.attr.banner_indicator_margin, R.attr.banner_indicator_marginTop);
            }
        });
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_publish_item;
    }

    @Override
    public void initData() {
        // Lays the tiles out three per row.
        GridLayoutManager manager = new GridLayoutManager(mContext, 3);
        rvTabThreeList.setLayoutManager(manager);
        // Tile labels come from the publish_item_types string array, and their order must match
        // the positions handled in onItemClick and in iconResIds.
        final List<String> data = Arrays.asList(mContext.getResources().getStringArray(R.array.publish_item_types));
        adapter = new RvFragmentThreeGridAdapter(data);
        // Lets the adapter's item animation play every time an item appears, not only the first
        // time.
        adapter.setAnimationFirstOnly(false);
        rvTabThreeList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // The opening animation starts right after the adapter is set and waits its own 200 ms
        // before it touches grid children.
        startPublishAnimation();
    }

    @Override
    public void initView() {
        // The backdrop is the saved screenShot.JPEG passed through blurBitmap with 25 as the blur
        // argument.
        Bitmap loadJpegBitmap = BitmapUtils.getInstance().loadJpeg("screenShot.JPEG");
        Bitmap bitmap = BitmapUtils.getInstance().blurBitmap(this, loadJpegBitmap, 25);
        ivBlurringView.setImageBitmap(bitmap);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Guards iconResIds, which has eight entries; later positions keep the previous icon and
        // fall through to default.
        if (position <= 7) {
            selectedIconRes = iconResIds.get(position);
        }
        switch (position) {
            case 0:
                // Each tile except carpool logs a c_publish_btn event with its category code
                // before routing.
                BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("c_publish_btn", "01", ""));
                // Subtypes with parent "01" are read from LitePal and matched by index to the
                // recruitment and resume screens.
                publishTypes = LitePal.where("parentCode=?", "01").find(PublishType.class);
                List<Class> servicesActs = Arrays.asList(NewPublishWithRecruitmentActivity.class, EditUserResumeActivity.class);
                showPublishClassDialog(selectedIconRes, "求职招聘", "01", publishTypes, servicesActs);
                break;
            case 1:
                BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("c_publish_btn", "02", ""));
                // House publishing opens its own screen with no subtype dialog.
                startActivity(new Intent(this, HousePublishBaseActivity.class));
                finish();
                overridePendingTransition(R.attr.banner_indicator_margin, R.attr.banner_indicator_marginTop);
                break;
            case 2:
                BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("c_publish_btn", "15", ""));
                // Commission opens directly with postType 2 and, unlike most tiles, leaves this
                // menu open.
                ARouter.getInstance().build("/localp/commissionPublish").withInt("postType",2).navigation();
                break;
            case 3:
                BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("c_publish_btn", "04", ""));
                publishTypes = LitePal.where("parentCode=?", "04").find(PublishType.class);
                showPublishTypeDialog(selectedIconRes, "二手交易", "04", publishTypes, PublishWithUsedActivity.class);
                break;
            case 4:
                BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("c_publish_btn", "05", ""));
                // Circle posts start from a camera or album choice, and their result arrives in
                // onActivityResult.
                showCameraOrPhotoChooser();
                break;
            case 5://发布车辆信息
                BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("c_publish_btn", "06", ""));
                // Car subtypes with parent "06" map by index to five vehicle screens, so LitePal
                // has to return them in that order.
                publishTypes = LitePal.where("parentCode=?", "06").find(PublishType.class);
                List<Class> carsActs = Arrays.asList(PublishWithJiaYongCheActivity.class, PublishWithGongChengCheActivity.class, PublishWithHuoCheActivity.class, PublishWithKeCheActivity.class, PublishWithUsedCarActivity.class);
                showPublishClassDialog(selectedIconRes, "二手车", "06", publishTypes, carsActs);
                break;
            case 6:
                // Carpool is routed by the role chosen in a dialog and does not finish this menu.
                showCarpoolPushDialog();
                break;
            case 7:
                BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("c_publish_btn", "11", ""));
                // Life service skips the subtype dialog and passes its title and code "11"
                // directly as extras.
                intent = new Intent(mContext, PublishWithLifeServiceActivity.class);
                intent.putExtra("act_title", "生活服务");
                intent.putExtra("typeCode", "11");
                intent.putExtra("publish_parent_type", "11");
                mContext.startActivity(intent);
                finish();
                overridePendingTransition(R.attr.banner_indicator_margin, R.attr.banner_indicator_marginTop);
                break;
            default:
                break;
        }

    }

    @Override
    @OnClick({R.id.relClose})
    public void onInnerClick(View view) {
        switch (view.getId()) {
            case R.id.relClose:
                closePublishMenu();
                // The event is posted at once, while finish still waits 200 ms in
                // closePublishMenu, so subscribers receive it before the menu closes.
                EventBus.getDefault().post(new EventRefreshMainBottomStatus());
                break;
        }
    }

    /**
     * Turns the close icon back to 0 degrees, then finishes after 200 ms so the rotation can
     * complete before the window goes.
     */
    public void closePublishMenu() {
        //关闭按钮动画
        handler.post(new Runnable() {
            @Override
            public void run() {
                ivClose.animate().rotation(0).setDuration(200);
            }
        });
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
                overridePendingTransition(R.attr.banner_indicator_margin, R.attr.banner_indicator_marginTop);
            }
        }, 200);
    }

    /**
     * 选择拍照或者相册
     */
    public void showCameraOrPhotoChooser() {
        final CameraOrPhotoDialog cameraOrPhotoDialog = DialogHelper.getInstance().showCenterTipDialog(mContext);
        cameraOrPhotoDialog.setOnCameraOrPhotoClickListener(new CameraOrPhotoDialog.OnCameraOrPhotoClickListener() {
            @Override
            public void onAlbumClick() {
                Logger.debug("选择了去相册选择照片或小视频。");
                // The album path allows any media type, 1 to 9 items in a four-column grid,
                // compressed, with videos limited to 4 to 16 seconds and no in-grid camera; the
                // result returns under request code 188.
                PictureSelector.create(PublishItemActivity.this)
                        .openGallery(PictureMimeType.ofAll())
                        .loadImageEngine(PictureEngine.getInstance())
                        .theme(com.torvanex.library_network.R.style.picture_default_style)
                        .maxSelectNum(9)
                        .minSelectNum(1)
                        .imageSpanCount(4)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .previewImage(false)
                        .previewVideo(false)
                        .isCamera(false)
                        .isZoomAnim(true)
                        .enableCrop(false)
                        .compress(true)
                        .videoMaxSecond(16)
                        .videoMinSecond(4)
                        .isWithVideoImage(false)
                        .forResult(188);
            }

            @Override
            public void onCameraClick() {
                Logger.debug("选择了去相机拍照或小视频。");
                // All three permissions are needed for capture; if any is missing they are
                // requested, and the camera opens only on grant while a denial shows a toast.
                if (!AndPermission.hasPermissions(PublishItemActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)) {
                    PermissionRequest permissionRequest = AndPermission.with(mContext).runtime()
                            .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.RECORD_AUDIO,
                                    Manifest.permission.CAMERA);
                    permissionRequest.onGranted(aListener -> {
                        launchCamera(aListener);
                    });
                    permissionRequest.onDenied(aListener -> {
                        Logger.debug("同城圈发布===============没有有权限========================");
                        ToastUtils.showToastShort("请开启权限");
                    });
                    permissionRequest.start();
                } else {
                    // When the permissions are already held, the camera opens directly under
                    // request code 100, the same as after a grant.
                    startActivityForResult(new Intent(PublishItemActivity.this, CameraActivity.class), 100);
                }
            }
        });
    }

    /**
     * Grant path that opens CameraActivity under request code 100.
     */
    private void launchCamera(List<String> aListener) {
        Logger.debug("同城圈发布===============有权限========================");
        startActivityForResult(new Intent(PublishItemActivity.this, CameraActivity.class), 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 图片、视频选择结果回调
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            Logger.debug("拍摄选择返回的数据=========" + selectList.get(0).toString());
            // The first item decides the mode: a video sends jumpType 2 with that single item,
            // otherwise jumpType 3 sends the whole list.
            if (PictureMimeType.isHasVideo(selectList.get(0).getMimeType())) {
                data.putExtra("jumpType", 2);
                data.putExtra("mediaData", selectList.get(0));
            } else {
                data.putExtra("jumpType", 3);
                data.putParcelableArrayListExtra("mediaData", (ArrayList<? extends Parcelable>) selectList);
            }
            // The returned intent's extras, now including jumpType and mediaData, become the new
            // activity's arguments.
            openActivity(PublishWithInquireActivity.class, data.getExtras());
            finish();
        }

        //拍摄图片返回
        if (resultCode == CameraActivity.RESULT_IMAGE) {
            //文件地址
            String imagePath = data.getStringExtra("imagePath");
            Logger.debug("拍摄返回的图片地址=========" + imagePath);
            data.putExtra("jumpType", 1);
            // The photo is decoded only to read its width and height for the LocalMedia record,
            // and jumpType 1 marks a single photo.
            Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(imagePath);
            localMedia.setMimeType("image/JPEG");
            localMedia.setWidth(bitmap.getWidth());
            localMedia.setHeight(bitmap.getHeight());
            data.putExtra("mediaData", localMedia);
            openActivity(PublishWithInquireActivity.class, data.getExtras());
            finish();
        }

        //拍摄视频返回
        if (resultCode == 102) {
            //视频文件地址
            String path = data.getStringExtra("videoPath");
            //缩略图地址
            String firstFramePath = data.getStringExtra("firstFramePath");
            data.putExtra("jumpType", 2);
            // Video dimensions come from the first-frame thumbnail rather than the video file, and
            // jumpType 2 matches the gallery video case.
            Bitmap bitmap = BitmapFactory.decodeFile(firstFramePath);
            LocalMedia localMedia = new LocalMedia();
            localMedia.setWidth(bitmap.getWidth());
            localMedia.setHeight(bitmap.getHeight());
            localMedia.setPath(path);
            localMedia.setMimeType("video/mp4");
            data.putExtra("mediaData", localMedia);
            openActivity(PublishWithInquireActivity.class, data.getExtras());
            finish();
        }

        // A camera error only shows a toast and leaves this menu open.
        if (resultCode == CameraActivity.RESULT_ERROR) {
            Toast.makeText(this, "请检查相机权限", Toast.LENGTH_SHORT).show();
        }
    }
}
