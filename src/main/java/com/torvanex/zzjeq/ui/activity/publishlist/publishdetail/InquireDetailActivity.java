/*
 * Shows the detail screen for one posted item and the paged comment thread under it. initData
 * reads the item id from the launch extras and calls loadDetail, whose success path stores the
 * response in indexItem, fills the header and media through bindDetail, and then pages comments
 * through loadComments into refreshCommentList. The bottom CommentOrReplyView drives likes and
 * sending, and the list adapter's callbacks switch it between comment and reply mode. In both
 * modes the single shared commentRequest is filled in and sent, and isCommentMode picks the
 * endpoint. Deletions, likes and new comments are announced on EventBus, and a
 * DeleteCommentOrReplyEvent on the bus or a later onResume reloads the whole screen.
 */
package com.torvanex.zzjeq.ui.activity.publishlist.publishdetail;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import c.i.a.a;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_base.util.image.PictureEngine;
import com.torvanex.library_base.utils.videoplayer.VideoPlayerLauncher;
import com.torvanex.library_common.bean.IndexItemResponse;
import com.torvanex.library_common.bean.InquireCommentBean;
import com.torvanex.library_common.bean.ReplyBean;
import com.torvanex.library_common.bean.ShareResultRequest;
import com.torvanex.library_common.data.AddressRepository;
import com.torvanex.library_common.dialog.DialogManager;
import com.torvanex.library_common.helper.share.ShareHelper;
import com.torvanex.library_network.R;
import com.torvanex.zzjeq.api.ApiFactory;
import com.torvanex.zzjeq.dialog.DialogHelper;
import com.torvanex.zzjeq.dialog.OptionsDialog;
import com.torvanex.zzjeq.model.bean.DeleteCommentOrReplyEvent;
import com.torvanex.zzjeq.model.request.AddLikeRequest;
import com.torvanex.zzjeq.model.request.CommentOrReplyRequest;
import com.torvanex.zzjeq.model.request.DeleteMsgRequest;
import com.torvanex.zzjeq.model.response.CommentListResponse;
import com.torvanex.zzjeq.network.common.DefaultObserver;
import com.torvanex.zzjeq.network.common.LoadingTransformer;
import com.torvanex.zzjeq.network.common.RxSchedulers;
import com.torvanex.zzjeq.ui.activity.usercenter.ReportActivity;
import com.torvanex.zzjeq.ui.activity.usercenter.UserCircleActivity;
import com.torvanex.zzjeq.ui.adapter.RvInquireDetailCommentListAdapter;
import com.torvanex.zzjeq.ui.adapter.customheaderandfooter.CustomLoadMoreView;
import com.torvanex.zzjeq.ui.base.BaseActivity;
import com.torvanex.app.utils.DateTimeUtils;
import com.torvanex.app.utils.ScreenUtils2;
import com.torvanex.app.utils.ToastUtils;
import com.torvanex.utils.glide.GlideImageLoader;
import com.torvanex.zzjeq.widget.CommentOrReplyView;
import com.torvanex.zzjeq.widget.ninegridview.NineGridImageAdapter;
import com.torvanex.zzjeq.widget.ninegridview.NineGridView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own listener for list item taps and long presses, nested reply taps, and the input
 * bar's send, share and like buttons, so each callback below reads and writes the same activity
 * fields.
 */
