/*
 * Shows another user's profile header and a paged list of that user's published items. initView
 * builds the adapter and the placeholder views. initData reads the user id and publish count from
 * the intent and starts the profile and first-page requests. initListener connects paging and the
 * fading title bar. Paging is driven by the outer scroll view reaching its bottom, and pageIndex,
 * isLoadingPublish and publishEndReached are shared between the scroll listener and the load
 * callbacks. The title bar fades in over titleScrollDistance pixels, a distance measured once
 * after the first layout.
 */
package com.torvanex.zzjeq.ui.activity.usercenter;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvanex.library_common.bean.IndexItemResponse;
import com.torvanex.library_common.bean.UserInfoResponse;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.api.ApiFactory;
import com.torvanex.zzjeq.history.DetailNavigator;
import com.torvanex.zzjeq.network.common.DefaultObserver;
import com.torvanex.zzjeq.network.common.RxSchedulers;
import com.torvanex.zzjeq.ui.adapter.colllectadapter.RvCollectGoodsAdapter;
import com.torvanex.zzjeq.ui.base.BaseActivity;
import com.torvanex.utils.apputils.StatusBarUtils;
import com.torvanex.utils.glide.GlideImageLoader;
import com.torvanex.zzjeq.widget.ObservableScrollView;
import com.torvanex.zzjeq.widget.rvitemdecoration.MyItemDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OtherUserPublishActivity extends BaseActivity implements ObservableScrollView.OnScrollChangedListener, OnItemClickListener {
    @BindView(R.id.iv_otheruser_head)
    ImageView ivOtheruserHead;
    @BindView(R.id.iv_user_big_blurredview)
    ImageView iv_user_big_blurredview;
    @BindView(R.id.tv_other_user_name)
    TextView tvOtherUserName;
    @BindView(R.id.tv_other_user_publish_count)
    TextView tvOtherUserPublishCount;
    @BindView(R.id.iv_other_user_auth)
    ImageView ivOtherUserAuth;
    @BindView(R.id.btn_go_im)
    ImageButton btnGoIm;
    @BindView(R.id.ll_osc_head_home)
    LinearLayout llOscHeadHome;
    /**
     * Created in initView over publishList. initData and initListener use it, so both rely on
     * initView having created it first.
     */
    private RvCollectGoodsAdapter publishAdapter;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.ll_osc_content_home)
    LinearLayout llOscContentHome;
    @BindView(R.id.sv_main_content)
    ObservableScrollView svMainContent;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tv_circle_title)
    TextView tvCircleTitle;
    @BindView(R.id.view_title_divider)
    View viewTitleDivider;
    @BindView(R.id.ll_promotion_detail_title_home)
    LinearLayout llPromotionDetailTitleHome;
    private View emptyView;
    private View footerView;
    private View noDataView;
    /**
     * Id of the user being viewed, read from the intent. It is sent with every page request and
     * compared with the signed-in user's id.
     */
    private String circleUserId;
    /**
     * Pixels of scroll over which the title bar goes from transparent to opaque. It stays zero
     * until the header's first layout.
     */
    private int titleScrollDistance;
    /**
     * Next page to request, counting from 1. A pull resets it to 1, and every successful load
     * advances it.
     */
    private int pageIndex = 1;
    private int pageSize = 20;
    /**
     * True while a page request is in flight, so the scroll listener does not start a duplicate
     * request while the view rests at its bottom.
     */
    private boolean isLoadingPublish;
    /**
     * Recomputed on every loaded page. Once true, scrolling to the bottom no longer requests
     * pages.
     */
    private boolean publishEndReached;
    List<IndexItemResponse> publishList = new ArrayList<>();
    private UserInfoResponse otherUserInfo;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_other_user_publish;
    }

    private void loadUserInfo(List<String> userIdList) {
        ApiFactory.getBaseApi()
                .getUserInfosByIds(userIdList)
                .compose(this.bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new DefaultObserver<List<UserInfoResponse>>() {
                    @Override
                    public void onSuccess(List<UserInfoResponse> t) {
                        // Only the first returned profile is used. An empty result leaves the
                        // header as the layout defines it.
                        if (t.size() > 0) {
                            otherUserInfo = t.get(0);
                            bindUserInfo(otherUserInfo);
                        }
                    }
                });
    }

    /**
     * isPull true restarts at page 1 and replaces the shown items. False fetches pageIndex and
     * appends the result.
     */
    private void loadPublishList(boolean isPull) {
        if (isPull) {
            pageIndex = 1;
        }
        isLoadingPublish = true;
        ApiFactory.getBaseApi()
                .getUserReleaseList(pageIndex, pageSize, this.circleUserId)
                .compose(this.bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new DefaultObserver<List<IndexItemResponse>>() {
                    @Override
                    public void onSuccess(List<IndexItemResponse> t) {
                        c.i.a.a.b(t.size());
                        isLoadingPublish = false;
                        onPublishListLoaded(isPull, t);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Clearing the flag lets the next bottom scroll retry. pageIndex was not
                        // advanced, so the retry asks for the same page again.
                        isLoadingPublish = false;
                        super.onError(t);
                    }
                });
    }

    private void onPublishListLoaded(boolean isPull, List<IndexItemResponse> list) {
        pageIndex++;
        int size = list == null ? 0 : list.size();
        // Example with pageSize 20: a page of 20 leaves paging open and calls loadMoreComplete
        // below. A page of 7 sets the end flag and calls loadMoreEnd. pageIndex advances in both
        // cases.
        publishEndReached = size < pageSize;
        if (isPull) {
            publishList.clear();
            publishList.addAll(list);
            publishAdapter.setList(list);
            // The loading placeholder is replaced by the no-data view only when the first page is
            // empty.
            if (size == 0) {
                publishAdapter.setEmptyView(noDataView);
            }

        } else {
            if (size > 0) {
                // publishList is the adapter's data, so addData appends the page to it once.
                publishAdapter.addData(list);
            }
        }
        if (size < pageSize) {
            publishAdapter.getLoadMoreModule().loadMoreEnd(false);
        } else {
            publishAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    private void bindUserInfo(UserInfoResponse userInfo) {
        // The same image URL is used for both the blurred background and the round avatar.
        GlideImageLoader.loadBlurUrl(mContext, iv_user_big_blurredview, userInfo.imageUrl);
        GlideImageLoader.loadCircleAvatar(mContext, userInfo.imageUrl, ivOtheruserHead);
        tvCircleTitle.setText(userInfo.nickName);
        tvOtherUserName.setText(userInfo.nickName);
        // identityStatus "2" shows the verified badge. Any other value, including null, shows the
        // plain badge.
        if ("2".equals(userInfo.identityStatus)) {
            ivOtherUserAuth.setImageResource(R.drawable.user_auth_badge_done);
        } else {
            ivOtherUserAuth.setImageResource(R.drawable.user_auth_badge_none);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        IndexItemResponse indexData = publishList.get(position);
        // Items whose type code starts with "11" open their detail screen by lifeServiceId. That
        // id is written into baselineId on the list item itself.
        if (indexData.typeCode.startsWith("11")) {
            indexData.baselineId = indexData.lifeServiceId;
        }
        DetailNavigator.getInstance()
                .withContext(mContext)
                .openDetailByType(indexData.typeCode, indexData.baselineId, false);
    }

    @Override
    public void onInnerClick(View view) {}

    @Override
    public void initData() {
        Bundle extras = getIntent().getExtras();
        circleUserId = extras.getString("intent_key_circle_user_id");
        String publishCount = extras.getString("intent_key_user_publish_count");
        tvOtherUserPublishCount.setText(publishCount + "条已发布信息");
        loadUserInfo(Arrays.asList(circleUserId));
        publishAdapter.setEmptyView(emptyView);
        loadPublishList(true);
        // Hides the chat button when the viewed user is the signed-in user. With userInfo null the
        // button stays visible.
        if (this.userInfo != null && this.circleUserId.equals(this.userInfo.userId)) {
            this.btnGoIm.setVisibility(View.GONE);
        }
    }

    @Override
    public void initListener() {
        publishAdapter.setOnItemClickListener(this);
        svMainContent.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // At the very bottom, scrollY equals the child's height minus the viewport's
                // height; for example, 2400 minus 1800 gives 600. The next page is fetched only at
                // that point, with no load running and pages left.
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())
                        && !isLoadingPublish && !publishEndReached) {
                    loadPublishList(false);
                }
            }
        });
        llOscHeadHome.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener is removed first so the measurement runs once, after the views have
                // real heights.
                llOscHeadHome.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Example: a 600-pixel header under a 150-pixel title bar gives 450, the scroll
                // offset at which the bar becomes fully opaque.
                titleScrollDistance = (llOscHeadHome.getHeight() - llPromotionDetailTitleHome.getHeight());
                // The fade listener is attached only now, so onScrollChanged works with the
                // measured distance instead of the initial zero.
                svMainContent.setOnObservableScrollViewListener(OtherUserPublishActivity.this);
            }
        });
    }

    @Override
    public void initView() {
        StatusBarUtils.setTranslucentMargin(this, 0, null);
        // Placeholder views are inflated against the list's parent, which gives them layout params
        // without attaching them to it.
        noDataView = LayoutInflater.from(mContext)
                .inflate(R.layout.empty_view_list_no_data, (ViewGroup) rvList.getParent(), false);
        footerView = LayoutInflater.from(mContext)
                .inflate(R.layout.empty_view_list_error, (ViewGroup) rvList.getParent(), false);
        emptyView = LayoutInflater.from(mContext)
                .inflate(R.layout.empty_view_list_loading, (ViewGroup) rvList.getParent(), false);
        publishAdapter = new RvCollectGoodsAdapter(publishList);
        // Nested scrolling is turned off so the outer scroll view moves the header and the list as
        // one page. That is why paging listens to the scroll view and not to the list.
        rvList.setNestedScrollingEnabled(false);
        rvList.addItemDecoration(new MyItemDecoration(mContext, 1, 12, 12));
        rvList.setAdapter(publishAdapter);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        // At or above the top, the bar is transparent, the title and divider are hidden, and the
        // light back icon is shown.
        if (t <= 0) {
            llPromotionDetailTitleHome.setBackgroundColor(Color.argb(0, 255, 255, 255));
            tvCircleTitle.setAlpha(0);
            viewTitleDivider.setAlpha(0);
            back.setImageResource(R.drawable.title_back_light);
        } else if (t > 0 && t < titleScrollDistance) {
            // Example: with titleScrollDistance 450 and t 225, slop is 0.5 and alpha is 127 after
            // 127.5 is truncated. The back icon is left unchanged in this range.
            float slop = (float) t / (float) titleScrollDistance;
            int alpha = (int) (255 * slop);
            llPromotionDetailTitleHome.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
            tvCircleTitle.setAlpha(slop);
            viewTitleDivider.setAlpha(slop);
        } else {
            // From titleScrollDistance onward, the bar, title and divider are fully opaque and the
            // dark back icon replaces the light one.
            back.setImageResource(R.drawable.title_back_dark);
            llPromotionDetailTitleHome.setBackgroundColor(Color.argb(255, 255, 255, 255));
            tvCircleTitle.setAlpha(1);
            viewTitleDivider.setAlpha(1);
        }
    }

}
