/*
 * Shows a paged list of inquiry posts for one topic and lets the user open, like, comment on,
 * share, report or delete a post, or start a new post from the gallery or camera. initData reads
 * the topic code and label from the intent extras and calls loadData(true). The adapter's
 * load-more module calls loadData(false) for later pages, and handleIndexList merges each page
 * into the list and advances the inherited currentPage counter. Taps on rows and on views inside
 * rows go through two inner listener classes. Media picked in the gallery or returned by
 * CameraActivity comes back through onActivityResult, is wrapped as LocalMedia with a jumpType
 * extra, and is handed to PublishWithInquireActivity.
 */
package com.torvanex.zzjeq.ui.activity.publishlist;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import c.i.a.a;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torvanex.library_base.bean.LocationInfoBean;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_base.util.image.PictureEngine;
import com.torvanex.library_common.bean.IndexItemResponse;
import com.torvanex.library_common.bean.ShareResultRequest;
import com.torvanex.library_common.dialog.DialogManager;
import com.torvanex.library_common.helper.share.ShareHelper;
import com.torvanex.library_network.R;
import com.torvanex.zzjeq.api.ApiFactory;
import com.torvanex.zzjeq.dialog.CameraOrPhotoDialog;
import com.torvanex.zzjeq.dialog.DialogHelper;
import com.torvanex.zzjeq.model.request.AddLikeRequest;
import com.torvanex.zzjeq.model.request.CommentOrReplyRequest;
import com.torvanex.zzjeq.model.request.DeleteMsgRequest;
import com.torvanex.zzjeq.network.common.DefaultObserver;
import com.torvanex.zzjeq.network.common.LoadingTransformer;
import com.torvanex.zzjeq.network.common.RxSchedulers;
import com.torvanex.zzjeq.recorder.CameraActivity;
import com.torvanex.zzjeq.ui.activity.publish.PublishWithInquireActivity;
import com.torvanex.zzjeq.ui.activity.publishlist.publishdetail.InquireDetailActivity;
import com.torvanex.zzjeq.ui.activity.usercenter.ReportActivity;
import com.torvanex.zzjeq.ui.activity.usercenter.UserCircleActivity;
import com.torvanex.zzjeq.ui.adapter.RvTopicListAdapter;
import com.torvanex.zzjeq.ui.adapter.customheaderandfooter.CustomLoadMoreView;
import com.torvanex.zzjeq.ui.base.BaseActivity;
import com.torvanex.zzjeq.ui.listener.MessageMenuListener;
import com.torvanex.zzjeq.widget.filter.FilterViewFactory;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Uses inherited members such as currentPage, pageSize, loadingView, notDataView, userInfo,
 * mContext, openActivity and userIsLogin, none of which are declared in this class.
 */
