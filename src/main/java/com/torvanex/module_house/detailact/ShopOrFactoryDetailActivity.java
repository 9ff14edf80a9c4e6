/*
 * Shows one shop or factory listing, identified by the baselineId that arrives through the
 * "detailBaselineId" intent extra. createViewModel registers the activity as the view model's
 * detail view and favorite listener. initView finds the widgets, sets up the recommendation
 * adapter and arranges the fading title bar. initData requests the detail, and the view model
 * calls back onDetailLoaded or onDetailError. onDetailLoaded fills the page, binds every action to
 * the loaded bean, saves a browsing record on a pool thread and requests similar listings, which
 * come back through showItems. Sharing either requests a QR code at once or shows a poster dialog
 * first; in both cases the result returns through showShareResult.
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

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvanex.library_base.util.FormatUtils;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_base.util.ScreenUtils2;
import com.torvanex.library_base.util.ToastUtils;
import com.torvanex.library_common.bean.ShareResultRequest;
import com.torvanex.library_common.dialog.DialogManager;
import com.torvanex.library_common.data.UserInfoUtil;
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
import com.torvanex.module_house.databinding.HouseActivityShopOrFactoryDetailBinding;
import com.torvanex.module_house.mine.track.HouseTrackRepository;
import com.torvanex.module_house.sublist.factoryhouse.HouseFactoryListActivity;
import com.torvanex.module_house.widget.detailview.HouseDetailBannerView;
import com.torvanex.module_house.widget.detailview.HouseDetailCommonTitleView;
import com.torvanex.module_house.widget.detailview.HouseDetailMapView;
import com.torvanex.module_house.widget.detailview.HouseDetailPublisherCardView;
import com.torvanex.module_house.widget.detailview.RentOutHouseDetailBasicInfoView;

import java.util.ArrayList;
import java.util.List;

/**
 * 商铺和厂房详情
 */
