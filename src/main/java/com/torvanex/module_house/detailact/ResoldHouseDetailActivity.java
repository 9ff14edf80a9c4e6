/*
 * Detail screen for a resale listing, opened through the /house/resoldDetail route with a
 * detailBaselineId extra. preInit reads the id, createViewModel registers this activity as the
 * ViewModel's view and collect listener, initView looks up the views and hooks scrolling, and
 * initData starts the detail load. onDetailLoaded caches the bean, binds it to each section, wires
 * the header and bottom actions, and only then requests recommendations, which come back through
 * showItems. Scrolling fades the title bar from transparent to opaque white across the banner's
 * height.
 */
package com.torvanex.module_house.detailact;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_base.util.ScreenUtils2;
import com.torvanex.library_base.util.ToastUtils;
import com.torvanex.library_common.bean.ShareResultRequest;
import com.torvanex.library_common.data.UserInfoUtil;
import com.torvanex.library_common.dialog.DialogManager;
import com.torvanex.library_common.helper.CallUtil;
import com.torvanex.library_common.helper.share.ShareHelper;
import com.torvanex.library_common.threadpool.ThreadPoolManager;
import com.torvanex.library_common.listener.ClickListener;
import com.torvanex.library_common.widget.ExpandableTextView;
import com.torvanex.library_common.widget.MyCollectCheckBox;
import com.torvanex.library_im.chat.MIMCChatActivity;
import com.torvanex.module_house.BR;
import com.torvanex.module_house.R;
import com.torvanex.module_house.adapter.houselistadapter.HouseSecondItemViewModel;
import com.torvanex.module_house.adapter.houselistadapter.RvHouseSecondListAdapter;
import com.torvanex.module_house.bean.HouseNewListBean;
import com.torvanex.module_house.databinding.HouseActivityResoldDetailBinding;
import com.torvanex.module_house.mine.track.HouseTrackRepository;
import com.torvanex.module_house.widget.detailview.HouseDetailBannerView;
import com.torvanex.module_house.widget.detailview.HouseDetailCommonTitleView;
import com.torvanex.module_house.widget.detailview.HouseDetailCommunityInfoView;
import com.torvanex.module_house.widget.detailview.HouseDetailMapView;
import com.torvanex.module_house.widget.detailview.HouseDetailPublisherCardView;
import com.torvanex.module_house.widget.detailview.ResoldHouseDetailBasicInfoView;

