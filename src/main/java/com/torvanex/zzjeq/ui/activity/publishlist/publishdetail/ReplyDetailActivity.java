/*
 * Shows one comment with a paged list of its replies and lets the user like the comment, reply to
 * it, or reply to a single reply. initData reads detailBaselineId from the intent extras and loads
 * the comment. On success it binds the header, requests reply page 1 and builds the
 * CommentOrReplyRequest that every later send reuses. isReplyToComment decides whether a send
 * targets the comment or the reply last clicked; an item click sets it to false and a successful
 * send sets it back to true. pageIndex is shared by loadReplyList and appendReplies and moves
 * forward one page per response. initListener uses the adapter that initData creates, so initData
 * must run first.
 */
package com.torvanex.zzjeq.ui.activity.publishlist.publishdetail;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import c.i.a.a;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.torvanex.library_common.bean.InquireCommentBean;
import com.torvanex.library_common.bean.ReplyBean;
import com.torvanex.library_network.R;
import com.torvanex.zzjeq.api.ApiFactory;
import com.torvanex.zzjeq.dialog.DialogHelper;
import com.torvanex.zzjeq.model.bean.DeleteCommentOrReplyEvent;
import com.torvanex.zzjeq.model.request.AddLikeRequest;
import com.torvanex.zzjeq.model.request.CommentOrReplyRequest;
import com.torvanex.zzjeq.model.response.CommentReplyListResponse;
import com.torvanex.zzjeq.network.common.DefaultObserver;
import com.torvanex.zzjeq.network.common.RxSchedulers;
import com.torvanex.zzjeq.ui.adapter.RvReplyDetailListAdapter;
import com.torvanex.zzjeq.ui.base.BaseActivity;
import com.torvanex.app.utils.DateTimeUtils;
import com.torvanex.utils.glide.GlideImageLoader;
import com.torvanex.zzjeq.widget.CommentOrReplyView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Screens opening this route must pass a "detailBaselineId" string in the extras; initData reads
 * that value to choose the comment to load.
 */
@Route(path = "/inquire/reply/detail")
public class ReplyDetailActivity extends BaseActivity implements OnItemClickListener, OnItemChildClickListener, CommentOrReplyView.CommentOrReplyListener, OnItemLongClickListener {
    @BindView(R.id.rv_inquire_detail_comment_list)
    RecyclerView rvInquireDetailCommentList;
    @BindView(R.id.tv_comments_cout_title)
    TextView tvCommentsCoutTitle;
    @BindView(R.id.tv_item_love_rv_text_content)
    TextView tvItemLoveRvTextContent;
    /**
     * Stays null until the comment loads, and onSendClick ignores sends until then. The same
     * object is reused for every send, so a target set by an earlier click remains in it until
     * something overwrites it.
     */
    private CommentOrReplyRequest request;

    private ImageView ivAvatar, ivReportComment, ivShareComment, ivDeleteComment;
    private TextView tvNickName, tvCreateTime;
    private View headerView;
    private RvReplyDetailListAdapter adapter;
    /**
     * Kept so that the delete event handler can reload the same comment.
     */
    private String baselineId;
    /**
     * pageIndex is the 1-based page to request next: a refresh resets it to 1 and every response
     * adds one. For example, a refresh that returns 20 replies leaves it at 2, so the next
     * load-more asks for page 2.
     */
    private int pageIndex = 1, pageSize = 20;
    /**
     * The adapter is built on this list, and click positions from the adapter are used as indexes
     * into it.
     */
    private List<ReplyBean> replyList = new ArrayList<>();
    private CommentOrReplyView commentView;
    private InquireCommentBean comment;
    /**
     * True means the next send replies to the comment itself; an item click sets it to false so
     * the send goes to that reply, and a successful send sets it back to true.
     */
    public boolean isReplyToComment = true;

    @Override
    public int getLayoutResID() {
        return R.layout.inquire_activity_comment_detail;
    }

    @Override
    public void initView() {
        // The title text reads "comment details".
        setTitleText("评论详情");
        commentView =  findViewById(R.id.commentView);
        ivAvatar = findViewById(R.id.iv_avatar);
        tvNickName = findViewById(R.id.tv_nick_name);
        ivShareComment = findViewById(R.id.iv_share_comment);
        ivReportComment = findViewById(R.id.iv_report_comment);
        headerView = findViewById(R.id.layoutCommentHeader);
        tvCreateTime = findViewById(R.id.tv_create_time);
        ivDeleteComment = findViewById(R.id.iv_delete_comment);
        commentView.setShareGone();
    }

    @Override
    public void onInnerClick(View view) {

    }

