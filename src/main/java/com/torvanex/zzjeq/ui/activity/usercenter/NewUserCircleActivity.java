/*
 * Shows one user's circle. A header holds the cover image, avatar and nickname, and below it is a
 * paged list of that user's posts inside a scroll view. Reaching the bottom of the scroll view
 * loads the next page of 20, and scrolling through the header fades the title bar in from
 * transparent to white. Post items support a more menu (report, or delete when the circle belongs
 * to the logged-in user), opening details, a like toggle and poster sharing. The owner can tap the
 * cover to pick a new image. It is uploaded, the upload result arrives through onbus, the profile
 * is updated, and the user info is then reloaded to show the new cover.
 */
package com.torvanex.zzjeq.ui.activity.usercenter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import c.i.a.a;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_common.bean.IndexItemResponse;
import com.torvanex.library_common.bean.ShareResultRequest;
import com.torvanex.library_common.bean.UserInfoResponse;
import com.torvanex.library_common.dialog.DialogManager;
import com.torvanex.library_common.helper.share.ShareHelper;
import com.torvanex.library_network.R;
import com.torvanex.zzjeq.api.ApiFactory;
import com.torvanex.zzjeq.model.bean.PublishEventBusMessage;
import com.torvanex.zzjeq.model.request.AddLikeRequest;
import com.torvanex.zzjeq.model.request.DeleteMsgRequest;
import com.torvanex.zzjeq.model.request.UpdateUserInfoRequest;
import com.torvanex.zzjeq.network.common.DefaultObserver;
import com.torvanex.zzjeq.network.common.LoadingTransformer;
import com.torvanex.zzjeq.network.common.RxSchedulers;
import com.torvanex.zzjeq.ui.activity.publishlist.publishdetail.InquireDetailActivity;
import com.torvanex.zzjeq.ui.adapter.usercircleadapter.RvUserCircleAdapter;
import com.torvanex.zzjeq.ui.base.ShopEnterBaseActivity;
import com.torvanex.zzjeq.ui.listener.MessageMenuListener;
import com.torvanex.utils.apputils.StatusBarUtils;
import com.torvanex.utils.glide.GlideImageLoader;
import com.torvanex.zzjeq.widget.ObservableScrollView;
import com.torvanex.zzjeq.widget.filter.FilterViewFactory;
import com.torvanex.zzjeq.widget.rvitemdecoration.MyItemDecoration;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 类描述：用户圈
 */
public class NewUserCircleActivity extends ShopEnterBaseActivity implements ObservableScrollView.OnScrollChangedListener {

    @BindView(R.id.tv_circle_title)
    TextView tvCircleTitle;
    @BindView(R.id.iv_circle_back)
    ImageView ivCircleBack;
    @BindView(R.id.iv_user_circle_center_img)
    ImageView ivUserCircleCenterImg;
    @BindView(R.id.tv_circle_nicname)
    TextView tv_circle_nicname;
    @BindView(R.id.ll_promotion_detail_title_home)
    LinearLayout llPromotionDetailTitleHome;
    @BindView(R.id.view_title_divider)
    View view_title_divider;
    @BindView(R.id.svMainContent)
    ObservableScrollView svMainContent;
    @BindView(R.id.rv_user_circle_list)
    RecyclerView rv_user_circle_list;

    @BindView(R.id.rl_user_circle_bottom_home)
    RelativeLayout rlUserCircleBottomHome;
    @BindView(R.id.iv_user_circle_head_img)
    ImageView ivUserCircleHeadImg;
    @BindView(R.id.ll_osc_head_home)
    LinearLayout llOscHeadHome;
    @BindView(R.id.ll_osc_content_home)
    LinearLayout llOscContentHome;
    @BindView(R.id.tv_user_circle_bottom_talk)
    TextView tvUserCircleBottomTalk;
    @BindView(R.id.iv_user_circle_center_big_img)
    ImageView ivUserCircleCenterBigImg;

