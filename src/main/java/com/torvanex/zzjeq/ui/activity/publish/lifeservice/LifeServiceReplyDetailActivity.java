/*
 * Shows one comment with its author, time, text, image grid and replies, and lets the comment's
 * owner or target user post a reply. initData reads ids from the intent, starts loadReplyDetail
 * and prepares the reply request. The response decides whether the reply box appears and who a
 * reply is aimed at, then showReplyDetail fills the views. Sending a reply clears the input and
 * reloads the whole detail, so the reply list is rebuilt from the server instead of being added to
 * locally. Tapped images open in an ImageWatcherHelper viewer, which takes the back key first
 * while it is open.
 */
package com.torvanex.zzjeq.ui.activity.publish.lifeservice;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import common.util.log.Logger;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.github.ielse.imagewatcher.ImageWatcherHelper;
import com.torvanex.library_common.bean.InquireCommentBean;
import com.torvanex.library_common.bean.ReplyBean;
import com.torvanex.library_common.data.UserInfoUtil;
import com.torvanex.library_network.R;
import com.torvanex.zzjeq.api.ApiFactory;
import com.torvanex.zzjeq.model.request.CommentOrReplyRequest;
import com.torvanex.zzjeq.network.common.DefaultObserver;
import com.torvanex.zzjeq.network.common.RxSchedulers;
import com.torvanex.zzjeq.ui.adapter.RvLifeServiceReplyListAdapter;
import com.torvanex.zzjeq.ui.base.BaseActivity;
import com.torvanex.app.utils.DateTimeUtils;
import com.torvanex.app.utils.ScreenUtils2;
import com.torvanex.app.utils.ToastUtils;
import com.torvanex.utils.glide.GlideImageLoader;
import com.torvanex.zzjeq.widget.ninegridview.ImageWatcherLoader;
import com.torvanex.zzjeq.widget.ninegridview.NineGridImageAdapter;
import com.torvanex.zzjeq.widget.ninegridview.NineGridView;

import java.util.ArrayList;
import java.util.List;

public class LifeServiceReplyDetailActivity extends BaseActivity implements ImageWatcherHelper.Provider {

    @BindView(R.id.iv_lifeservice_reply_rv_head)
    ImageView ivLifeserviceReplyRvHead;
    @BindView(R.id.tv_lifeservice_reply_rv_nicname)
    TextView tvLifeserviceReplyRvNicname;
    @BindView(R.id.tv_lifeservice_reply_rv_publish_time)
    TextView tvLifeserviceReplyRvPublishTime;
    @BindView(R.id.tv_lifeservice_reply_rv_text_content)
    TextView tvLifeserviceReplyRvTextContent;
    @BindView(R.id.rv_lifeservice_reply_images)
    NineGridView rvLifeserviceReplyImages;
    @BindView(R.id.rv_lifeservice_reply_comments)
    RecyclerView rvLifeserviceReplyComments;
    @BindView(R.id.rl_lifeservice_reply_comments_home)
    LinearLayout rlLifeserviceReplyCommentsHome;

    @BindView(R.id.et_lifeservice_detail_reply_content)
    EditText etLifeserviceDetailReplyContent;
    @BindView(R.id.btn_lifeservice_detail_do_send_reply)
    Button btnLifeserviceDetailDoSendReply;
    @BindView(R.id.rl_lifeservice_replay_home)
    RelativeLayout rlLifeserviceReplayHome;


    /**
     * Backing list for the reply adapter. Each response with replies clears and refills it;
     * nothing is ever appended on its own.
     */
    private List<ReplyBean> replyList = new ArrayList<>();
    private RvLifeServiceReplyListAdapter replyAdapter;
    /**
     * Set in initView and read in showReplyDetail, where every new grid adapter receives it.
     */
    private RequestOptions requestOptions;
    private DrawableTransitionOptions imageTransition;
    private ImageWatcherHelper imageWatcher;

    private String commentId;
    /**
     * Holds commentId and parentId from initData. targetUserId is set on each response and content
     * on each send.
     */
    private CommentOrReplyRequest replyRequest;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_life_service_reply_detail;
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        commentId = bundle.getString("");
        String parendId = bundle.getString("");
        // The success handler of this load writes replyRequest.targetUserId, so replyRequest must
        // exist by the time the response is delivered.
        loadReplyDetail(true, commentId);