public class InquireTopicListActivity extends BaseActivity {
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_topic_str)
    TextView tv_topic_str;
    @BindView(R.id.iv_show_camera_dialog)
    ImageView ivShowCameraDialog;
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Topic code read from the intent extras and sent with every list request; it stays null when
     * the activity starts without extras.
     */
    private String inquireCode;
    /**
     * Topic label shown in the title view; it is also null when there are no extras.
     */
    private String inquireType;
    /**
     * Set by showMoreMenu just before the popup is built; true only when the post's userId equals
     * the logged-in user's id.
     */
    private boolean isSelf;
    private int clickedPosition; //被点击详情的位置
    private LocationInfoBean locationInfo;
    /**
     * Area code re-read from the cached request location on each loadData call and passed to the
     * list request.
     */
    private String adCode;
    private RvTopicListAdapter adapter;
    /**
     * Set to true after the first list response, whether it succeeded or failed.
     */
    private boolean dataLoaded;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_topic_list;
    }

    @Override
    public void initView() {
        // Starts with an empty mutable list so that handleIndexList can replace rows with setList
        // or append them with addData.
        adapter = new RvTopicListAdapter(new ArrayList<>());
        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        // The load-more callback fires once the list is scrolled to within three rows of its end,
        // so the next page is requested before the footer is reached.
        adapter.getLoadMoreModule().setPreLoadNumber(3);
        rvList.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // Without extras, inquireCode and inquireType stay null and the title is left unchanged,
        // but the list is still requested.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            inquireCode = bundle.getString("inquireCode");

            inquireType = bundle.getString("inquireType");
            tv_topic_str.setText(inquireType);
        }

        // The loading view serves as the empty view until the first page arrives; handleIndexList
        // or onError swaps in notDataView when nothing comes back.
        adapter.setEmptyView(loadingView);
        loadData(true);
    }

    @Override
    public void initListener() {
        // Child-view taps and whole-row taps go to separate listeners, and both are declared
        // below.
        adapter.setOnItemChildClickListener(new ItemChildClickListener());
        adapter.setOnItemClickListener(new ItemClickListener());
        // loadNextPage does not reset currentPage, so each load-more requests the page number that
        // handleIndexList last advanced to.
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadNextPage);
    }

    private void loadNextPage() {
        loadData(false);
    }

    /**
     * Requests one page of inquiry posts for this topic. A refresh resets currentPage to 1 first,
     * and a load-more reuses the current value. The page number is only advanced in
     * handleIndexList after a success, so a failed load-more is retried with the same page number.
     */
    public void loadData(final boolean isRefresh) {
        locationInfo = LocationCache.getRequestLocation();
        // The area code is read fresh on every call, so a changed location takes effect on the
        // next refresh or page.
        adCode = locationInfo.currentAdCode;

        if (isRefresh) {
            currentPage = 1;
        }
        // Page, page size, topic code and area code vary between calls; the "0501" and "0"
        // arguments are fixed. The subscription is bound to this activity's lifecycle through
        // bindToLifecycle.
        ApiFactory.getBaseApi()
                .getInquireList(currentPage, pageSize, inquireCode, adCode, "0501", "0")
                .compose(bindToLifecycle()).compose(RxSchedulers.applySchedulers())
                .subscribe(new DefaultObserver<List<IndexItemResponse>>() {
                    @Override
                    public void onSuccess(List<IndexItemResponse> response) {
                        // dataLoaded is set on success and on error alike.
                        dataLoaded = true;
                        c.i.a.a.c("requestIndexListData", response == null ? 0 : response.size());
                        handleIndexList(isRefresh, response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dataLoaded = true;
                        if (refreshLayout != null) {
                            //刷新状态
                            refreshLayout.B();
                        }
                        // A failed refresh shows notDataView. A failed load-more puts the footer
                        // into its failure state and leaves currentPage untouched, so the same
                        // page is requested again.
                        if (isRefresh) {
                            adapter.setEmptyView(notDataView);
                        } else {
                            adapter.getLoadMoreModule().loadMoreFail();
                        }
                    }
                });
    }

    /**
     * Merges one successful page into the adapter and advances currentPage for the next load-more.
     * A refresh replaces the whole list, even with a null or empty response, and shows notDataView
     * when it is empty. A load-more appends rows only when some arrived.
     */
    private void handleIndexList(boolean isRefresh, List<IndexItemResponse> response) {
        // currentPage is incremented before the size checks, so after a refresh that returned page
        // 1 the next load-more asks for page 2.
        currentPage++;
        int size = (response == null) ? 0 : response.size();
        if (isRefresh) {
            //刷新状态
            if (refreshLayout != null) {
                refreshLayout.B();
            }
            adapter.setList(response);
            if (size == 0) {
                adapter.setEmptyView(notDataView);
            }
        } else {
            if (size > 0) {
                adapter.addData(response);
            }
        }

        // A short page ends paging. With a pageSize of 10, for example, 7 returned rows call
        // loadMoreEnd and stop further load-more calls. Exactly 10 rows call loadMoreComplete, so
        // another page is tried; if that page comes back empty, paging ends there.
        if (size < pageSize) {
            //不够一页,不触发加载更多
            adapter.getLoadMoreModule().loadMoreEnd(false);
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();//加载完成
        }
    }

    /**
     * Both views are wired to this method through the generated binding class, and any other view
     * id is ignored.
     */
    @Override
    @OnClick({R.id.tv_back, R.id.iv_show_camera_dialog})
    public void onInnerClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.iv_show_camera_dialog:
                showPickerDialog();
                break;
            default:
                break;
        }
    }

    //显示选择相册和相机拍摄对话框
    private void showPickerDialog() {
        // The dialog sends the album choice to PictureSelector and the camera choice to
        // openCamera.
        DialogHelper.getInstance().showCenterTipDialog(mContext)
                .setOnCameraOrPhotoClickListener(new CameraOrPhotoDialog.OnCameraOrPhotoClickListener() {
                    @Override
                    public void onAlbumClick() {
                        // Opens the gallery for both images and videos, requiring at least one and
                        // allowing up to nine items, with compression on, cropping and in-gallery
                        // camera off, and videos limited to 4 to 16 seconds. The picked items come
                        // back in onActivityResult.
                        a.b("选择了去相册选择照片或小视频。");
                        //去相册
                        PictureSelector.create(InquireTopicListActivity.this)
                                .openGallery(PictureMimeType.ofAll())
                                .loadImageEngine(PictureEngine.createEngine())
                                .theme(com.torvanex.library_network.R.style.picture_default_style)
                                .maxSelectNum(9)
                                .minSelectNum(1)
                                .imageSpanCount(4)
                                .selectionMode(2)
                                .previewImage(false)
                                .previewVideo(false)
                                .isCamera(false)
                                .isZoomAnim(true)
                                .enableCrop(false)
                                .compress(true)
                                .videoMaxSecond(16)
                                .videoMinSecond(4)
                                .forResult(188);
                    }

                    @Override
                    public void onCameraClick() {
                        a.b("选择了去相机拍照或小视频。");
                        //去相机
                        openCamera();
                    }
                });
    }

    /**
     * On Android 6.0 and later, CameraActivity starts only when storage, audio and camera
     * permissions are all granted. Otherwise all three are requested together under code 100, and
     * onRequestPermissionsResult opens the camera once they are granted. Earlier versions start
     * the camera directly because permissions are granted at install time.
     */
    private void openCamera() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int writeExternalStoragePermission = ContextCompat.checkSelfPermission(InquireTopicListActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int recordAudioPermission = ContextCompat.checkSelfPermission(InquireTopicListActivity.this, Manifest.permission.RECORD_AUDIO);
            int cameraPermission = ContextCompat.checkSelfPermission(InquireTopicListActivity.this, Manifest.permission.CAMERA);
            if (writeExternalStoragePermission == PackageManager.PERMISSION_GRANTED && recordAudioPermission == PackageManager.PERMISSION_GRANTED && cameraPermission == PackageManager.PERMISSION_GRANTED) {
                //去拍摄
                startActivityForResult(new Intent(InquireTopicListActivity.this, CameraActivity.class), 100);
            } else {
                //申请权限
                ActivityCompat.requestPermissions(InquireTopicListActivity.this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA}, 100);
            }
        } else {
            //去拍摄
            startActivityForResult(new Intent(InquireTopicListActivity.this, CameraActivity.class), 100);
        }
    }

    /**
     * Handles only request code 100 from openCamera. Results are read by index in the order
     * openCamera requested them: storage, audio, camera. The camera opens only when all three are
     * granted; otherwise a toast sends the user to the permission settings.
     */
    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 100:
                // An empty result array, which Android returns when the request is interrupted,
                // skips all handling.
                if (grantResults.length >= 1) {
                    int writeResult = grantResults[0];
                    //读写内存权限
                    boolean writeGranted = writeResult == PackageManager.PERMISSION_GRANTED;
                    if (!writeGranted) {
                        a.b("同城圈发布=================读写内存权限");
                    }
                    //录音权限
                    int recordPermissionResult = grantResults[1];
                    boolean recordPermissionGranted = recordPermissionResult == PackageManager.PERMISSION_GRANTED;
                    if (!recordPermissionGranted) {
                        a.b("同城圈发布=================录音权限");
                    }
                    //相机权限
                    int cameraPermissionResult = grantResults[2];
                    boolean cameraPermissionGranted = cameraPermissionResult == PackageManager.PERMISSION_GRANTED;
                    if (!cameraPermissionGranted) {
                        a.b("同城圈发布=================相机权限");
                    }
                    if (writeGranted && recordPermissionGranted && cameraPermissionGranted) {
                        startActivityForResult(new Intent(this, CameraActivity.class), 100);
                    } else {
                        a.b("同城圈发布=================" + getClass().getSimpleName());
                        Toast.makeText(this, "请到设置-权限管理中开启", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Sends returned media to PublishWithInquireActivity and reuses the returned intent's extras
     * with jumpType and mediaData added. jumpType 3 carries the full list of gallery images, 2
     * carries a single gallery or recorded video, and 1 carries a photo taken in CameraActivity.
     * The branches are separate if statements, so each result is tested against every one of them.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //1.相册
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == Activity.RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            a.b("拍摄选择返回的数据=========" + selectList.get(0).toString());
            // Only the first selected item decides the branch. If it is a video, only that item is
            // passed as jumpType 2; otherwise the whole selection is passed as jumpType 3.
            if (PictureMimeType.isHasVideo(selectList.get(0).getMimeType())) {
                //小视频
                data.putExtra("jumpType", 2); //表跳界面的类型
                data.putExtra("mediaData", (Parcelable) selectList.get(0));
            } else {
                data.putExtra("jumpType", 3); //表跳界面的类型
                data.putParcelableArrayListExtra("mediaData", (ArrayList<? extends Parcelable>) selectList);
            }
            openActivity(PublishWithInquireActivity.class, data.getExtras());
        }
        //2.照片
        if (resultCode == CameraActivity.RESULT_IMAGE) {
            String imagePath = data.getStringExtra("imagePath");

            a.b("拍摄返回的图片地址=========" + imagePath);
            data.putExtra("jumpType", 1); //表跳界面的类型
            // The photo file is decoded only to read its width and height into the LocalMedia.
            Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(imagePath);
            localMedia.setMimeType("image/JPEG");
            localMedia.setWidth(bitmap.getWidth());
            localMedia.setHeight(bitmap.getHeight());
            data.putExtra("mediaData", localMedia);
            openActivity(PublishWithInquireActivity.class, data.getExtras());
        }
        //3.视频
        if (resultCode == 102) {
            String videoPath = data.getStringExtra("videoPath");
            String firstFramePath = data.getStringExtra("firstFramePath");
            data.putExtra("jumpType", 2); //表跳界面的类型
            Bitmap firstBitmap = BitmapFactory.decodeFile(firstFramePath);
            LocalMedia localMedia = new LocalMedia();
            localMedia.setWidth(firstBitmap.getWidth());
            localMedia.setHeight(firstBitmap.getHeight());
            localMedia.setPath(videoPath);
            localMedia.setMimeType("video/mp4");
            data.putExtra("mediaData", localMedia);
            openActivity(PublishWithInquireActivity.class, data.getExtras());
        }
        // An error result from CameraActivity only shows a toast asking the user to check camera
        // permission, and nothing is opened.
        if(resultCode == CameraActivity.RESULT_ERROR){
            Toast.makeText(InquireTopicListActivity.this, "请检查相机权限", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Dispatches taps on views inside a row by view id. The row's IndexItemResponse is read from
     * the adapter's data at the tapped position.
     */
    class ItemChildClickListener implements com.chad.library.adapter.base.listener.OnItemChildClickListener {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            clickedPosition = position;
            //点击子条目id
            IndexItemResponse response = (IndexItemResponse) adapter.getData().get(position);
            Bundle bundle = new Bundle();
            switch (view.getId()) {
                case R.id.iv_user_head:
                case R.id.tv_user_name:
                    bundle.putString("intent_key_circle_user_id", response.userId);
                    openActivity(UserCircleActivity.class, bundle);
                    break;
                case R.id.iv_more:
                    showMoreMenu(response, view, position);
                    break;
                case R.id.ll_like:
                    // Liking requires a logged-in user, and the handler stops here when
                    // userIsLogin(false) returns false.
                    if (!userIsLogin(false)) {
                        return;
                    }
                    //点赞
                    AddLikeRequest likeRequest = new AddLikeRequest();
                    // The like is toggled on screen before the request is sent, and sendLike
                    // reverts it if the request fails. For a row with isLike false and likeCount
                    // 4, the request asks to add a like and the row shows true and 5 at once.
                    likeRequest.addLike=!response.isLike;
                    likeRequest.type = "05";
                    likeRequest.infoId = response.baselineId;
                    likeRequest.targetUserId = response.userId;
                    response.isLike = likeRequest.addLike;
                    response.likeCount = likeRequest.addLike ? response.likeCount + 1 : response.likeCount - 1;
                    InquireTopicListActivity.this.adapter.notifyDataSetChanged();
                    sendLike(likeRequest, response, view);

                    break;
                // These views open the inquiry detail with the same extras as a plain row tap.
                case R.id.ll_comment:
                case R.id.tv_car_type:
                case R.id.tv_content:
                    //进入详情
                    bundle.putString("detailBaselineId", response.baselineId);
                    bundle.putString("act_title", getString(R.string.shop_detail));
                    bundle.putString("typeCode", "0501");
                    openActivity(InquireDetailActivity.class, bundle);
                    break;
                case R.id.btn_comment:
                    // The parent post id, target user and row position are placed in the request
                    // handed to the comment dialog.
                    CommentOrReplyRequest request = new CommentOrReplyRequest();
                    request.parentId = response.baselineId;
                    request.targetUserId = response.userId;//评论目标id
                    request.position = position;
                    request.isShow = "0";
                    //根据不同类型作不同的处理
                    if ("0501".equals(response.typeCode)) {
                        // commentType is "1" only for rows whose typeCode is "0501"; any other
                        // type code, including null, gets "2".
                        request.commentType = "1";
                    } else {
                        request.commentType = "2";
                    }
                    DialogHelper.getInstance().showCommentDialog(mContext, request).show();
                    break;
                case R.id.btn_share:
                    //拼装需要的分享model
                    ShareResultRequest shareResultRequest = new ShareResultRequest();
                    // For "0501" rows the title is the post's inquireType in brackets, and other
                    // rows get a fixed label. The region falls back to the cached request area
                    // code when the post has none.
                    shareResultRequest.id = response.baselineId;

                    shareResultRequest.typeCode = response.typeCode;
                    if ("0501".equals(shareResultRequest.typeCode)) {
                        shareResultRequest.title = "【" + response.inquireType + "】";
                    } else {
                        shareResultRequest.title = "【交友信息】";
                    }
                    shareResultRequest.description = response.description;
                    shareResultRequest.shareImage = response.images;
                    shareResultRequest.hideBottomHome = true;
                    shareResultRequest.regionCode = TextUtils.isEmpty(response.regionCode) ? LocationCache.getRequestAdCode() : response.regionCode;
                    // The share URL is built from the filled request and the post's type code, so
                    // every field above is set before this call.
                    shareResultRequest.url = ShareHelper.getInstance().buildShareUrl(shareResultRequest, response.typeCode);
                    a.b("shareResultRequest===========url===" + shareResultRequest.url);
                    //调起分享弹窗
                    DialogManager.getInstance().showPosterShareDialog(mContext, shareResultRequest);
                    break;
                default:
                    break;
            }

        }
    }

    /**
     * Sends the like change prepared in onItemChildClick. On success the row stays as already
     * updated. On error the row's isLike and likeCount are reverted: a like that moved the count
     * from 4 to 5 brings it back to 4 with isLike false.
     */
    private void sendLike(AddLikeRequest likeRequest, IndexItemResponse response, View view) {
        a.b("likeRequest===" + likeRequest.toString());
        ApiFactory.getBaseApi().addOrCancelLike(likeRequest)
                .compose(bindToLifecycle()).compose(RxSchedulers.applySchedulers())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onSuccess(String moreActivityResponse) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        response.isLike = !likeRequest.addLike;
                        response.likeCount = likeRequest.addLike ? response.likeCount - 1 : response.likeCount + 1;
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * 条目点击监听
     */
    class ItemClickListener implements com.chad.library.adapter.base.listener.OnItemClickListener {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // A plain row tap opens InquireDetailActivity with type code "0501" regardless of the
            // row's own typeCode, using the same extras as the comment and content child views.
            clickedPosition = position;
            //点击子条目id
            IndexItemResponse response = (IndexItemResponse) adapter.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putString("detailBaselineId", response.baselineId);
            bundle.putString("act_title", getString(R.string.shop_detail));
            //话题列表跳转进去的是提问数据
            bundle.putString("typeCode","0501");
                openActivity(InquireDetailActivity.class, bundle);
        }
    }

    //弹出更多操作菜单
    private void showMoreMenu(IndexItemResponse response, View view, int position) {
        // Without a logged-in user isSelf is false, and buildPopup receives that flag.
        if (userInfo != null) {
            isSelf = response.userId.equals(userInfo.userId);
        } else {
            isSelf = false;
        }
        // Report opens ReportActivity for this post, and delete sends a delete request for it.
        // showAtAnchorView places the popup against the tapped more button.
        FilterViewFactory.getInstance().buildPopup(mContext, isSelf, R.layout.pw_more_home_con, new MessageMenuListener() {
            @Override
            public void onReport() {
                Bundle bundle = new Bundle();
                bundle.putString("parentId", response.baselineId);
                bundle.putString("moduleCode", "0501");

                bundle.putString("targetUserId", response.userId);
                openActivity(ReportActivity.class, bundle);
            }

            @Override
            public void onDelete() {
                DeleteMsgRequest deleteMsgRequest = new DeleteMsgRequest(response.baselineId,response.typeCode);
                deleteMessage(position, deleteMsgRequest);
            }
        }).showAtAnchorView(view, 0, 1, 0, 0);
    }

    /**
     * Deletes the post on the server while LoadingTransformer shows a loading indicator. The row
     * at the position captured when the menu opened is removed only after success, and a failure
     * leaves the list unchanged.
     */
    private void deleteMessage(int position, DeleteMsgRequest request) {
        ApiFactory.getBaseApi().deleteCircleMsg(request)
                .compose(bindToLifecycle())
                .compose(LoadingTransformer.applyLoading(this))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                        adapter.removeAt(position);
                    }
                });
    }
}