    /**
     * Scroll distance in pixels over which the title bar fades. It is set once after the first
     * layout in initListener.
     */
    private int headerScrollRange;
    private RvUserCircleAdapter circleAdapter;
    /**
     * Paging state: pageIndex is the next 1-based page to request and advances after each
     * successful load. isLoadingList blocks overlapping requests, and hasMoreList turns false once
     * a page returns fewer than pageSize items.
     */
    private int pageIndex = 1;
    private int pageSize = 20;
    private boolean isLoadingList = false;
    private boolean hasMoreList = true;
    private List<LocalMedia> selectedMedia;
    /**
     * Decides whether the item menu is built for the owner and whether tapping the cover opens the
     * image picker.
     */
    private boolean isSelf = false;
    private String circleUserId;
    private UserInfoResponse circleUserInfo;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_new_user_circle_layout;
    }

    @Override
    public void initData() {
        // The circle owner's id comes from the intent extras. When it equals the logged-in user's
        // id, the bottom bar is hidden. With no logged-in user, the circle is always treated as
        // someone else's.
        circleUserId = getIntent().getExtras().getString("intent_key_circle_user_id");
        if (userInfo != null) {
            if (circleUserId.equals(userInfo.userId)) {
                isSelf = true;
                rlUserCircleBottomHome.setVisibility(View.GONE);
            } else {
                isSelf = false;
            }
        } else {
            isSelf = false;
        }
        // User info and the first page of posts are requested independently, and either may finish
        // first.
        loadUserInfo(Arrays.asList(circleUserId));
        loadCircleList(true);
    }

    @Override
    public void initView() {
        super.initView();
        StatusBarUtils.setTranslucentMargin(this,0,null);
        setStatusBarFontIsDark(this, true);
        circleAdapter = new RvUserCircleAdapter(new ArrayList<>());
        // With nested scrolling off, the list scrolls together with the outer scroll view, and
        // paging is driven by that view's listener below.
        rv_user_circle_list.setNestedScrollingEnabled(false);
        MyItemDecoration decoration = new MyItemDecoration(mContext, 1, 12, 12);
        rv_user_circle_list.addItemDecoration(decoration);
        rv_user_circle_list.setAdapter(circleAdapter);
    }

    @Override
    public void initListener() {
        circleAdapter.setOnItemChildClickListener(new ItemChildClickListener());
        svMainContent.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Example: content 3000px high in a 1800px viewport gives an offset of 1200. The
                // next page loads only when scrollY equals exactly 1200, no load is in flight and
                // more pages remain.
                int offset = v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight();
                if (scrollY == offset && !isLoadingList && hasMoreList) {
                    loadCircleList(false);
                }
            }
        });
        llOscHeadHome.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself, so the range is measured only once, after the first
                // layout pass.
                llOscHeadHome.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Example: header 600px minus title bar 150px gives 450. The scroll listener is
                // attached only after this, so onScrollChanged never runs with the range unset.
                headerScrollRange = llOscHeadHome.getHeight() - llPromotionDetailTitleHome.getHeight();
                svMainContent.setOnObservableScrollViewListener(NewUserCircleActivity.this);
            }
        });
    }

    class ItemChildClickListener implements OnItemChildClickListener {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            // The item is read from the adapter's current data at the tapped position, so removals
            // and appends must keep the adapter data in step.
            IndexItemResponse item = (IndexItemResponse) adapter.getData().get(position);
            Bundle bundle = new Bundle();
            int i = view.getId();
            if (i == R.id.iv_circle_detail_more) {//单个圈子的更多
                // The popup receives isSelf. Report opens ReportActivity with the post id, module
                // code "03" and the post author; delete sends the post id and type with the
                // clicked position.
                FilterViewFactory.getInstance()
                        .buildPopup(mContext, isSelf, R.layout.menu_inside_layout, new MessageMenuListener() {
                            @Override
                            public void onReport() {
                                //投诉
                                Bundle bundle = new Bundle();
                                bundle.putString("parentId", item.baselineId);
                                bundle.putString("moduleCode", "03");
                                bundle.putString("targetUserId", item.userId);
                                openActivity(ReportActivity.class, bundle);
                            }

                            @Override
                            public void onDelete() {
                                deleteMessage(position, new DeleteMsgRequest(item.baselineId, item.typeCode));
                            }
                        })
                        .showAtAnchorView(view, 0, 1, 0, 0);
            } else if (i == R.id.ll_osc_content || i == R.id.tv_circle_detail_content
                    || i == R.id.rv_photo_list || R.id.rl_circle_detail_img == i) {
                bundle.putString("detailBaselineId", item.baselineId);
                if ("0501".equals(item.typeCode)) {
                    bundle.putString("act_title", getString(R.string.label_trade));
                    bundle.putString("typeCode", "0501");
                } else {
                    bundle.putString("act_title", getString(R.string.label_info));
                    bundle.putString("typeCode", "0801");
                }
                openActivity(InquireDetailActivity.class, bundle);
            } else if (i == R.id.tv_circle_talk) {//点赞
                // If the user is not logged in, nothing is sent and the view stays clickable.
                if (!userIsLogin(false)) {
                    return;
                }
                // The view stays unclickable until the like request completes, so a second toggle
                // cannot be sent while one is pending.
                view.setClickable(false);
                AddLikeRequest likeRequest = new AddLikeRequest();
                // The request asks for the opposite of the item's current state, and the item
                // itself changes only after the server confirms.
                likeRequest.addLike = !item.isLike;
                likeRequest.type = "05";
                likeRequest.infoId = item.baselineId;
                likeRequest.targetUserId = item.userId;
                sendLike(likeRequest, item, view);
            } else if (i == R.id.iv_detail_share) {
                // The title depends on the type, as in the detail branch. If the item has no
                // region, the cached location code is used instead.
                ShareResultRequest shareData = new ShareResultRequest();
                shareData.id = item.baselineId;
                if ("0501".equals(item.typeCode)) {
                    shareData.title = "【" + item.inquireType + "】";
                } else {
                    shareData.title = "【交友信息】";
                }
                shareData.description = item.description;
                shareData.shareImage = item.images;
                shareData.regionCode = TextUtils.isEmpty(item.regionCode) ? LocationCache.getRequestAdCode() : item.regionCode;
                shareData.url = ShareHelper.getInstance().getShareUrl(shareData, item.typeCode);
                shareData.hideBottomHome = true;
                DialogManager.getInstance().showPosterShareDialog(mContext, shareData);
            }
        }
    }

    private void sendLike(AddLikeRequest likeRequest, IndexItemResponse item, View itemView) {
        a.b("likeRequest===" + likeRequest.toString());
        ApiFactory.getBaseApi()
                .addOrCancelLike(likeRequest)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        // Example: isLike false with likeCount 4 sends addLike true, and success
                        // sets isLike true and likeCount 5. The whole list is redrawn and the view
                        // becomes clickable again.
                        item.isLike = likeRequest.addLike;
                        if (item.isLike) {
                            item.likeCount += 1;
                        } else {
                            item.likeCount -= 1;
                        }
                        circleAdapter.notifyDataSetChanged();
                        itemView.setClickable(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure, the item's like state and count stay unchanged and only the
                        // click lock is released.
                        super.onError(e);
                        itemView.setClickable(true);
                    }
                });
    }

    private void deleteMessage(int position, DeleteMsgRequest msgRequest) {
        ApiFactory.getBaseApi()
                .deleteCircleMsg(msgRequest)
                .compose(bindToLifecycle())
                .compose(LoadingTransformer.showLoading(this))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onSuccess(String o) {
                        // Removes the row at the position captured when the menu was opened.
                        circleAdapter.removeAt(position);
                    }
                });
    }

    private void loadUserInfo(List<String> userIdList) {
        ApiFactory.getBaseApi()
                .getUserInfosByIds(userIdList)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new DefaultObserver<List<UserInfoResponse>>() {
                    @Override
                    public void onSuccess(List<UserInfoResponse> userInfoResponses) {
                        // Only the first returned user is shown, and an empty result leaves the
                        // header as it is.
                        if (userInfoResponses.size() > 0) {
                            circleUserInfo = userInfoResponses.get(0);
                            showUserInfo(circleUserInfo);
                        }
                    }
                });
    }


    private void loadCircleList(boolean isRefresh) {
        // A refresh restarts at page 1, while a load-more continues from whatever pageIndex the
        // last success left.
        if (isRefresh) {
            pageIndex = 1;
        }
        // The flag is cleared in both onSuccess and onError, so a failed page does not block later
        // scroll-triggered loads.
        isLoadingList = true;
        ApiFactory.getBaseApi()
                .getCircleList(pageIndex, pageSize, circleUserId)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new DefaultObserver<List<IndexItemResponse>>() {
            @Override
            public void onSuccess(List<IndexItemResponse> indexItemResponses) {
                isLoadingList = false;
                a.b(indexItemResponses.size());
                showCircleList(isRefresh, indexItemResponses);
            }

            @Override
            public void onError(Throwable e) {
                isLoadingList = false;
                super.onError(e);
            }
        });
    }

    private void showCircleList(boolean isRefresh, List<IndexItemResponse> circleItems) {
        // This runs after every success, including a refresh: a refresh requests page 1 and leaves
        // pageIndex at 2 for the next load.
        pageIndex++;
        int circleLength = (circleItems == null) ? 0 : circleItems.size();
        // Example: a page of 20 items keeps paging on and completes load-more, while a page of 7
        // turns paging off and ends load-more.
        hasMoreList = circleLength >= pageSize;
        if (isRefresh) {
            // A refresh replaces the whole list, while a load-more appends only when the page is
            // non-empty.
            circleAdapter.setList(circleItems);
        } else if (circleLength > 0) {
            circleAdapter.addData(circleItems);
        }
        if (circleLength < pageSize) {
            circleAdapter.getLoadMoreModule().loadMoreEnd(false);
        } else {
            circleAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    private void showUserInfo(UserInfoResponse user) {
        ivUserCircleCenterBigImg.setVisibility(View.VISIBLE);
        // The cover image is made visible before loading, and the nickname is written to both the
        // title bar and the header.
        GlideImageLoader.loadUrlWithPlaceholder(mContext, user.backgroundWall, com.torvanex.library_network.R.drawable.base_loading_bg, ivUserCircleCenterBigImg);
        GlideImageLoader.loadUrlCrop(mContext, user.imageUrl, ivUserCircleHeadImg, com.torvanex.library_network.R.drawable.common_head_default_img);
        tvCircleTitle.setText(user.nickName);
        tv_circle_nicname.setText(user.nickName);
    }

    @Override
    @OnClick({R.id.iv_user_circle_center_img, R.id.iv_user_circle_center_big_img, R.id.iv_circle_back})
    public void onInnerClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_user_circle_center_img || id == R.id.iv_user_circle_center_big_img) {
            if (isSelf) {
                // Only the owner gets the picker, and taps on the cover by anyone else do nothing.
                // circleBgResultCode links this request to the check in onActivityResult.
                selectImage(this, 1, 4, circleBgResultCode, true);
            }
        } else if (id == R.id.iv_circle_back) {
            finish();
        }
    }


    //返回结果
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == circleBgResultCode) {
                // 图片选择结果回调
                selectedMedia = PictureSelector.obtainMultipleResult(data);
                // The picked cover is uploaded under circleBgEventKey, and the result comes back
                // through onbus.
                upLoadImageToAliOss(selectedMedia, circleBgEventKey);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbus(PublishEventBusMessage message) {
        // The uploaded picture URLs are saved to the profile with field code "6". On success, the
        // user info is fetched again so the header shows the new cover.
        if (circleBgEventKey.equals(message.publish_type)) {
            updateCircleBackground(new UpdateUserInfoRequest(message.picUrls, "6"));
        }
    }

    /*更换个人圈得封面*/
    private void updateCircleBackground(UpdateUserInfoRequest request) {
        ApiFactory.getBaseApi()
                .updatePersonalInfo(request)
                .compose(bindToLifecycle())
                .compose(bindToLifecycle())
                .compose(LoadingTransformer.showLoading(this))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        loadUserInfo(Arrays.asList(circleUserId));
                    }
                });
    }


    @Override
    public void onScrollChanged(int x, int y, int oldX, int oldY) {
        // Example: with a range of 450, y = 225 gives a scale of 0.5 and a background alpha of
        // 127. The middle band changes only the opacity; the back icon switches only at the two
        // ends.
        if (y <= 0) {
            llPromotionDetailTitleHome.setBackgroundColor(Color.argb(0, 255, 255, 255));
            tvCircleTitle.setAlpha(0);
            view_title_divider.setAlpha(0);
            ivCircleBack.setImageResource(R.drawable.ic_back_30);
        } else if (y > 0 && y < headerScrollRange) {//滚动距离在0-顶部区域高度之间
            float scale = (float) y / headerScrollRange;
            float alpha = (255 * scale);
            llPromotionDetailTitleHome.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
            tvCircleTitle.setAlpha(scale);
            view_title_divider.setAlpha(scale);
        } else {
            ivCircleBack.setImageResource(R.drawable.ic_back);
            llPromotionDetailTitleHome.setBackgroundColor(Color.argb(255, 255, 255, 255));
            tvCircleTitle.setAlpha(1);
            view_title_divider.setAlpha(1);
        }
    }
}