        replyRequest = new CommentOrReplyRequest();
        replyRequest.commentId = commentId;
        replyRequest.parentId = parendId;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        setTitleText("");
        imageWatcher = ImageWatcherHelper.with(this, new ImageWatcherLoader())
                .setTranslucentStatus(ScreenUtils2.getStatusBarHeight(this));
        requestOptions = new RequestOptions()
                .transforms(new CenterCrop(), new RoundedCorners(7));
        imageTransition = DrawableTransitionOptions.withCrossFade();
    }

    @Override
    public ImageWatcherHelper iwHelper() {
        return imageWatcher;
    }

    @Override
    public void onBackPressed() {
        // handleBackPressed returns true when the viewer used the key, and in that case the
        // activity stays open.
        if (!imageWatcher.handleBackPressed()) {
            super.onBackPressed();
        }
    }

    /**
     * Runs on every load, including after each sent reply, so it rebinds every view and installs a
     * new adapter each time.
     */
    private void showReplyDetail(InquireCommentBean bean) {
        tvLifeserviceReplyRvNicname.setText(bean.nickName);
        tvLifeserviceReplyRvPublishTime.setText(DateTimeUtils.getRelativeTime(bean.createTime));
        GlideImageLoader.loadUrlCrop(mContext, bean.imageUrl, ivLifeserviceReplyRvHead, R.drawable.common_head_default_img);
        tvLifeserviceReplyRvTextContent.setText(bean.content);
        // Starts empty, so a null or empty images string gives zero images and the grid below is
        // hidden.
        String[] picUrls = {};
        if (!TextUtils.isEmpty(bean.images))
            picUrls = bean.images.split("");
        List<String> imgList = new ArrayList<>();
        List<Uri> uriList = new ArrayList<>();
        // Builds two parallel lists with one entry per split piece: strings for the grid adapter
        // and Uris for the viewer. A tapped position therefore points at the same image in both
        // lists.
        for (String imgUrl : picUrls) {
            imgList.add("" + imgUrl);
            uriList.add(Uri.parse("" + imgUrl));
        }
        rvLifeserviceReplyImages.setVisibility(imgList.size() >= 1 ? View.VISIBLE : View.GONE);
        rvLifeserviceReplyImages.setAdapter(new NineGridImageAdapter(mContext, requestOptions, imageTransition, imgList));
        // The click passes the position and the tapped view. previewImage hands that view, plus
        // all the grid's image views and the Uri list, to the viewer.
        rvLifeserviceReplyImages.setOnImageClickListener((position, view) -> previewImage(uriList, position, view));
        Logger.log("");
        replyAdapter = new RvLifeServiceReplyListAdapter(replyList, bean.targetUserId);
        rvLifeserviceReplyComments.setAdapter(replyAdapter);
        // With zero replies nothing in this block runs, so the section keeps whatever visibility
        // the layout or an earlier load gave it.
        if (bean.lifeServiceReply.size() >= 1) {
            rlLifeserviceReplyCommentsHome.setVisibility(View.VISIBLE);
            replyList.clear();
            replyList.addAll(bean.lifeServiceReply);
            replyAdapter.setList(replyList);
        }
    }

    private void previewImage(List<Uri> uriList, int position, View view) {
        imageWatcher.show((ImageView) view, rvLifeserviceReplyImages.getSImageViews(), uriList);
    }

    @Override
    @OnClick
    public void onInnerClick(View view) {
        // The binding class sends only the send button here, and other ids fall through the
        // switch.
        switch (view.getId()) {
            case R.id.btn_lifeservice_detail_do_send_reply:
                // Trimmed before the blank check, so input of only whitespace is rejected and
                // never sent.
                replyRequest.content = etLifeserviceDetailReplyContent.getText().toString().trim();
                if (DateTimeUtils.isBlank(replyRequest.content)) {
                    ToastUtils.showToastShort("");
                    return;
                }
                Logger.log("" + replyRequest.toString());
                ApiFactory.getBaseApi()
                        .saveLifeServiceCommentReply(replyRequest)
                        .compose(bindToLifecycle())
                        .compose(RxSchedulers.applySchedulers())
                        .subscribe(new DefaultObserver<String>() {
                            @Override
                            public void onSuccess(String data) {
                                // On success the input is cleared and the comment is fetched
                                // again, so the new reply shows from the server's copy.
                                etLifeserviceDetailReplyContent.setText("");
                                loadReplyDetail(true, commentId);
                            }
                        });
                break;
        }
    }

    /**
     * 加载评论详情及其回复
     */
    private void loadReplyDetail(boolean isRefresh, String commentId) {
        ApiFactory.getBaseApi()
                .getLifeServiceCommentDetail(commentId)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new DefaultObserver<InquireCommentBean>() {
                    @Override
                    public void onSuccess(InquireCommentBean bean) {
                        //判断是不是自己登录自己点进来的  如果不是 不显示回复框  （屏蔽回复框）
                        if (UserInfoUtil.isLogin()) {
                            // The box appears only for a signed-in user who is the comment's owner
                            // or target. Nothing here hides it for anyone else, so the layout's
                            // own visibility applies.
                            if (UserInfoUtil.getUserInfo().userId.equals(bean.ownerUserId) | UserInfoUtil.getUserInfo().userId.equals(bean.targetUserId)) {
                                rlLifeserviceReplayHome.setVisibility(View.VISIBLE);
                            }
                            // A reply goes to the other party. Example: if A owns the comment and
                            // B is its target, A's reply targets B and B's reply targets A. Any
                            // signed-in user who is not the owner replies to the owner. When no
                            // one is logged in, targetUserId stays unset.
                            replyRequest.targetUserId = UserInfoUtil.getUserInfo().userId.equals(bean.ownerUserId) ? bean.targetUserId : bean.ownerUserId;
                        }
                        showReplyDetail(bean);
                    }
                });
    }
}