    @Override
    public void onSendClick() {
        if (!userIsLogin(false)) {
            return;
        }
        // request and comment are only set after loadCommentDetail succeeds, so a send tapped
        // before that does nothing.
        if (request == null || comment == null) {
            return;
        }

        // Replying to the comment resets commentId and targetUserId to the comment's values, which
        // overrides any reply target left in the shared request by an earlier item click; isShow
        // is "0" here, while item clicks set "1".
        if (isReplyToComment) {
            request.commentId = comment.commentId;
            request.targetUserId = comment.ownerUserId;
            request.isShow = "0";
        }
        request.content = commentView.getEditContent();
        ApiFactory.getBaseApi().saveCommentReply(request)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                        // After a successful send the input is reset, the replies reload from page
                        // 1 so the new reply and the updated count appear, and the next send again
                        // targets the comment.
                        commentView.setDefault();
                        commentView.setShareGone();
                        loadReplyList(true);
                        isReplyToComment = true;
                    }

                });
    }

    /**
     * 发送点赞请求
     */
    private void sendLikeRequest(AddLikeRequest request) {
        a.b("likeRequest===" + request.toString());
        // The response is ignored here because onLikeClick has already changed the like state and
        // count on screen before this call.
        ApiFactory.getBaseApi().addOrCancelLike(request)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onSuccess(String response) {

                    }


                });
    }


    /**
     * The menu flag is true unless the logged-in user owns this reply, and it also stays true when
     * userInfo is null. The reply's id and text are passed on to the dialog.
     */
    private void showReplyMenu(int position) {
        ReplyBean entity = replyList.get(position);
        boolean showInappropriateMenu = true;
        if (userInfo != null) {
            showInappropriateMenu = !userInfo.userId.equals(entity.ownerUserId);
        }

        DialogHelper.getInstance()
                .showConfirmDialog(mContext, showInappropriateMenu, false, entity.replyId, entity.content)
                .show();
    }


    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        // The id read here is stored in baselineId so that later reloads can use it again.
        baselineId = bundle.getString("detailBaselineId");
        bundle.getString("typeCode");
        // The adapter wraps replyList, so both start out with the same replies.
        adapter = new RvReplyDetailListAdapter(replyList);
        rvInquireDetailCommentList.setAdapter(adapter);
        loadCommentDetail(baselineId);
    }

    /**
     * On success, comment is assigned before loadReplyList runs, because that call reads
     * comment.commentId. The request is then rebuilt from scratch, so any reply target from
     * earlier clicks is dropped every time the comment reloads.
     */
    private void loadCommentDetail(String baselineId) {
        ApiFactory.getBaseApi().getComment(baselineId)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new DefaultObserver<InquireCommentBean>() {
                    @Override
                    public void onSuccess(InquireCommentBean response) {
                        comment = response;
                        bindCommentDetail(comment);
                        loadReplyList(true);
                        request = new CommentOrReplyRequest();
                        request.parentId = comment.parentId;
                        request.targetUserId = comment.ownerUserId;
                        request.isShow = "0";
                    }
                });
    }

    private void bindCommentDetail(InquireCommentBean response) {
        // The header never shows delete, share or report icons on this screen, whoever owns the
        // comment.
        ivDeleteComment.setVisibility(View.GONE);
        ivShareComment.setVisibility(View.GONE);
        ivReportComment.setVisibility(View.GONE);
        tvItemLoveRvTextContent.setText(response.content);
        tvNickName.setText(response.nickName);
        tvCreateTime.setText(DateTimeUtils.getRelativeTime(response.createTime));
        GlideImageLoader.loadUrlCrop(mContext, response.imageUrl, ivAvatar, com.torvanex.library_network.R.drawable.common_head_default_img);
        commentView.setIsLike(response.isLike);
        commentView.setLikeCount(response.likeCount);
    }

    /**
     * A refresh restarts at page 1 and also rewrites the count title. A load-more request keeps
     * the current pageIndex, and if it fails the footer is set to its failed state so that the
     * user can retry. A failed refresh is left to DefaultObserver's own error handling.
     */
    private void loadReplyList(final boolean isRefresh) {
        if (isRefresh) {
            pageIndex = 1;
        }

        ApiFactory.getBaseApi().getCommentReplyList(pageIndex, pageSize, comment.commentId)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new DefaultObserver<CommentReplyListResponse>() {
                    @Override
                    public void onSuccess(CommentReplyListResponse replyResponse) {
                        if (isRefresh) {
                            String commentsCountTitle = getResources().getString(R.string.comments_count_title);
                            // The count title string is filled with the reply total sent by the
                            // server, not with the number of replies loaded so far.
                            tvCommentsCoutTitle.setText(String.format(commentsCountTitle, String.valueOf(replyResponse.total)));
                        }
                        appendReplies(isRefresh, replyResponse.list);

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (!isRefresh) {
                            adapter.getLoadMoreModule().loadMoreFail();
                        }
                    }
                });
    }

    /**
     * pageIndex goes up even when the page is empty. An empty page ends loading, and a page
     * shorter than pageSize ends it as well. For example, with pageSize 20, a page of 20 leaves
     * load-more open, while a page of 7 ends it.
     */
    private void appendReplies(boolean isRefresh, List<ReplyBean> list) {
        pageIndex++;
        int length = 0;
        if (list != null) {
            length = list.size();
        }
        // An empty page ends loading more. On refresh, it also clears the old replies.
        if (length == 0) {
            if (isRefresh) {
                replyList.clear();
                adapter.setList(null);
            }
            // Passing isRefresh to loadMoreEnd hides the end-of-list footer after a refresh and
            // shows it after a load-more.
            adapter.getLoadMoreModule().loadMoreEnd(isRefresh);
            return;
        }
        if (isRefresh) {
            // replyList is refilled here too, so that item positions still index the replies on
            // screen.
            replyList.clear();
            replyList.addAll(list);
            adapter.setList(list);
        } else if (length > 0) {
            // replyList is the adapter's data, so addData appends the page to it once.
            adapter.addData(list);
        }

        if (length < pageSize) {
            adapter.getLoadMoreModule().loadMoreEnd(isRefresh);
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    /**
     * The state is flipped on screen before the request is sent. For example, isLike false with
     * likeCount 4 becomes isLike true with count 5, and the request carries addLike true; tapping
     * again brings it back to false and 4.
     */
    @Override
    public void onLikeClick() {
        if (!userIsLogin(false)) {
            return;
        }
        AddLikeRequest request = new AddLikeRequest();
        comment.isLike = !comment.isLike;
        request.addLike = comment.isLike;
        request.type = "99";
        request.infoId = comment.commentId;
        request.targetUserId = comment.ownerUserId;
        commentView.setIsLike(comment.isLike);
        if (request.addLike) {
            comment.likeCount++;
        } else {
            comment.likeCount--;
        }
        commentView.setLikeCount(comment.likeCount);
        sendLikeRequest(request);

    }

    @Override
    public void onShareClick() {
    }


    @Override
    public void initListener() {
        adapter.setOnItemLongClickListener(this);
        commentView.setCommentOrReplyViewChildClickListener(this);
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(this);
        // Each load-more asks for the page that pageIndex currently holds, which appendReplies
        // moved forward after the previous response.
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadReplyList(false);
            }
        });
        // A long press on the comment text opens the same confirm dialog as a reply, with the menu
        // flag set, an empty id and the trimmed comment text.
        tvItemLoveRvTextContent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                DialogHelper.getInstance().showConfirmDialog(mContext, true, false, "", tvItemLoveRvTextContent.getText().toString().trim()).show();
                return true;
            }
        });

    }


    /**
     * Switches to reply mode and marks the shared request with isShow "1" before the input opens
     * with the clicked reply's commentId, owner and nickname.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        isReplyToComment = false;
        request.isShow = "1";
        showReplyInput(commentView.getEditView(), replyList.get(position).commentId, replyList.get(position).ownerUserId, replyList.get(position).ownerNickName);
    }

    /**
     * The input is shown first and the hint is set after it. In comment mode this sets the comment
     * owner as the target with isShow "0". In reply mode it sets commentId and targetUserId only
     * and leaves isShow to the caller.
     */
    public void showReplyInput(EditText editText,  final String commentId, final String targetUserId,  final String targetNickName) {
        showInput(editText);
        if (isReplyToComment) {
            // The hint reads "write a comment...".
            editText.setHint("写评论...");
            request.targetUserId = comment.ownerUserId;
            request.isShow = "0";
        } else {
            // The hint shows "@ " followed by the nickname of the reply being answered.
            editText.setHint("@ " + targetNickName);
            request.commentId = commentId;
            request.targetUserId = targetUserId;
        }
    }

    /**
     * Because the subscription is sticky, a delete event posted before this screen registered is
     * delivered too. Handling it reloads the comment, which rebuilds the request and reloads reply
     * page 1.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onbus(DeleteCommentOrReplyEvent event) {
        loadCommentDetail(baselineId);
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        // Returning true marks the long press as handled after the reply menu opens.
        showReplyMenu(position);
        return true;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.tv_reply:
                // The reply button replies to its reply, as an item click does.
                onItemClick(adapter, view, position);
                break;
            default:
                break;
        }
    }

}