@Route(path = "/inquire/inquireDetail")
public class InquireDetailActivity extends BaseActivity implements OnItemClickListener, OnItemChildClickListener,
        RvInquireDetailCommentListAdapter.ReplyItemClickListener,
        CommentOrReplyView.CommentOrReplyListener, OnItemLongClickListener {
    @BindView(R.id.btn_inquire_detail_do_send_comment_or_reply)
    Button btn_inquire_detail_do_send_comment_or_reply;
    @BindView(R.id.rv_inquire_detail_list)
    RecyclerView rv_inquire_detail_list;

    @BindView(R.id.iv_single_view)
    ImageView ivSingleView;
    @BindView(R.id.iv_single_view_playicon)
    ImageView ivSingleViewPlayicon;
    @BindView(R.id.rv_item_love_images)
    NineGridView rv_item_love_images;
    @BindView(R.id.ll_inquire_hot_home)
    LinearLayout ll_inquire_hot_home;
    @BindView(R.id.ll_circle_inquire_hot_home)
    LinearLayout ll_circle_inquire_hot_home;
    @BindView(R.id.tv_item_love_rv_text_content)
    TextView tv_item_love_rv_text_content;
    @BindView(R.id.tv_comments_title)
    TextView tv_comments_title;
    @BindView(R.id.tv_circle_inquire_hot)
    TextView tvCircleInquireHot;
    @BindView(R.id.tv_circle_inquire_topic)
    TextView tvCircleInquireTopic;
    @BindView(R.id.tv_circle_inquire_location)
    TextView tvCircleInquireLocation;

    /**
     * The bottom input bar, found in initView; it supplies the edit text and shows the like state
     * for the item itself.
     */
    public CommentOrReplyView commentOrReplyView;
    // title区域
    public ImageView ivHeadImage;
    public TextView tvNickName;
    public ImageView ivGender;
    public ImageView ivIdentity;
    public TextView tvTime;
    public View llUserCircle;
    public ImageView ivMoreHidden;
    private ImageView ivMoreMenu;

    /**
     * One request object reused for every send; prepareReply and the reply handlers change its
     * fields in place, and a reply send replaces it with a fresh comment-mode request.
     */
    private CommentOrReplyRequest commentRequest;

    // 评论或回复的页码索引和大小
    private int pageIndex = 1;
    private int pageSize = 20;
    //对于一条生活圈，记录他自己的信息，点击编辑或者回复就可以给设置信息
    private String baselineId;
    /**
     * Stays null until the first detail response arrives, which is why the menu and share taps
     * return early while it is null.
     */
    private IndexItemResponse indexItem;
    /**
     * Set by the long-press handlers just before they open the confirm dialog.
     */
    private InquireCommentBean selectedComment;
    private ReplyBean selectedReply;
    //需要刷新数据
    private boolean needRefresh;
    //typeCode。通知其他界面刷新
    private String typeCode;
    private RvInquireDetailCommentListAdapter commentAdapter;
    /**
     * The adapter is constructed over this same list, so positions from adapter callbacks index
     * straight into it.
     */
    private List<InquireCommentBean> commentList = new ArrayList<>();
    /**
     * 输入框的模式：true=评论模式；false=回复模式
     */
    public boolean isCommentMode = true;


    @Override
    public int getLayoutResID() {
        return R.layout.activity_inquire_detail;
    }

    @Override
    public void initData() {

        // The item id comes from the "detailBaselineId" extra.
        Bundle bundle = getIntent().getExtras();
        baselineId = bundle.getString("detailBaselineId");
        String actTitle = bundle.getString("act_title");
        typeCode = "0501";
        setTitleText("详情");

        // Starts the detail request; its success callback writes commentRequest.targetUserId, so
        // that callback depends on commentRequest having been built by the lines below by the time
        // it runs.
        loadDetail(baselineId, true, typeCode);

        commentRequest = new CommentOrReplyRequest();
        commentRequest.parentId = baselineId;
        // New comments start with isShow "0"; the reply paths set it to "0" or "1" themselves.
        commentRequest.isShow = "0";

        // With typeCode "0501" the comment type is "1"; any other code would send "2".
        if ("0501".equals(typeCode)) {
            commentRequest.commentType = "1";
        } else {
            commentRequest.commentType = "2";
        }
    }

    @Override
    public void initListener() {
        //长按复制内容
        tv_item_love_rv_text_content.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                DialogHelper.getInstance().showConfirmDialog(mContext, true,
                        false, "", tv_item_love_rv_text_content.getText().toString().trim())
                        .show();

                return true;
            }
        });
        // commentAdapter and commentOrReplyView are created in initView, so these registrations
        // need initView to have run first.
        commentAdapter.setOnItemLongClickListener(this);
        commentAdapter.setOnItemChildClickListener(this);
        commentAdapter.setOnItemClickListener(this);
        commentAdapter.setOnReplyItemClickListener(this);
        commentAdapter.setOnItemLongClickListener(this);
        commentOrReplyView.setCommentOrReplyViewChildClickListener(this);
        //加载更多评论
        commentAdapter.getLoadMoreModule().setOnLoadMoreListener(
                () -> loadMoreComments());
    }

    @Override
    public void initView() {
        commentOrReplyView = findViewById(R.id.commentOrReply);
        // title区域
        ivHeadImage = findViewById(R.id.iv_head_image);
        tvNickName = findViewById(R.id.tv_nick_name);
        ivGender = findViewById(R.id.iv_gender);
        ivIdentity = findViewById(R.id.iv_identity);
        llUserCircle = findViewById(R.id.ll_user_circle);
        tvTime = findViewById(R.id.tv_time);
        ivMoreHidden = findViewById(R.id.iv_more_hidden);
        ivMoreMenu = findViewById(R.id.iv_menu_action);
        // The overflow menu icon is shown here; its tap handler in onInnerClick decides between
        // the report and delete options.
        ivMoreMenu.setVisibility(View.VISIBLE);

        commentAdapter = new RvInquireDetailCommentListAdapter(commentList);
        commentAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        // Load-more fires once the user is within 3 items of the end of the loaded comments.
        commentAdapter.getLoadMoreModule().setPreLoadNumber(3);
        // Nested scrolling is turned off so the comment list scrolls together with the detail
        // header instead of on its own.
        rv_inquire_detail_list.setNestedScrollingEnabled(false);
        rv_inquire_detail_list.setAdapter(commentAdapter);
    }


    /**
     * 点击回复消息弹窗
     */
    private void showReplyDialog(int position) {
        selectedComment = commentList.get(position);
        a.b("replyBean========" + selectedComment.toString());
        // Without a logged-in user the dialog treats the comment as someone else's. The third
        // argument is true for a comment and false for a reply.
        boolean isOtherUser = userInfo != null ? !userInfo.userId.equals(selectedComment.ownerUserId) : true;
        DialogHelper.getInstance().showConfirmDialog(mContext, isOtherUser, true, selectedComment.commentId, selectedComment.content)
                .show();
    }

    /**
     * 回复列表项目长按事件
     */
    @Override
    public void onCommentListItemLoingClickListener(int parentPosition, int childPosition) {
        // parentPosition indexes commentList and childPosition indexes that comment's replyList,
        // so both must be in range for the data currently loaded.
        selectedComment = commentList.get(parentPosition);
        selectedReply = selectedComment.replyList.get(childPosition);
        a.b("replyBean========" + selectedReply.toString());
        boolean isOtherUser = userInfo != null ? !userInfo.userId.equals(selectedReply.ownerUserId) : true;
        DialogHelper.getInstance().showConfirmDialog(mContext,
                isOtherUser, false, selectedReply.replyId, selectedReply.content)
                .show();
    }

    @Override
    @OnClick({R.id.iv_title_right_img, R.id.iv_menu_action, R.id.ll_user_circle})
    public void onInnerClick(View v) {

        Bundle bundle = new Bundle();
        int id = v.getId();
        // The menu shows report options and then hides one: viewers who are not the author, or who
        // are not logged in, keep the second option (report), and the author keeps the first
        // option (delete).
        if (id == R.id.iv_menu_action) {
            if (indexItem == null) {
                return;
            }
            OptionsDialog optionsDialog = DialogHelper.getInstance().showTipDialog(mContext);
            optionsDialog.showReportOptions();
            if (userInfo != null) {
                //不是自己的提问 展示举报
                if (!indexItem.userId.equals(userInfo.userId)) {
                    optionsDialog.hideFirstOption();
                } else {
                    //是自己的提问 展示删除
                    optionsDialog.hideSecondOption();
                }
            } else {
                //无用户信息展示举报
                optionsDialog.hideFirstOption();
            }
            optionsDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The second option opens the report screen for this item under module code
                    // "0501"; the first deletes the item. The dialog is dismissed after either
                    // tap.
                    if (v.getId() == R.id.dialog_options_second_text) {
                        Bundle bundle = new Bundle();
                        bundle.putString("parentId", indexItem.baselineId);
                        bundle.putString("moduleCode", "0501");
                        bundle.putString("targetUserId", indexItem.userId);
                        openActivity(ReportActivity.class, bundle);
                    } else if (v.getId() == R.id.dialog_options_first_text) {
                        deleteMessage(new DeleteMsgRequest(indexItem.baselineId, indexItem.typeCode));
                    }
                    optionsDialog.dismiss();

                }
            });
        } else if (id == R.id.iv_title_right_img) {
            if (indexItem == null) {
                return;
            }
            // The share payload is rebuilt on each tap from the loaded item, using baselineId as
            // the share id.
            ShareResultRequest shareResultRequest = new ShareResultRequest();
            shareResultRequest.id = baselineId;
            if ("0501".equals(indexItem.typeCode)) {
                // An empty inquireType gives the title "【同城圈】"; a type "X" gives "【X】". An empty
                // description falls back to "点击查看详情".
                shareResultRequest.title = "【" + (TextUtils.isEmpty(indexItem.inquireType) ? "同城圈" : indexItem.inquireType) + "】";
                shareResultRequest.description = TextUtils.isEmpty(indexItem.description) ? "点击查看详情" : indexItem.description;
                // When the item has no images, the video cover stands in as the share image.
                shareResultRequest.shareImage = TextUtils.isEmpty(indexItem.images) ? indexItem.videosImages : indexItem.images;
            } else {
                shareResultRequest.title = "【交友信息】";
                shareResultRequest.description = indexItem.description;
                shareResultRequest.shareImage = indexItem.images;
            }
            shareResultRequest.hideBottomHome = true;
            // An item without its own region code falls back to the cached request area code.
            shareResultRequest.regionCode = TextUtils.isEmpty(indexItem.regionCode) ? LocationCache.getRequestAdCode() : indexItem.regionCode;
            shareResultRequest.url = ShareHelper.getInstance().buildShareUrl(shareResultRequest, indexItem.typeCode);
            a.b("shareResultRequest===========url===" + shareResultRequest.url);
            // The share URL is built from the filled request and the item's typeCode before the
            // poster share dialog opens.
            DialogManager.getInstance().showPosterShareDialog(mContext, shareResultRequest);
        } else if (id == R.id.ll_user_circle) {
            // Opens the author's circle page for the user id of the loaded item.
            bundle.putString("intent_key_circle_user_id", indexItem.userId);
            openActivity(UserCircleActivity.class, bundle);
        }
    }

    // 删除本条信息
    private void deleteMessage(DeleteMsgRequest deleteMsgRequest) {

        // Binds the call to the activity lifecycle, shows a loading indicator while it runs, and
        // then applies the shared scheduler setup.
        ApiFactory.getBaseApi()
                .deleteCircleMsg(deleteMsgRequest)
                .compose(bindToLifecycle())
                .compose(LoadingTransformer.applyLoading(this))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        ToastUtils.showToastShort("删除成功");
                        // On success an empty AddLikeRequest is posted on the bus, the same event
                        // type addLike posts, and then the screen closes.
                        EventBus.getDefault().post(new AddLikeRequest());
                        finish();
                    }
                });
    }

    /**
     * Sends a like or unlike whose result the UI already shows. commentLike selects whether
     * commentBean or indexItem gets reverted if the call fails, and the like button is re-enabled
     * whichever way it ends.
     */
    private void addLike(AddLikeRequest likeRequest, boolean commentLike, InquireCommentBean commentBean) {
        a.b("likeRequest===" + likeRequest.toString());
        ApiFactory.getBaseApi()
                .addOrCancelLike(likeRequest)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        commentOrReplyView.setZanClickable(true);
                        // 发送事件通知其他界面刷新数据
                        EventBus.getDefault().post(likeRequest);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        commentOrReplyView.setZanClickable(true);
                        // Undoes the optimistic change. If the user liked an item at count 5, the
                        // UI showed 6, and a failure with addLike true sets isLike to false and
                        // the count back to 5.
                        if (commentLike) {
                            commentBean.isLike = !likeRequest.addLike;
                            commentBean.likeCount = likeRequest.addLike ? commentBean.likeCount - 1 : commentBean.likeCount + 1;
                            commentAdapter.notifyDataSetChanged();
                        } else {
                            indexItem.isLike = !likeRequest.addLike;
                            indexItem.likeCount = likeRequest.addLike ? indexItem.likeCount - 1 : indexItem.likeCount + 1;
                            commentOrReplyView.setIsLike(indexItem.isLike);
                            commentOrReplyView.setLikeCount(indexItem.likeCount);
                        }
                    }
                });
    }

    /**
     * Fills the header, body, media, region, topic and like bar from one detail response, then
     * arms needRefresh. dataCode "0801" shows the gender icon and hides the heat row; any other
     * code does the reverse.
     */
    private void bindDetail(IndexItemResponse indexItemResponse, String dataCode) {
        ivMoreHidden.setVisibility(View.GONE);
        setTitleRightImg(R.drawable.common_share);

        if (!"0801".equals(dataCode)) {
            ll_inquire_hot_home.setVisibility(View.VISIBLE);
            ivGender.setVisibility(View.GONE);
            tv_item_love_rv_text_content.setText(indexItemResponse.description);
            ivGender.setVisibility(View.GONE);
            // The heat row appears only when heatCount is above 0, and a zero count shows as empty
            // text.
            ll_circle_inquire_hot_home.setVisibility(indexItemResponse.heatCount > 0 ? View.VISIBLE : View.GONE);
            tvCircleInquireHot.setText(indexItemResponse.heatCount == 0 ? "" : indexItemResponse.heatCount + "");
        } else {
            ll_inquire_hot_home.setVisibility(View.GONE);
            ivGender.setVisibility(View.VISIBLE);
            tv_item_love_rv_text_content.setText(indexItemResponse.description);
        }


        //用户信息
        tvNickName.setText(indexItemResponse.user.nickName);
        tvTime.setText(DateTimeUtils.getRelativeTime(indexItemResponse.createTime));
        // The gender icon is male only when gender is exactly "男"; any other value, including
        // null, shows the female icon.
        ivGender.setImageDrawable("男".equals(indexItemResponse.gender) ? mContext.getResources().getDrawable(R.drawable.gender_male) : mContext.getResources().getDrawable(R.drawable.gender_female));
        // The verified icon is shown only for identityStatus "2".
        ivIdentity.setVisibility("2".equals(indexItemResponse.user.identityStatus) ? View.VISIBLE : View.GONE);
        GlideImageLoader.loadUrlCrop(mContext, indexItemResponse.user.imageUrl, ivHeadImage, R.drawable.common_head_default_img);

        //生活圈图片
        //逗号分隔的图片
        String[] imageUrlsRemote = new String[0];
        List<String> imageUrlsSmall = new ArrayList<>();
        List<Uri> imageUrlsLarger = new ArrayList<>();
        List<LocalMedia> localMediaList = new ArrayList<>();
        if (!TextUtils.isEmpty(indexItemResponse.images)) {
            imageUrlsRemote = indexItemResponse.images.split(",");
        }

        //设置最终预览地址 视频=视频封面。多图=图片地址。
        if (TextUtils.isEmpty(indexItemResponse.videosImages)) {
            //多图
            for (String imgUrl : imageUrlsRemote) {
                LocalMedia localMedia = new LocalMedia();
                imageUrlsSmall.add("https://image.cdn.example/" + imgUrl);
                localMedia.setPath("https://image.cdn.example/" + imgUrl);
                imageUrlsLarger.add(Uri.parse("https://image.cdn.example/" + imgUrl));
                localMediaList.add(localMedia);
            }
        } else {
            //视频
            LocalMedia localMedia = new LocalMedia();
            imageUrlsSmall.add("https://image.cdn.example/" + indexItemResponse.videosImages);
            localMedia.setPath("https://image.cdn.example/" + indexItemResponse.videosImages);
            imageUrlsLarger.add(Uri.parse("https://image.cdn.example/" + indexItemResponse.videosImages));
            localMediaList.add(localMedia);
        }
        // 图片显示处理
        if (imageUrlsSmall.size() == 0) {
            a.b("生活圈图片数量===0=======================" + imageUrlsSmall.size());
            //没有
            rv_item_love_images.setVisibility(View.GONE);
            ivSingleView.setVisibility(View.GONE);
            ivSingleViewPlayicon.setVisibility(View.GONE);
        } else if (imageUrlsSmall.size() > 1) {
            a.b("生活圈图片数量>>>1=======================" + imageUrlsSmall.size());
            //多张
            rv_item_love_images.setVisibility(View.VISIBLE);
            ivSingleView.setVisibility(View.GONE);
            ivSingleViewPlayicon.setVisibility(View.GONE);
            rv_item_love_images.setAdapter(new NineGridImageAdapter(mContext, imageUrlsSmall));
            // A grid tap opens the full-screen preview at the tapped index of the same LocalMedia
            // list.
            rv_item_love_images.setOnImageClickListener((position, ivItem) -> previewImages(localMediaList, position, ivItem));
        } else {
            //一张
            a.b("生活圈图片数量===1=======================" + imageUrlsSmall.size());
            a.b("=========================" + imageUrlsSmall.get(0));
            rv_item_love_images.setVisibility(View.GONE);
            ivSingleView.setVisibility(View.VISIBLE);
            ivSingleViewPlayicon.setVisibility(TextUtils.isEmpty(indexItemResponse.videosImages) ? View.GONE : View.VISIBLE);
            // The pixel size is read from the file name. "pics/1200x800_abc.jpg" splits on "_" to
            // "pics/1200x800", the part after the last "/" gives "1200x800", and that splits into
            // w=1200 and h=800. A name with no "/" or no "x" before the first "_" keeps the
            // current layout size.
            String[] widthAndHeight = imageUrlsSmall.get(0).replace("https://image.cdn.example/", "").split("_");
            if (widthAndHeight[0].contains("/")) {
                String[] results = widthAndHeight[0].split("/");

                widthAndHeight[0] = results[results.length - 1];
                if (widthAndHeight[0].contains("x")) {
                    String[] size = widthAndHeight[0].split("x");
                    float w = Float.parseFloat(size[0]);
                    float h = Float.parseFloat(size[1]);
                    //图片处理
                    if (w > h) {
                        a.b("单张图片的路径widthAndHeight.length===========横图");
                        ViewGroup.LayoutParams layoutParams = ivSingleView.getLayoutParams();
                        layoutParams.height = (int) (ScreenUtils2.dpToPx(233) * h / w);
                        layoutParams.width = ScreenUtils2.dpToPx(233);
                        ivSingleView.setLayoutParams(layoutParams);
                    } else if (w < h) {
                        a.b("单张图片的路径widthAndHeight.length===========竖图");
                        ViewGroup.LayoutParams layoutParams = ivSingleView.getLayoutParams();
                        layoutParams.width = (int) (ScreenUtils2.dpToPx(233) * w / h);
                        layoutParams.height = ScreenUtils2.dpToPx(233);
                        ivSingleView.setLayoutParams(layoutParams);
                    } else {
                        a.b("单张图片的路径widthAndHeight.length===========方图");
                        ViewGroup.LayoutParams layoutParams = ivSingleView.getLayoutParams();
                        layoutParams.width = ScreenUtils2.dpToPx(233);
                        layoutParams.height = ScreenUtils2.dpToPx(233);
                        ivSingleView.setLayoutParams(layoutParams);
                    }
                }
            }
            // Loads the single preview with 3dp rounded corners and a default placeholder.
            GlideImageLoader.loadRoundedUrlCdn(mContext, imageUrlsSmall.get(0), R.drawable.common_default_img, ivSingleView, ScreenUtils2.dpToPx(3));
            //预览点击事件
            ivSingleView.setOnClickListener(v -> onSingleImageClick(indexItemResponse, localMediaList, v));
            ivSingleViewPlayicon.setOnClickListener(v -> playVideo(indexItemResponse, v));
        }
        //区域名称
        if (!TextUtils.isEmpty(indexItemResponse.region)) {
            tvCircleInquireLocation.setVisibility(View.VISIBLE);
            tvCircleInquireLocation.setText(AddressRepository.getRegionName(indexItemResponse.region));
        } else {
            tvCircleInquireLocation.setVisibility(View.GONE);
        }

        //标签文本
        tvCircleInquireTopic.setVisibility(TextUtils.isEmpty(indexItemResponse.inquireType) ? View.GONE : View.VISIBLE);
        tvCircleInquireTopic.setText(indexItemResponse.inquireType);
        //底部点赞和评论
        commentOrReplyView.setIsLike(indexItemResponse.isLike);
        commentOrReplyView.setLikeCount(indexItemResponse.likeCount);

        // After the first bind, returning to the screen reloads it through onResume.
        needRefresh = true;
    }

    /**
     * Opens the full-screen preview of all images starting at position, with download turned off.
     */
    private void previewImages(List<LocalMedia> localMediaList, int position, View ivItem) {
        PictureSelector.create((Activity) mContext)
                .themeStyle(R.style.picture_default_style)
                .isNotPreviewDownload(true)
                .loadImageEngine(PictureEngine.getEngine())
                .openExternalPreview(position, localMediaList);
    }

    /**
     * A single image opens at index 0 of the preview list. A video item starts the player on the
     * CDN path of videos, not of its cover.
     */
    private void onSingleImageClick(IndexItemResponse indexItemResponse, List<LocalMedia> localMediaList, View v) {
        if (TextUtils.isEmpty(indexItemResponse.videosImages)) {
            PictureSelector.create((Activity) mContext)
                    .themeStyle(R.style.picture_default_style)
                    .isNotPreviewDownload(true)
                    .loadImageEngine(PictureEngine.getEngine())
                    .openExternalPreview(0, localMediaList);
        } else {
            VideoPlayerLauncher.from((Activity) mContext).startPlayer("https://image.cdn.example/" + indexItemResponse.videos);
        }
    }

    private void playVideo(IndexItemResponse indexItemResponse, View v) {
        VideoPlayerLauncher.from((Activity) mContext).startPlayer("https://image.cdn.example/" + indexItemResponse.videos);
    }

    /**
     * Continues paging from the current pageIndex and keeps the loaded items.
     */
    private void loadMoreComments() {
        loadComments(baselineId, false, false);
    }

    /**
     * Loads one page of comments for infoId. refresh resets paging and replaces the list, and
     * sendEvent posts the response as a sticky event after it is applied.
     */
    private void loadComments(String infoId, boolean refresh, boolean sendEvent) {
        if (refresh) {
            commentAdapter.getLoadMoreModule().setEnableLoadMore(true);
            pageIndex = 1;
        }
        //加载评论列表
        ApiFactory.getBaseApi().getCommentList(pageIndex, pageSize,
                "1", infoId)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new DefaultObserver<CommentListResponse>() {
                    @Override
                    public void onSuccess(CommentListResponse commentResponse) {
                        // The title count and the list visibility change only on a refresh, so
                        // later pages do not alter them; a total of 0 hides the list.
                        if (refresh) {
                            String string = getResources().getString(R.string.comments_list_title);
                            tv_comments_title.setText(String.format(string, String.valueOf(commentResponse.total)));
                            rv_inquire_detail_list.setVisibility(commentResponse.total <= 0 ? View.GONE : View.VISIBLE);
                        }
                        refreshCommentList(refresh, commentResponse.list);
                        // The response is stamped with this screen's type before it may be posted,
                        // so sticky subscribers can tell which kind of item it belongs to.
                        commentResponse.type = typeCode;
                        //需要时发送事件通知其他界面刷新该条项目
                        if (sendEvent) {
                            EventBus.getDefault().postSticky(commentResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Only a failed load-more marks the footer as failed, so the user can
                        // retry; a failed refresh leaves the current list in place.
                        if (!refresh) {
                            commentAdapter.getLoadMoreModule().loadMoreFail();
                        }
                    }
                });
    }

    /**
     * Loads the item, binds it, and then loads its comments with the same refresh flag, so the
     * comment request starts only after a successful detail response. Both branches issue the same
     * request and handle it the same way.
     */
    private void loadDetail(String infoId, boolean refresh, String bean) {
        /**
         * 根据请求类型判断调用哪个接口
         */
        if (bean.equals("0501")){
            ApiFactory.getBaseApi().getInquire(infoId)
                    .compose(bindToLifecycle())
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(new DefaultObserver<IndexItemResponse>() {
                        @Override
                        public void onSuccess(IndexItemResponse indexItemResponse) {
                            InquireDetailActivity.this.indexItem = indexItemResponse;
                            commentRequest.targetUserId = InquireDetailActivity.this.indexItem.userId;
                            bindDetail(indexItemResponse, bean);
                            loadComments(infoId, refresh, false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // If the detail fails, the empty state is shown and no comments are
                            // requested.
                            showEmpty();
                        }
                    });
        }else {

            ApiFactory.getBaseApi().getInquire(infoId)
                    .compose(bindToLifecycle())
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(new DefaultObserver<IndexItemResponse>() {
                        @Override
                        public void onSuccess(IndexItemResponse indexItemResponse) {
                            InquireDetailActivity.this.indexItem = indexItemResponse;
                            commentRequest.targetUserId = InquireDetailActivity.this.indexItem.userId;
                            bindDetail(indexItemResponse, bean);
                            loadComments(infoId, refresh, false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            showEmpty();
                        }
                    });
        }
    }

    /**
     * Applies one page to the list and updates the load-more footer. A refresh replaces the list
     * and a load-more appends to it.
     */
    private void refreshCommentList(boolean refresh, List<InquireCommentBean> remoteData) {
        // Counts the page as consumed before anything else, even when it came back empty.
        pageIndex++;
        int remoteCount = remoteData == null ? 0 : remoteData.size();

        //刷新的时候，没有数据不处理
        if (remoteCount == 0 & refresh) {
            return;
        }
        // commentList is the adapter's data, which click callbacks index by adapter position, so
        // addData appends a page to it once.
        if (refresh) {
            commentList.clear();
            commentList.addAll(remoteData);
            commentAdapter.setList(remoteData);
        } else {
            if (remoteCount > 0) {
                commentAdapter.addData(remoteData);
            }
        }
        // A short page ends paging. With pageSize 20 and 45 comments, pages 1 and 2 return 20 each
        // and mark loading complete, and page 3 returns 5 and ends load-more.
        if (remoteCount < pageSize) {
            commentAdapter.getLoadMoreModule().loadMoreEnd(false);
        } else {
            commentAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    /**
     * 发送评论或回复
     */
    @Override
    public void onSendClick() {
        if (!userIsLogin(false)) {
            return;
        }
        // The content is copied into the shared request at send time, so the fields set by
        // prepareReply remain in place.
        commentRequest.content = commentOrReplyView.getEditContent();
        //重新加载评论列表
        if (isCommentMode) {
            ApiFactory.getBaseApi()
                    .saveComment(commentRequest)
                    .compose(bindToLifecycle())
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(new DefaultObserver<String>() {
                        @Override
                        public void onSuccess(String result) {
                            commentOrReplyView.setDefault();
                            // A new comment reloads the first page and posts the list as a sticky
                            // event, so other screens can update this item's comment count.
                            loadComments(baselineId, true, true);
                        }
                    });
        } else {
            ApiFactory.getBaseApi()
                    .saveCommentReply(commentRequest)
                    .compose(bindToLifecycle())
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(new DefaultObserver<String>() {
                        @Override
                        public void onSuccess(String result) {
                            commentOrReplyView.setDefault();
                            loadComments(baselineId, true, false);
                        }
                    });
            // A reply send always returns to comment mode. The request is rebuilt with only
            // parentId, isShow, commentType and targetUserId, which clears the commentId of the
            // reply.
            isCommentMode = true;
            String commentType = commentRequest.commentType;
            commentRequest = new CommentOrReplyRequest();
            commentRequest.parentId = baselineId;
            commentRequest.isShow = "0";
            commentRequest.commentType = commentType;
            commentRequest.targetUserId = indexItem.userId;
        }
        hideSoftInput(commentOrReplyView);
    }

    @Override
    public void onShareClick() {
        ToastUtils.showToastQuiet("底部分享按钮。");
    }

    /**
     * Shows the keyboard and points the shared request at its target. Comment mode targets the
     * item's author; reply mode targets the given comment and user, and the hint shows "@
     * nickname".
     */
    public void prepareReply(EditText editText, String parentId, String toUserId, String toUserNick) {
        //显示输入法
        showInput(editText);
        // Comment mode also resets isShow to "0" in case an earlier reply set it to "1".
        if (isCommentMode) {
            editText.setHint("写评论...");
            commentRequest.parentId = baselineId;
            commentRequest.targetUserId = indexItem.userId;
            commentRequest.isShow = "0";
        } else {
            editText.setHint("@ " + toUserNick);
            commentRequest.parentId = baselineId;
            commentRequest.commentId = parentId;
            commentRequest.targetUserId = toUserId;
        }
    }

    @Override
    public void onLikeClick() {
        if (!userIsLogin(false)) {
            return;
        }
        if( indexItem == null){
            return;
        }
        // The like is applied to the UI first. The button stays disabled until addLike's request
        // finishes, and a failure reverts the like.
        commentOrReplyView.setZanClickable(false);
        AddLikeRequest likeRequest = new AddLikeRequest();
        // The request asks for the opposite of the current state. With isLike false and likeCount
        // 3 it sends addLike true, and the bar shows liked with 3+1=4 before the server answers.
        likeRequest.addLike = !indexItem.isLike;
        // Items of type "0501" send like type "05" and anything else sends "08".
        if ("0501".equals(typeCode)) {
            likeRequest.type = "05";
        } else {
            likeRequest.type = "08";
        }
        likeRequest.targetUserId = indexItem.userId;
        likeRequest.infoId = indexItem.baselineId;
        indexItem.isLike = likeRequest.addLike;
        commentOrReplyView.setIsLike(indexItem.isLike);
        if (indexItem.isLike) {
            indexItem.likeCount = indexItem.likeCount + 1;
        } else {
            indexItem.likeCount = indexItem.likeCount - 1;
        }
        commentOrReplyView.setLikeCount(indexItem.likeCount);
        addLike(likeRequest, false, null);
    }


    /**
     * Only flag 2 starts a reply. It uses isShow "1" and targets the reply's comment id and owner.
     */
    @Override
    public void onReplyItemClickListener(ReplyBean replyBean, int flag) {
        if (flag == 2) {
            isCommentMode = false;
            commentRequest.isShow = "1";
            //回复"@ nickName xxxx"
            prepareReply(commentOrReplyView.getEditView(), replyBean.commentId, replyBean.ownerUserId, replyBean.ownerNickName);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skips the first resume, before any bind, and reloads on later ones so edits made on
        // other screens show up.
        if (needRefresh) {
            loadDetail(baselineId, true, typeCode);
        }
    }

    //使用eventbus获取事件，然后更新数据源
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbus(final DeleteCommentOrReplyEvent msg) {
        a.b("删除评论的eventbus" + msg.delId);
        loadDetail(baselineId, true, typeCode);
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        showReplyDialog(position);
        return true;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            // Tapping a comment's reply text starts a reply to that comment's owner with isShow
            // "0"; a logged-out user gets nothing.
            case R.id.reply_item_content_tv:
                if (!userIsLogin(false)) {
                    break;
                }
                isCommentMode = false;
                commentRequest.isShow = "0";
                prepareReply(commentOrReplyView.getEditView(), commentList.get(position).commentId, commentList.get(position).ownerUserId, commentList.get(position).nickName);
                break;
            case R.id.comment_praise_iv:
                if (!userIsLogin(false)) {
                    break;
                }
                InquireCommentBean commentBean = commentList.get(position);
                AddLikeRequest likeRequest = new AddLikeRequest();
                likeRequest.addLike = !commentBean.isLike;
                // Comment likes use type "99" with the comment id as infoId. The row updates at
                // once and reverts through addLike if the request fails.
                likeRequest.type = "99";
                likeRequest.targetUserId = commentBean.ownerUserId;
                likeRequest.infoId = commentBean.commentId;
                commentBean.isLike = likeRequest.addLike;
                // For example, a liked comment with 7 likes becomes unliked with 6.
                commentBean.likeCount = commentBean.isLike ? commentBean.likeCount + 1 : commentBean.likeCount - 1;
                commentAdapter.notifyDataSetChanged();
                addLike(likeRequest, true, commentBean);
                break;
            case R.id.reply_lookmore_tv:
                Bundle bundle = new Bundle();
                // Opens the full reply thread, passing the comment id under the same
                // "detailBaselineId" key that this screen reads, along with the type code.
                bundle.putString("detailBaselineId", commentList.get(position).commentId);
                bundle.putString("typeCode", typeCode);
                openActivity(ReplyDetailActivity.class, bundle);
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

}