@Route(path = "/house/shopOrFactoryDetail")
public class ShopOrFactoryDetailActivity extends HouseBaseDetailActivity<HouseActivityShopOrFactoryDetailBinding, ShopOrFactoryDetailViewModel>
        implements ShopDetailView, ShopOrFactoryDetailViewModel.FavoriteListener {

    /**
     * Assigned in createViewModel; every later call into the view model goes through this
     * reference.
     */
    private ShopOrFactoryDetailViewModel detailViewModel;
    private RvHouseSecondListAdapter similarAdapter;
    private NestedScrollView scrollView;
    private LinearLayout titleBar;
    private ImageView backIcon;
    private ImageView reportIcon;
    private MyCollectCheckBox collectCheckBox;
    private ImageView shareIcon;
    private TextView titleText;
    private View titleDivider;
    private TextView chatButton;

    private HouseDetailBannerView bannerView;
    private HouseDetailCommonTitleView titleView;
    private HouseDetailPublisherCardView publisherCard;
    private ExpandableTextView infoText;
    private HouseDetailMapView mapView;

    /**
     * Scroll distance over which the title bar goes from transparent to opaque: banner height
     * minus title bar height. It stays 0 until the posted runnable in initView runs.
     */
    private int scrollThreshold;
    /**
     * Created fresh on each title-bar share click and read again later by the poster dialog's
     * share listener.
     */
    private ShareResultRequest shareResultRequest;
    /**
     * Package-private so the same-package injector can assign it from the intent extra.
     */
    @Autowired(name = "detailBaselineId")
    String baselineId;
    /**
     * Null until the detail loads; onChatClick checks it before use.
     */
    private HouseNewListBean houseBean;


    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.house_activity_shop_or_factory_detail;
    }

    @Override
    public void afterInitView() {
        super.afterInitView();
        chatButton.setOnClickListener(this::onChatClick);
    }

    @Override
    protected void onReload() {
        // A reload requests the same listing again, using the injected id.
        detailViewModel.loadDetail(baselineId);
    }

    @Override
    public ShopOrFactoryDetailViewModel createViewModel() {
        // ViewModelProvider returns the instance owned by this activity, and the activity
        // registers itself on it as both callbacks.
        detailViewModel = new ViewModelProvider(this).get(ShopOrFactoryDetailViewModel.class);
        detailViewModel.detailView = this;
        detailViewModel.favoriteListener = this;
        return detailViewModel;
    }

    @Override
    public void onFavoriteChanged(boolean isCollect) {
        // Sets the checkbox to the state the server confirmed and shows a toast matching it.
        collectCheckBox.setChecked(isCollect);
        ToastUtils.showShort(isCollect ? "收藏成功" : "取消收藏");
    }

    @Override
    public void onDetailLoaded(HouseNewListBean data) {
        this.houseBean = data;
        // Light status bar text is used because the page opens at the top, over the banner.
        setStatusBarFontIsDark(this, false);

        // 保存浏览记录
        ThreadPoolManager.getInstance().execute(() -> recordHistory(data));

        loadMapDictList();

        // 显示操作按钮
        binding.bottomShareButton.setVisibility(View.VISIBLE);
        // The action icons appear only once a bean exists, so their click handlers always have
        // data.
        reportIcon.setVisibility(View.VISIBLE);
        collectCheckBox.setVisibility(View.VISIBLE);
        shareIcon.setVisibility(View.VISIBLE);
        // Called before the type and position lines below are built from detailViewModel.typeLabel
        // and positionLabel.
        detailViewModel.updateLabels(data.typeCode);
        // 更新标题和描述
        titleText.setText(data.title);
        infoText.setText(data.description + "\n\n联系我时请告知是在【示例】信息服务平台看到的");

        // 图片 Banner
        bannerView.setBannerData(data);

        // Missing values are replaced by "暂无信息" in the bean itself, so later uses of data, such as
        // sharing, see the placeholder too. Each value is then highlighted within its line.
        data.houseType = TextUtils.isEmpty(data.houseType)?"暂无信息":data.houseType;
        binding.houseTypeText.setText(detailViewModel.typeLabel + data.houseType);
        FormatUtils.highlightColor(binding.houseTypeText, data.houseType, "#333333");

        data.position = TextUtils.isEmpty(data.position)?"暂无信息":data.position;
        binding.positionText.setText(detailViewModel.positionLabel + data.position);
        FormatUtils.highlightColor(binding.positionText, data.position, "#333333");

        data.districtDes = !TextUtils.isEmpty(data.districtDes) ? data.districtDes : "暂无信息";
        // The address line uses a fixed prefix instead of a view model label.
        binding.addressText.setText("详细地址  " + data.districtDes);
        FormatUtils.highlightColor(binding.addressText, data.districtDes, "#333333");

        titleView.setData(data);

        // 发布人信息
        publisherCard.setData(data);

        // 地图区域
        mapView.setData(data,savedBundle);

        // The phone-check area is looked up by id; its click goes to onCallClick.
        View element = binding.getRoot().findViewById(R.id.cl_check_telephone);

        // report
        reportIcon.setOnClickListener(v -> ARouter.getInstance().build("/common/reportAct")
                .withString("parentId", data.baselineId)
                .withString("moduleCode", data.typeCode)
                .withString("targetUserId", data.userId)
                .navigation()
        );
        // Every handler captures this loaded bean; a later load replaces the handlers with ones
        // bound to the new bean.
        shareIcon.setOnClickListener(v -> onShareClick(data, v));
        binding.bottomShareButton.setOnClickListener(v -> onBottomShareClick(data, v));
        // The checkbox starts from the server's isCollect; onCollectClick passes its checked state
        // to toggleCollect.
        collectCheckBox.setChecked(data.isCollect);
        collectCheckBox.setOnClickListener(v -> onCollectClick(data, v));
        element.setOnClickListener(v -> onCallClick(data, v));

        // 地图搜索点击回调
        mapView.setMapSearchKeyClickListener((poicode)-> ARouter.getInstance().build("/house/detailMap")
                .withString("intent_key_amap_search_citycode", "")
                .withString("intent_key_amap_search_poicode", poicode)
                .withString("intent_key_amap_search_name", data.districtName)
                .withDouble("intent_key_detail_map_view_amap_lot", data.positionLongitude)
                .withDouble("intent_key_detail_map_view_amap_lat", data.positionLatitude)
                .navigation());
        // Tapping the position text opens the same map route, but with an empty poicode where the
        // map search passes the chosen one.
        binding.positionText.setOnClickListener(v -> ARouter.getInstance().build("/house/detailMap")
                .withString("intent_key_amap_search_citycode", "")
                .withString("intent_key_amap_search_poicode", "")
                .withString("intent_key_amap_search_name", data.districtName)
                .withDouble("intent_key_detail_map_view_amap_lot", data.positionLongitude)
                .withDouble("intent_key_detail_map_view_amap_lat", data.positionLatitude)
                .navigation());

        // 加载同类推荐
        detailViewModel.loadShopList(data.typeCode,data.baselineId,data.region,data.workRegion);
    }

    @Override
    public void onDetailError(int failCode, String error) {
        // Dark status bar text is used on error because the loaded page with its banner is not
        // shown.
        setStatusBarFontIsDark(this, true);
    }

    @Override
    public void showItems(List<HouseSecondItemViewModel> items) {
        // Rows replace the adapter's list, and each row opens this same route for its own
        // baselineId. The "more" button appears only when there are more than 4 rows, for example
        // 5. An empty result hides the whole recommendation layout.
        if (items.size() > 0) {
            similarAdapter.setList(items);
            similarAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // The adapter's data holds HouseSecondItemViewModel rows, so the cast matches
                    // what setList was given.
                    HouseSecondItemViewModel item = (HouseSecondItemViewModel) adapter.getData().get(position);
                    ARouter.getInstance().build("/house/shopOrFactoryDetail")
                            .withString("detailBaselineId", item.baselineId)
                            .navigation();
                }
            });
            if (items.size() > 4) {
                binding.moreRecommendButton.setVisibility(View.VISIBLE);
            }
        } else {
            binding.recommendLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        detailViewModel.loadDetail(baselineId);
    }

    @Override
    public void initView() {
        setLoadSir(binding.loadContainer);
        scrollView = binding.getRoot().findViewById(R.id.sv_home);
        titleBar = binding.getRoot().findViewById(R.id.ll_title_home);
        backIcon = binding.getRoot().findViewById(R.id.img_common_back);
        reportIcon = binding.getRoot().findViewById(R.id.iv_title_report);
        collectCheckBox = binding.getRoot().findViewById(R.id.iv_title_collection);
        shareIcon = binding.getRoot().findViewById(R.id.iv_title_share);
        titleDivider = binding.getRoot().findViewById(R.id.title_divider);
        titleText = binding.getRoot().findViewById(R.id.tv_common_title_text);
        bannerView = binding.getRoot().findViewById(R.id.house_banner_view);
        titleView=binding.getRoot().findViewById(R.id.house_common_title_view);
        RentOutHouseDetailBasicInfoView basicInfoView = binding.getRoot().findViewById(R.id.house_rentout_basic_info_view);
        publisherCard = binding.getRoot().findViewById(R.id.house_publisher_view);
        infoText = binding.getRoot().findViewById(R.id.etv_detail_item_info);
        mapView = binding.getRoot().findViewById(R.id.house_map_view);

        similarAdapter = new RvHouseSecondListAdapter(new ArrayList<>());
        binding.recommendRecyclerView.setAdapter(similarAdapter);
        binding.recommendHeader.setOnClickListener(this::openFactoryList);
        binding.moreRecommendButton.setOnClickListener(this::openFactoryListFromMore);
        // The shop route sends the publisher id held in the view model under the
        // "detailBaselineId" key; it is whatever value the view model holds at the time of the
        // click.
        binding.publisherCardView.setOnRealtorShopClick(new HouseDetailPublisherCardView.OnRealtorShopClickListener() {
            @Override
            public void onClick() {
                ARouter.getInstance().build("/house/realtorShop")
                        .withString("detailBaselineId", detailViewModel.userId.getValue())
                        .navigation();
            }
        });
        // The status bar and title bar start fully transparent, matching the scrollY <= 0 state in
        // bindScrollListener.
        ScreenUtils2.setStatusBarAlpha(this, 0, titleBar);
        titleBar.setBackgroundColor(Color.argb(0, 255, 255, 255));
        chatButton = binding.getRoot().findViewById(R.id.tv_house_detail_chat);

        // 计算滚动阈值
        bannerView.post(new Runnable() {
            @Override
            public void run() {
                scrollThreshold = bannerView.getHeight() - titleBar.getHeight();
            }
        });
        bindScrollListener();
    }

    private void openFactoryList(View v) {
        openActivity(HouseFactoryListActivity.class);
    }

    private void openFactoryListFromMore(View v) {
        openActivity(HouseFactoryListActivity.class);
    }

    private void onChatClick(View v) {
        // Chat requires a logged-in user, a loaded bean that has a publisher id, and a publisher
        // other than the current user.
        if (!UserInfoUtil.isLogin()) {
            UserInfoUtil.openLoginPage();
            return;
        }
        if (houseBean == null || TextUtils.isEmpty(houseBean.userId)) {
            return;
        }
        if (houseBean.userId.equals(UserInfoUtil.getUserId())) {
            ToastUtils.showShort("不能与自己聊天");
            return;
        }
        Bundle params = new Bundle();
        // The publisher id is passed both as the chat target and as "sub_id".
        params.putString("to_user_id", houseBean.userId);
        params.putString("baseline_id", houseBean.baselineId);
        params.putString("type_code", houseBean.typeCode);
        params.putString("sub_id", houseBean.userId);
        openActivity(MIMCChatActivity.class, params);
    }

    private void recordHistory(HouseNewListBean bean) {
        // Runs on the pool thread started from onDetailLoaded and saves the bean through the
        // repository using the activity's context.
        HouseTrackRepository.getInstance()
                .withContext(context)
                .saveTrack(bean);
    }

    @Override
    public void showShareResult(ShareResultRequest shareResultRequest) {
        DialogManager.getInstance().showShareResultDialog(context, shareResultRequest);
    }

    private void onShareClick(HouseNewListBean o, View v) {
        // A new request is made on every click, so fields from an earlier dialog do not carry
        // over.
        shareResultRequest = new ShareResultRequest();
        shareWithDialog(o);
    }

    private void onBottomShareClick(HouseNewListBean o, View v) {
        shareToApp(o);
    }

    /**
     * Fills every share field at once and asks for the QR code immediately. When region is empty,
     * regionCode falls back to the cached location code.
     */
    public void shareToApp(HouseNewListBean o) {
        ShareResultRequest shareResultRequest = new ShareResultRequest();
        shareResultRequest.id = o.baselineId;
        shareResultRequest.baselineId = o.baselineId;
        // 替换title，拼接前缀
        shareResultRequest.title = ShareHelper.getInstance().getTitlePrefix(o.typeCode, o.houseType) + o.title;
        shareResultRequest.description = o.description;
        shareResultRequest.moduleCode = o.typeCode;
        shareResultRequest.shareImage = o.images;
        shareResultRequest.targetUserId = o.userId;
        shareResultRequest.typeName = o.houseType;
        shareResultRequest.regionCode = TextUtils.isEmpty(o.region) ? LocationCache.getRequestAdCode() : o.region;
        // The share URL is built after the id, title, module and region fields are set, and it
        // receives the filled request.
        shareResultRequest.url = ShareHelper.getInstance().buildShareUrl(shareResultRequest, o.typeCode);
        // The fixed image host prefix plus the first image name; for example "a.jpg,b.jpg" gives
        // the prefix followed by "a.jpg".
        shareResultRequest.picUrl = "https://image.cdn.example/" + shareResultRequest.shareImage.split(",")[0];
        shareResultRequest.newHousePosition = o.position;
        shareResultRequest.price = o.price;
        shareResultRequest.unitPrice = o.unitPrice;
        shareResultRequest.houseSpace = o.space;
        detailViewModel.share(shareResultRequest);
    }

    /**
     * Depends on the shareResultRequest field, which onShareClick sets just before calling it.
     * Only the basic fields are filled before the poster dialog opens.
     */
    public void shareWithDialog(HouseNewListBean o) {
        shareResultRequest.id = o.baselineId;
        shareResultRequest.baselineId = o.baselineId;
        // 替换title，拼接前缀
        shareResultRequest.title = ShareHelper.getInstance().getTitlePrefix(o.typeCode, o.houseType) + o.title;
        shareResultRequest.description = o.description;
        shareResultRequest.moduleCode = o.typeCode;
        shareResultRequest.shareImage = o.images;
        shareResultRequest.targetUserId = o.userId;
        shareResultRequest.typeName = o.houseType;
        shareResultRequest.regionCode = TextUtils.isEmpty(o.region) ? LocationCache.getRequestAdCode() : o.region;
        shareResultRequest.url = ShareHelper.getInstance().buildShareUrl(shareResultRequest, o.typeCode);
        DialogManager.getInstance().showPosterShareDialog(context, shareResultRequest).setShareClickListener(new ClickListener() {
            @Override
            public void onClick() {
                // The picture, position and price fields are added only when the user taps share
                // in the dialog, and then the QR code is requested.
                shareResultRequest.picUrl = "https://image.cdn.example/" + shareResultRequest.shareImage.split(",")[0];
                shareResultRequest.newHousePosition = o.position;
                shareResultRequest.price = o.price;
                shareResultRequest.unitPrice = o.unitPrice;
                shareResultRequest.houseSpace = o.space;
                detailViewModel.share(shareResultRequest);
            }
        });
    }

    private void onCollectClick(HouseNewListBean o, View v) {
        // Users cannot collect their own listing; otherwise the checkbox's current checked state
        // is passed on as the collected state.
        if (o.userId.equals(UserInfoUtil.getUserId())) {
            ToastUtils.showShort("不能收藏自己发布的信息");
            return;
        }
        detailViewModel.toggleCollect(collectCheckBox.isChecked());
    }

    private void onCallClick(HouseNewListBean o, View v) {
        // Calls the listing's telephone through CallUtil.
        CallUtil.callPhone(context, o.telephone);
    }

    /**
     * Splits scrolling into three bands. At scrollY <= 0 the bar is transparent with light icons.
     * Below the threshold, only the alpha changes: with a threshold of 600 and scrollY 300 it is
     * (int)(0.5 * 255) = 127, and the icons keep their last images. At or past the threshold the
     * bar is opaque white with dark icons, title and divider. While the threshold is still 0, any
     * positive scroll lands in the opaque branch.
     */
    private void bindScrollListener() {
        // 监听滚动事件
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (scrollY <= 0) {
                setStatusBarFontIsDark(this, false);
                titleBar.setBackgroundColor(Color.argb(0, 255, 255, 255));
                backIcon.setImageResource(R.drawable.house_detail_title_back);
                reportIcon.setImageResource(R.drawable.common_nav_default_report);
                collectCheckBox.setBackgroundResource(R.drawable.common_seletor_nav_default_collection_btn_bg);
                shareIcon.setImageResource(R.drawable.common_nav_default_share);
                ScreenUtils2.setStatusBarAlpha(this, 0, titleBar);
                titleDivider.setVisibility(View.INVISIBLE);
                titleText.setVisibility(View.INVISIBLE);
            } else if (scrollY < scrollThreshold) {
                titleBar.setBackgroundColor(Color.argb((int) (scrollY / (float) scrollThreshold * 255), 255, 255, 255));
                ScreenUtils2.setStatusBarAlpha(this, (int) (scrollY / (float) scrollThreshold * 255), titleBar);
                titleDivider.setVisibility(View.INVISIBLE);
                titleText.setVisibility(View.INVISIBLE);
            } else {
                setStatusBarFontIsDark(this, true);
                ScreenUtils2.setStatusBarAlpha(this, 255, titleBar);
                titleDivider.setVisibility(View.VISIBLE);
                titleText.setVisibility(View.VISIBLE);
                titleBar.setBackgroundColor(Color.argb(255, 255, 255, 255));
                backIcon.setImageResource(R.drawable.common_title_back);
                reportIcon.setImageResource(R.drawable.common_nav_report);
                collectCheckBox.setBackgroundResource(R.drawable.common_seletor_nav_collection_btn_bg);
                shareIcon.setImageResource(R.drawable.common_nav_share);
            }

        });
    }
}
