/*
 * Detail screen for a rental listing, opened by route "/house/rentOutDetail" with the listing id
 * under "detailBaselineId". preInit reads the id, createViewModel wires this activity in as the
 * view model's view and collect listener, initView looks up the section views and sets up the
 * title-bar fade, and initData asks for the detail. onDetailLoaded fills every section and binds
 * the report, share, poster, collect, call and map actions to the loaded bean. It also records a
 * browse track on a pool thread and requests recommendations, which come back through showItems.
 * houseBean keeps the last loaded listing for the chat button, and shareRequest carries one share
 * from the dialog opening to its click.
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
import com.torvanex.module_house.databinding.HouseActivityRentOutDetailBinding;
import com.torvanex.module_house.mine.track.HouseTrackRepository;
import com.torvanex.module_house.sublist.renthouse.HouseRentListActivity;
import com.torvanex.module_house.widget.detailview.HouseDetailBannerView;
import com.torvanex.module_house.widget.detailview.HouseDetailCommonTitleView;
import com.torvanex.module_house.widget.detailview.HouseDetailCommunityInfoView;
import com.torvanex.module_house.widget.detailview.HouseDetailMapView;
import com.torvanex.module_house.widget.detailview.HouseDetailPublisherCardView;
import com.torvanex.module_house.widget.detailview.RentOutDetailConifgView;
import com.torvanex.module_house.widget.detailview.RentOutHouseDetailBasicInfoView;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/house/rentOutDetail")
public class RentOutHouseDetailActivity extends HouseBaseDetailActivity<HouseActivityRentOutDetailBinding, RentOutHouseDetailViewModel> implements ShopDetailView, RentOutHouseDetailViewModel.CollectListener {
    /**
     * Assigned in createViewModel. Every other method that uses it relies on that having run
     * first.
     */
    private RentOutHouseDetailViewModel detailViewModel;

    private HouseDetailBannerView bannerView;
    private HouseDetailCommonTitleView titleView;
    private RentOutHouseDetailBasicInfoView basicInfoView;
    private RentOutDetailConifgView configView;
    private HouseDetailPublisherCardView publisherView;
    private ExpandableTextView descriptionView;
    private HouseDetailCommunityInfoView communityInfoView;
    private HouseDetailMapView mapView;

    private RvHouseSecondListAdapter recommendAdapter;

    private NestedScrollView scrollView;
    private LinearLayout titleLayout;
    private ImageView backIcon;
    private ImageView reportIcon;
    private MyCollectCheckBox collectCheckBox;
    private ImageView shareIcon;
    private View titleDivider;
    private TextView titleText;

    /**
     * The scroll distance at which the title bar becomes fully opaque. It stays 0 until the posted
     * measurement in initView runs.
     */
    private int scrollThreshold;

    /**
     * Listing id from the intent extras. It is null when the intent has no extras, and it is
     * passed on to the view model unchanged.
     */
    String baselineId;

    @Override
    protected void preInit() {
        Bundle data = getIntent().getExtras();
        if (data != null) {
            baselineId = data.getString("detailBaselineId");
        }
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.house_activity_rent_out_detail;
    }

    @Override
    public void initData() {
        detailViewModel.loadHouseDetail(baselineId);
    }

    @Override
    public void initView() {
        setLoadSir(binding.contentLayout);
        scrollView = binding.getRoot().findViewById(R.id.sv_home);
        titleLayout = binding.getRoot().findViewById(R.id.ll_title_home);
        backIcon = binding.getRoot().findViewById(R.id.img_common_back);
        reportIcon = binding.getRoot().findViewById(R.id.iv_title_report);
        collectCheckBox = binding.getRoot().findViewById(R.id.iv_title_collection);
        shareIcon = binding.getRoot().findViewById(R.id.iv_title_share);
        titleDivider = binding.getRoot().findViewById(R.id.title_divider);
        titleText = binding.getRoot().findViewById(R.id.tv_common_title_text);
        bannerView = binding.getRoot().findViewById(R.id.house_banner_view);
        titleView = binding.getRoot().findViewById(R.id.house_common_title_view);
        basicInfoView = binding.getRoot().findViewById(R.id.house_rentout_basic_info_view);
        configView = binding.getRoot().findViewById(R.id.house_rentout_config_view);
        publisherView = binding.getRoot().findViewById(R.id.house_publisher_view);
        descriptionView = binding.getRoot().findViewById(R.id.etv_detail_item_info);
        communityInfoView = binding.getRoot().findViewById(R.id.house_community_info_view);
        mapView = binding.getRoot().findViewById(R.id.house_map_view);

        recommendAdapter = new RvHouseSecondListAdapter(new ArrayList<>());
        binding.recommendList.setAdapter(recommendAdapter);
        binding.moreRecommendView.setOnClickListener(this::onMoreRecommendClick);
        binding.goResoldView.setOnClickListener(this::onGoResoldClick);
        // The title bar starts fully transparent, matching the scrollY <= 0 state of
        // onScrollChanged.
        ScreenUtils2.setTitleBarAlpha(this, 0, titleLayout);
        titleLayout.setBackgroundColor(Color.argb(0, 255, 255, 255)); // white
        // Posting defers the read until after layout. Called directly in initView, both heights
        // would still be unmeasured. E.g. a 600px banner and a 120px title bar give a threshold of
        // 480.
        bannerView.post(new Runnable() {
            @Override
            public void run() {
                scrollThreshold = bannerView.getHeight() - titleLayout.getHeight();
            }
        });

        // The shop page gets the view model's current owner id, which is null until the view model
        // has set it.
        binding.publisherView.setOnRealtorShopClick(new HouseDetailPublisherCardView.OnRealtorShopClickListener() {
            @Override
            public void onClick() {
                ARouter.getInstance().build("/house/realtorShop")
                        .withString("detailBaselineId", detailViewModel.ownerIdData.getValue())
                        .navigation();
            }
        });

        // Only the lookup happens here. The click listener is attached in afterInitView.
        chatView = binding.getRoot().findViewById(R.id.tv_house_detail_chat);
        initScrollListener();
    }

    @Override
    public void afterInitView() {
        super.afterInitView();
        chatView.setOnClickListener(this::onChatClick);
    }

    @Override
    protected void onReload() {
        detailViewModel.loadHouseDetail(baselineId);
    }

    @Override
    public RentOutHouseDetailViewModel createViewModel() {
        // ViewModelProvider returns the same instance after a configuration change, so houseView
        // and collectListener are reassigned to point at the current activity each time.
        detailViewModel = new ViewModelProvider(this).get(RentOutHouseDetailViewModel.class);
        detailViewModel.houseView = this;
        detailViewModel.collectListener = this;
        return detailViewModel;
    }

    /**
     * With items, this replaces the adapter's list and makes a tap open another rental detail for
     * that item's id. The go-resold entry appears only for more than four items, e.g. 5 shows it
     * and 4 does not. An empty list hides the whole recommendation section.
     */
    @Override
    public void showItems(List<HouseSecondItemViewModel> items) {
        c.i.a.a.b("onRecommendListLoadSuccess==========" + items.size());
        if (items.size() > 0) {
            recommendAdapter.setList(items);
            recommendAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // The tapped item is read from the adapter's data at the given position and
                    // cast to the item model this adapter holds.
                    HouseSecondItemViewModel model = (HouseSecondItemViewModel) adapter.getData().get(position);
                    ARouter.getInstance()
                            .build("/house/rentOutDetail")
                            .withString("detailBaselineId", model.baselineId)
                            .navigation();
                }
            });
            if (items.size() > 4) {
                binding.goResoldView.setVisibility(View.VISIBLE);
            }
        } else {
            binding.recommendLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDetailLoaded(HouseNewListBean bean) {
        // Kept so the chat button, which is bound before any detail exists, can check the
        // publisher later.
        houseBean = bean;
        setStatusBarFontIsDark(this, false);
        // Saving the track runs on a pool thread so the detail display does not wait for it.
        ThreadPoolManager.getInstance().execute(() -> {
            recordTrack(bean);
        });

        // The poster, report, collect and share controls are made visible here, together with the
        // handlers below that need the loaded bean.
        binding.sharePosterView.setVisibility(View.VISIBLE);
        reportIcon.setVisibility(View.VISIBLE);
        collectCheckBox.setVisibility(View.VISIBLE);
        shareIcon.setVisibility(View.VISIBLE);

        titleText.setText(bean.districtName);
        // A fixed notice is appended to the listing description after a blank line.
        descriptionView.setText(bean.description + "\n\n联系我时请告知是在【示例】信息服务平台看到的");
        bannerView.setBannerData(bean);
        titleView.setData(bean);
        basicInfoView.setData(bean);
        configView.setData(bean.houseConfigBeans);
        publisherView.setData(bean);
        // Without a community id the community section is hidden instead of filled.
        if (TextUtils.isEmpty(bean.districtId)) {
            communityInfoView.setVisibility(View.GONE);
        } else {
            communityInfoView.setData(bean);
        }
        mapView.setData(bean, savedBundle);

        reportIcon.setOnClickListener(v -> ARouter.getInstance().build("/common/reportAct").withString("parentId", bean.baselineId).withString("moduleCode", bean.typeCode).withString("targetUserId", bean.userId).navigation());
        shareIcon.setOnClickListener(v -> onShareClick(bean, v));
        binding.sharePosterView.setOnClickListener(v -> onPosterClick(bean, v));
        // The checkbox starts from the server's isCollect flag. After that it changes only through
        // onCollectChanged.
        collectCheckBox.setChecked(bean.isCollect);
        collectCheckBox.setOnClickListener(v -> onCollectClick(bean, v));
        binding.getRoot().findViewById(R.id.cl_check_telephone).setOnClickListener(v -> onCallClick(bean, v));

        // The map search opens the map page with the tapped search name, the community name and
        // the listing's coordinates. The city code is sent empty.
        mapView.setMapSearchKeyClickListener(name -> ARouter.getInstance().build("/house/detailMap").withString("intent_key_amap_search_citycode", "")
                .withString("intent_key_amap_search_poicode", name)
                .withString("intent_key_amap_search_name", bean.districtName)
                .withDouble("intent_key_detail_map_view_amap_lot", bean.positionLongitude)
                .withDouble("intent_key_detail_map_view_amap_lat", bean.positionLatitude).navigation());
        // The recommendation query takes its type, id and region values from the loaded bean, and
        // the result arrives in showItems.
        detailViewModel.loadRecommendList(bean.typeCode, bean.baselineId, bean.region, bean.workRegion);
    }


    @Override
    public void onDetailError(int code, String msg) {
        // On error the status bar switches to dark text, and the detail-only controls are not made
        // visible.
        setStatusBarFontIsDark(this, true);
    }

    @Override
    public void showShareResult(ShareResultRequest shareRequest) {
        DialogManager.getInstance().showShareResultDialog(context, shareRequest);
    }

    @Override
    public void onCollectChanged(boolean isCollected) {
        // Sets the box from the server-confirmed state and shows a toast matching it.
        collectCheckBox.setChecked(isCollected);
        ToastUtils.showShort(isCollected ? "收藏成功" : "取消收藏");
    }

    // Fades the title bar in while the banner scrolls out of view
    private void onScrollChanged(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Three bands. At or above the top, the bar is transparent with light icons. Inside the
        // fade zone, background and title-bar alpha follow scrollY / scrollThreshold, e.g. 120 of
        // 480 gives (int)(0.25 * 255) = 63. Past the threshold, the bar is opaque with dark icons,
        // a divider and the title. The middle band does not change icons, so they keep whichever
        // set an end band last applied. While scrollThreshold is still 0, any positive scroll
        // skips straight to the opaque band, so the division is never reached.
        if (scrollY <= 0) {
            setStatusBarFontIsDark(this, false);
            titleLayout.setBackgroundColor(Color.argb(0, 255, 255, 255)); // white
            backIcon.setImageResource(R.drawable.house_detail_title_back);
            reportIcon.setImageResource(R.drawable.common_nav_default_report);
            collectCheckBox.setBackgroundResource(R.drawable.common_seletor_nav_default_collection_btn_bg);
            shareIcon.setImageResource(R.drawable.common_nav_default_share);
            ScreenUtils2.setTitleBarAlpha(this, 0, titleLayout);
            titleDivider.setVisibility(View.INVISIBLE);
            titleText.setVisibility(View.INVISIBLE);
        } else if (scrollY < scrollThreshold) {
            setStatusBarFontIsDark(this, false);
            titleLayout.setBackgroundColor(Color.argb((int) (((float) scrollY / scrollThreshold) * 255), 255, 255, 255));
            ScreenUtils2.setTitleBarAlpha(this, (int) (((float) scrollY / scrollThreshold) * 255), titleLayout);
            titleDivider.setVisibility(View.INVISIBLE);
            titleText.setVisibility(View.INVISIBLE);
        } else {
            setStatusBarFontIsDark(this, true);
            ScreenUtils2.setTitleBarAlpha(this, 255, titleLayout);
            titleDivider.setVisibility(View.VISIBLE);
            titleText.setVisibility(View.VISIBLE);
            titleLayout.setBackgroundColor(Color.argb(255, 255, 255, 255)); // white
            backIcon.setImageResource(R.drawable.common_title_back);
            reportIcon.setImageResource(R.drawable.common_nav_report);
            collectCheckBox.setBackgroundResource(R.drawable.common_seletor_nav_collection_btn_bg);
            shareIcon.setImageResource(R.drawable.common_nav_share);
        }
    }


    private void initScrollListener() {
        // The cast selects NestedScrollView's own listener type, whose signature matches
        // onScrollChanged.
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) this::onScrollChanged);
    }


    /**
     * The more-recommendations button opens the rental list screen.
     */
    private void onMoreRecommendClick(View view) {
        openActivity(HouseRentListActivity.class);
    }

    /**
     * The go-resold entry opens the same rental list screen.
     */
    private void onGoResoldClick(View view) {
        openActivity(HouseRentListActivity.class);
    }

    /**
     * Chat requires login, which opens the login page when absent. It does nothing before a detail
     * with a publisher id has loaded, and it refuses chatting with oneself. Otherwise the
     * publisher id is passed both as to_user_id and as sub_id.
     */
    private void onChatClick(View view) {
        if (!UserInfoUtil.isLogin()) {
            UserInfoUtil.openLoginPage();
            return;
        }
        if (houseBean == null || TextUtils.isEmpty(houseBean.userId)) return;
        if (houseBean.userId.equals(UserInfoUtil.getUserId())) {
            ToastUtils.showShort("不能与自己聊天");
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString("to_user_id", houseBean.userId);
        bundle.putString("baseline_id", houseBean.baselineId);
        bundle.putString("type_code", houseBean.typeCode);
        bundle.putString("sub_id", houseBean.userId);
        openActivity(MIMCChatActivity.class, bundle);
    }

    HouseNewListBean houseBean;

    /**
     * Created fresh by onShareClick, filled by showShareDialog, and completed and sent in the
     * dialog's click handler.
     */
    private ShareResultRequest shareRequest;

    private TextView chatView;

    private void recordTrack(HouseNewListBean bean) {
        HouseTrackRepository.getInstance().withContext(context).saveTrack(bean);
    }

    private void onShareClick(HouseNewListBean bean, View v) {
        // A new request per share click keeps fields from an earlier share from carrying over.
        shareRequest = new ShareResultRequest();
        showShareDialog(bean);
    }

    private void onPosterClick(HouseNewListBean bean, View v) {
        sharePoster(bean);
    }

    /**
     * Collecting one's own listing is blocked by comparing the publisher with the logged-in user.
     * Otherwise the box's current checked state is passed as the state before the toggle.
     */
    private void onCollectClick(HouseNewListBean bean, View v) {
        if (bean.userId.equals(UserInfoUtil.getUserId())) {
            ToastUtils.showShort("不能收藏自己发布的信息");
            return;
        }
        detailViewModel.toggleCollect(collectCheckBox.isChecked());
    }

    private void onCallClick(HouseNewListBean bean, View v) {
        CallUtil.call(context, bean.telephone);
    }


    /**
     * Builds a complete request, with both the common fields and the poster fields, and asks for
     * the QR code immediately without showing the share dialog. The reply is shown through
     * showShareResult.
     */
    public void sharePoster(HouseNewListBean bean) {
        ShareResultRequest request = new ShareResultRequest();
        // The chained assignment sets both baselineId and id to the listing id.
        request.baselineId = request.id = bean.baselineId;
        request.title = ShareHelper.getInstance().getTitlePrefix(bean.typeCode, "") + bean.title;
        request.posterTitle = bean.districtName;
        request.description = bean.description;
        request.moduleCode = bean.typeCode;
        request.shareImage = bean.images;
        request.targetUserId = bean.userId;
        // When the listing has no region, the cached location area code is used instead.
        request.regionCode = TextUtils.isEmpty(bean.region) ? LocationCache.getRequestAdCode() : bean.region;
        // The share URL is computed after the fields above, so the request it is given already
        // carries them.
        request.url = ShareHelper.getInstance().getShareUrl(request, bean.typeCode);
        // The picture is the first comma-separated image appended to a fixed base address.
        request.picUrl = "https://cdn.example/" + request.shareImage.split(",")[0];
        request.newHousePosition = bean.position;
        request.price = bean.price;
        request.houseType = bean.modelText;
        request.houseSpace = bean.space;
        detailViewModel.shareHouse(request);
    }

    /**
     * Fills the common share fields now. The poster fields and the QR code request wait for the
     * dialog's onClick.
     */
    public void showShareDialog(HouseNewListBean bean) {
        shareRequest.baselineId = shareRequest.id = bean.baselineId;
        shareRequest.title = ShareHelper.getInstance().getTitlePrefix(bean.typeCode, "") + bean.title;
        shareRequest.posterTitle = bean.districtName;
        shareRequest.description = bean.description;
        shareRequest.moduleCode = bean.typeCode;
        shareRequest.shareImage = bean.images;
        shareRequest.targetUserId = bean.userId;
        shareRequest.regionCode = TextUtils.isEmpty(bean.region) ? LocationCache.getRequestAdCode() : bean.region;
        shareRequest.url = ShareHelper.getInstance().getShareUrl(shareRequest, bean.typeCode);
        // The click handler captures bean and reads the shareRequest field when it fires, not when
        // the dialog opens.
        DialogManager.getInstance().showPosterShareDialog(context, shareRequest).setClickListener(new ClickListener() {
            @Override
            public void onClick() {
                shareRequest.picUrl = "https://cdn.example/" + shareRequest.shareImage.split(",")[0];
                shareRequest.newHousePosition = bean.position;
                shareRequest.price = bean.price;
                shareRequest.houseType = bean.modelText;
                shareRequest.houseSpace = bean.space;
                // The QR code reply is stored on this same request and opens the share result
                // dialog through showShareResult.
                detailViewModel.shareHouse(shareRequest);
            }
        });
    }
}