import common.util.log.Logger;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/house/resoldDetail")
public class ResoldHouseDetailActivity extends HouseBaseDetailActivity<HouseActivityResoldDetailBinding, ResoldHouseDetailViewModel>
        implements ShopDetailView, ResoldHouseDetailViewModel.CollectListener {
    /**
     * Listing id from the launch extras; stays null when none were passed.
     */
    String baselineId;
    private NestedScrollView scrollView;
    private LinearLayout titleLayout;
    private ImageView backButton, reportButton, shareButton;
    private MyCollectCheckBox collectCheckBox;
    /**
     * Scroll distance over which the title bar fades in; 0 until updateScrollThreshold runs after
     * layout.
     */
    private int scrollThreshold;
    private View titleDivider;
    private TextView chatButton;
    private TextView titleTextView;
    /**
     * Last loaded listing; null until onDetailLoaded, so openChat does nothing before the detail
     * arrives.
     */
    private HouseNewListBean houseBean;
    private HouseDetailBannerView bannerView;
    private HouseDetailCommonTitleView titleView;
    private ResoldHouseDetailViewModel detailViewModel;
    private ResoldHouseDetailBasicInfoView basicInfoView;
    private HouseDetailPublisherCardView publisherCardView;
    private ExpandableTextView descriptionView;
    private HouseDetailCommunityInfoView communityInfoView;
    private HouseDetailMapView mapView;
    private RvHouseSecondListAdapter recommendAdapter;
    /**
     * Request shared by the share dialog and its poster click; onShareButtonClick creates a new
     * one before each dialog.
     */
    private ShareResultRequest shareRequest;

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.house_activity_resold_detail;
    }


    @Override
    protected void preInit() {
        Bundle b = getIntent().getExtras();
        if (b != null) {
            baselineId = b.getString("detailBaselineId");
        }
    }

    @Override
    public void afterInitView() {
        super.afterInitView();
        // chatButton is only looked up at the end of initView, so this listener relies on initView
        // having run first.
        chatButton.setOnClickListener(v -> openChat(v));
    }

    @Override
    protected void onReload() {
        // Retries with the same id read in preInit.
        detailViewModel.loadDetail(baselineId);
    }

    @Override
    public ResoldHouseDetailViewModel createViewModel() {
        detailViewModel = new ViewModelProvider(this).get(ResoldHouseDetailViewModel.class);
        // These links let the ViewModel call back into this activity for detail, list, share and
        // favourite results.
        detailViewModel.view = this;
        detailViewModel.collectListener = this;
        return detailViewModel;
    }

    @Override
    public void initData() {
        Logger.debug("ResoldHouseDetail====baseLineId========"+baselineId);
        detailViewModel.loadDetail(baselineId);
    }

    @Override
    public void initView() {
        // Registers the content layout as the area that shows loading and error states.
        setLoadSir(binding.contentLayout);
        scrollView = binding.getRoot().findViewById(R.id.sv_home);
        titleLayout = binding.getRoot().findViewById(R.id.ll_title_home);
        backButton = binding.getRoot().findViewById(R.id.img_common_back);
        reportButton = binding.getRoot().findViewById(R.id.iv_title_report);
        collectCheckBox = binding.getRoot().findViewById(R.id.iv_title_collection);
        shareButton = binding.getRoot().findViewById(R.id.iv_title_share);
        titleDivider = binding.getRoot().findViewById(R.id.title_divider);
        titleTextView = binding.getRoot().findViewById(R.id.tv_common_title_text);
        bannerView = binding.getRoot().findViewById(R.id.house_banner_view);
        titleView = binding.getRoot().findViewById(R.id.house_common_title_view);
        basicInfoView = binding.getRoot().findViewById(R.id.house_resold_basic_info_view);
        publisherCardView = binding.getRoot().findViewById(R.id.house_publisher_view);
        descriptionView = binding.getRoot().findViewById(R.id.etv_detail_item_info);
        communityInfoView = binding.getRoot().findViewById(R.id.house_community_info_view);
        mapView = binding.getRoot().findViewById(R.id.house_map_view);
        recommendAdapter = new RvHouseSecondListAdapter(new ArrayList<>());
        binding.recommendList.setAdapter(recommendAdapter);
        binding.recommendLayout.setOnClickListener(v ->
                ARouter.getInstance().build("/house/resoldList").navigation());
        binding.moreRecommendView.setOnClickListener(v ->
                ARouter.getInstance().build("/house/resoldList").navigation());

        // The publisher card's shop click sends the ViewModel's current userIdData value as the
        // detailBaselineId extra.
        binding.publisherView.setOnRealtorShopClick(new HouseDetailPublisherCardView.OnRealtorShopClickListener() {
            @Override
            public void onClick() {
                ARouter.getInstance().build("/house/realtorShop")
                        .withString("detailBaselineId",detailViewModel.userIdData.getValue()).navigation();
            }
        });
        // Starts fully transparent, matching the scrollY <= 0 state of onScrollChanged.
        ScreenUtils2.setStatusBarAlpha(this, 0, titleLayout);
        titleLayout.setBackgroundColor(Color.argb(0, 255, 255, 255));
        chatButton = binding.getRoot().findViewById(R.id.tv_house_detail_chat);

        //滚动计算只需执行一次：控件布局Loaded
        bannerView.post(() -> updateScrollThreshold());

        //滚动事件的监听
        bindScrollListener();
    }

    /**
     * banner滑到titlelayout之前，截至的区间距离
     */
    private void updateScrollThreshold() {
        // Example: a 600px banner and a 150px title bar give 450, so the bar is fully opaque once
        // 450px have been scrolled. Heights are only valid after layout, hence the post call in
        // initView.
        scrollThreshold = bannerView.getHeight() - titleLayout.getHeight();
    }

    private void openChat(View currentTarget) {
        // Guests are sent to login and the chat is not opened.
        if (!UserInfoUtil.isLogin()) {
            UserInfoUtil.openLoginPage();
            return;
        }
        // Opens the chat only when the detail has loaded with a publisher id.
        if (houseBean != null && !TextUtils.isEmpty(houseBean.userId)) {

            //不能与自己聊天
            if (houseBean.userId.equals(UserInfoUtil.getUserId())) {
                ToastUtils.showShort("不能与自己聊天");
                return;
            }


            // The publisher's id is sent both as the chat target and as sub_id.
            Bundle bundle = new Bundle();
            bundle.putString("to_user_id", houseBean.userId);
            bundle.putString("baseline_id", houseBean.baselineId);
            bundle.putString("type_code", houseBean.typeCode);
            bundle.putString("sub_id", houseBean.userId);
            openActivity(MIMCChatActivity.class, bundle);
        }
    }


    private void trackView(HouseNewListBean bean) {
        // Called on a thread-pool thread from onDetailLoaded, so saving the browsing record stays
        // off the UI thread.
        HouseTrackRepository.getInstance().withContext(context).saveTrack(bean);
    }

    private void onChatClick(HouseNewListBean houseNewListBean, View v) {
        // Wired to the bottom bar; shares straight away through shareHouse without showing the
        // poster dialog.
        shareHouse(houseNewListBean);
    }

    private void onShareButtonClick(HouseNewListBean houseNewListBean, View v) {
        // A fresh request each time, so fields from an earlier share do not carry over.
        shareRequest = new ShareResultRequest();
        shareHouseWithDialog(houseNewListBean);
    }

    private void onCollectClick(HouseNewListBean houseNewListBean, View v) {
        //判断是否为自己发布的房源
        if (houseNewListBean.userId.equals(UserInfoUtil.getUserId())) {
            ToastUtils.showShort("不能收藏自己发布的信息");
            return;
        }
        // Passes the checkbox's checked state as the current state; onCollectChanged later sets it
        // to the value the server confirmed.
        detailViewModel.toggleCollect(collectCheckBox.isChecked());
    }

    private void onCallClick(HouseNewListBean houseNewListBean, View v) {
        // Dials the listing's telephone field.
        CallUtil.call(context, houseNewListBean.telephone);
    }

    public void shareHouse(HouseNewListBean houseNewListBean) {
        ShareResultRequest request = new ShareResultRequest();
        // The listing id fills both id and baselineId; further down, the type code fills both
        // moduleCode and typeCode.
        request.baselineId = request.id = houseNewListBean.baselineId;
        request.title = ShareHelper.getInstance().getTitlePrefix(houseNewListBean.typeCode, "")
                + houseNewListBean.title;
        request.posterTitle = houseNewListBean.districtName;
        request.description = houseNewListBean.description;
        request.moduleCode = request.typeCode = houseNewListBean.typeCode;
        request.shareImage = houseNewListBean.images;
        request.targetUserId = houseNewListBean.userId;
        // Falls back to the cached location ad code when the listing has no region.
        request.regionCode = TextUtils.isEmpty(houseNewListBean.region) ?
                LocationCache.getRequestAdCode() : houseNewListBean.region;
        request.url = ShareHelper.getInstance().getShareUrl(request, houseNewListBean.typeCode);

        // The poster picture is the first entry of the comma-separated image list.
        request.picUrl = "https://image.cdn.example/" + request.shareImage.split(",")[0];
        request.newHousePosition = houseNewListBean.position;
        request.price = houseNewListBean.price;
        request.houseType = houseNewListBean.modelText;
        request.houseSpace = houseNewListBean.space;
        // Unlike shareHouseWithDialog, the poster fields are filled up front and the request is
        // sent at once.
        detailViewModel.share(request);
    }

    public void shareHouseWithDialog(HouseNewListBean houseNewListBean) {
        // Relies on shareRequest already existing, which onShareButtonClick ensures right before
        // calling this.
        shareRequest.baselineId = shareRequest.id = houseNewListBean.baselineId;
        shareRequest.title = ShareHelper.getInstance().getTitlePrefix(houseNewListBean.typeCode, "")
                + houseNewListBean.title;
        shareRequest.posterTitle = houseNewListBean.districtName;
        shareRequest.description = houseNewListBean.description;
        shareRequest.moduleCode = shareRequest.typeCode = houseNewListBean.typeCode;
        shareRequest.shareImage = houseNewListBean.images;
        shareRequest.targetUserId = houseNewListBean.userId;
        shareRequest.regionCode = TextUtils.isEmpty(houseNewListBean.region) ?
                LocationCache.getRequestAdCode() : houseNewListBean.region;
        shareRequest.url = ShareHelper.getInstance().getShareUrl(shareRequest, houseNewListBean.typeCode);

        DialogManager.getInstance().showPosterShareDialog(context, shareRequest).setOnPosterClickListener(new ClickListener() {
            @Override
            public void onClick() {
                // Poster-only fields are filled only when the poster option is chosen, and only
                // then is the request sent to the ViewModel.
                shareRequest.picUrl = "https://image.cdn.example/" + shareRequest.shareImage.split(",")[0];
                shareRequest.newHousePosition = houseNewListBean.position;
                shareRequest.price = houseNewListBean.price;
                shareRequest.houseType = houseNewListBean.modelText;
                shareRequest.houseSpace = houseNewListBean.space;
                detailViewModel.share(shareRequest);
            }
        });
    }


    private void onScrollChanged(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldscrollY) {
        // Three bands: at the top the bar is transparent with light icons; below scrollThreshold
        // its alpha rises in proportion; past it the bar is opaque white with dark icons and the
        // title shows. While scrollThreshold is still 0, any positive scroll lands in the opaque
        // band.
        if (scrollY <= 0) {
            setStatusBarFontIsDark(this, false);
            titleLayout.setBackgroundColor(Color.argb(0, 255, 255, 255));
            backButton.setImageResource(R.drawable.house_detail_title_back);
            reportButton.setImageResource(R.drawable.common_nav_default_report);
            collectCheckBox.setBackgroundResource(R.drawable.common_seletor_nav_default_collection_btn_bg);
            shareButton.setImageResource(R.drawable.common_nav_default_share);
            ScreenUtils2.setStatusBarAlpha(this, 0, titleLayout);
            titleDivider.setVisibility(View.INVISIBLE);
            titleTextView.setVisibility(View.INVISIBLE);
        } else if (scrollY < scrollThreshold) {
            //渐变区间
            titleLayout.setBackgroundColor(Color.argb((int) ((float) scrollY / scrollThreshold * 255), 255
                    , 255, 255));
            // Float division keeps the ratio: with scrollThreshold 450 and scrollY 225, 225 / 450
            // * 255 = 127.5, cast to 127; integer division would give 0 throughout the band.
            ScreenUtils2.setStatusBarAlpha(this, (int) ((float) scrollY / scrollThreshold * 255), titleLayout);
            titleDivider.setVisibility(View.INVISIBLE);
            titleTextView.setVisibility(View.INVISIBLE);
        } else {
            //已经滑过banner区域
            setStatusBarFontIsDark(this, true);
            // Past the banner, status bar and title bar are both fully opaque.
            ScreenUtils2.setStatusBarAlpha(this, 255, titleLayout);
            titleDivider.setVisibility(View.VISIBLE);
            titleTextView.setVisibility(View.VISIBLE);
            titleLayout.setBackgroundColor(Color.argb(255, 255, 255, 255));
            backButton.setImageResource(R.drawable.common_title_back);
            reportButton.setImageResource(R.drawable.common_nav_report);
            collectCheckBox.setBackgroundResource(R.drawable.common_seletor_nav_collection_btn_bg);
            shareButton.setImageResource(R.drawable.common_nav_share);
        }
    }

    private void bindScrollListener() {
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) this::onScrollChanged);
    }

    @Override
    public void onCollectChanged(boolean isCollected) {
        // Applies the state the server confirmed, then shows a matching toast.
        collectCheckBox.setChecked(isCollected);
        ToastUtils.showShort(isCollected ? "收藏成功" : "取消收藏");
    }

    @Override
    public void onDetailLoaded(HouseNewListBean bean) {
        // Kept for openChat, which needs the publisher id.
        houseBean = bean;
        setStatusBarFontIsDark(this, false);
        binding.bottomView.getRoot().setVisibility(View.VISIBLE);
        // The browsing record is saved off the UI thread.
        ThreadPoolManager.getInstance().execute(() -> {
            trackView(bean);
        });
        reportButton.setVisibility(View.VISIBLE);
        collectCheckBox.setVisibility(View.VISIBLE);
        shareButton.setVisibility(View.VISIBLE);
        titleTextView.setText(bean.districtName);
        // A fixed notice is appended after two line breaks to the listing description.
        descriptionView.setText(bean.description + "\n\n联系我时请告知是在【示例】信息服务平台看到的");
        bannerView.setBannerData(bean);
        titleView.setData(bean);
        basicInfoView.setData(bean);
        publisherCardView.setData(bean);
        // Listings without a district id hide the community section instead of binding it.
        if (TextUtils.isEmpty(bean.districtId)) {
            communityInfoView.setVisibility(View.GONE);
        } else {
            communityInfoView.setData(bean);
        }
        // The map view is also given the saved instance state bundle.
        mapView.setData(bean, savedBundle);
        View checkTelelphone = binding.getRoot().findViewById(R.id.cl_check_telephone);
        binding.bottomView.getRoot().setOnClickListener(v -> onChatClick(bean, v));
        reportButton.setOnClickListener(v -> {
            ARouter.getInstance().build("/common/reportAct")
                    .withString("parentId", bean.baselineId)
                    .withString("moduleCode", bean.typeCode)
                    .withString("targetUserId", bean.userId)
                    .navigation();
        });
        shareButton.setOnClickListener(v -> onShareButtonClick(bean, v));
        // The initial favourite state comes from the loaded bean; later changes arrive through
        // onCollectChanged.
        collectCheckBox.setChecked(bean.isCollect);
        collectCheckBox.setOnClickListener(v -> onCollectClick(bean, v));
        checkTelelphone.setOnClickListener(v -> onCallClick(bean, v));
        // A map search key opens the full map screen centred on the listing's coordinates, with
        // the key as the POI code.
        mapView.setMapSearchKeyClickListener(s -> {
            ARouter.getInstance().build("/house/detailMap")
                    .withString("intent_key_amap_search_citycode", "")
                    .withString("intent_key_amap_search_poicode", s)
                    .withString("intent_key_amap_search_name", bean.districtName)
                    .withDouble("intent_key_detail_map_view_amap_lot", bean.positionLongitude)
                    .withDouble("intent_key_detail_map_view_amap_lat", bean.positionLatitude)
                    .navigation();
        });
        // Recommendations are requested only here, since they need the loaded listing's type, id
        // and regions.
        detailViewModel.loadRecommend(bean.typeCode,bean.baselineId,bean.region,bean.workRegion);

    }

    @Override
    public void onDetailError(int code, String message) {
        // On error the status bar text is switched to dark.
        setStatusBarFontIsDark(this, true);
    }

    @Override
    public void showItems(List<HouseSecondItemViewModel> items) {
        Logger.debug("onRecommendListLoadSuccess==========" + items.size());
        // An empty list hides the whole recommendation section.
        if (items.size() > 0) {
            recommendAdapter.setList(items);
            // The click listener is set again on every call; each click opens this same screen for
            // the tapped listing's id.
            recommendAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                    HouseSecondItemViewModel itemViewModel = (HouseSecondItemViewModel) adapter.getData().get(position);
                    ARouter.getInstance().build("/house/resoldDetail").withString("detailBaselineId", itemViewModel.baselineId).navigation();
                }
            });
            // The "more" entry is made visible only when there are more than 4 recommendations;
            // with 4 or fewer it keeps its layout visibility.
            if (items.size() > 4) {
                binding.moreRecommendView.setVisibility(View.VISIBLE);
            }
        } else {
            binding.recommendLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showShareResult(ShareResultRequest request) {
        DialogManager.getInstance().showShareResultDialog(context, request);
    }
}
