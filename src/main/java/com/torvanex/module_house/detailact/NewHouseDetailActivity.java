/*
 * Shows one new-housing building, loaded by the view model from the routed baseline id, and
 * handles the view model's callbacks. preInit copies the id from the intent. createViewModel
 * registers this activity as the view model's detail view and collect listener. initView caches
 * the child views and installs the scroll listener. When onDetailLoaded gets the bean, it fills
 * the banner, title, map and floor views, saves a footprint in the background, and wires click
 * handlers that keep that bean for sharing, collecting, calling and map navigation. showItems,
 * showShareResult and onCollectChanged apply later results, and scrolling fades the title bar
 * using headerHeight, which is measured after layout.
 */
package com.torvanex.module_house.detailact;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvanex.library_base.activity.BaseActivity;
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
import com.torvanex.library_common.widget.MyCollectCheckBox;
import com.torvanex.module_house.BR;
import com.torvanex.module_house.R;
import com.torvanex.module_house.bean.HouseNewDetailConsultantBean;
import com.torvanex.module_house.bean.HouseNewListBean;
import com.torvanex.module_house.databinding.HouseActivityNewDetailBinding;
import com.torvanex.module_house.dialog.DialogFactory;
import com.torvanex.module_house.dialog.ReservationDialog;
import com.torvanex.module_house.index.adapter.RvHouseDetailRealtorListAdapter;
import com.torvanex.module_house.index.adapter.RvHouseIndexRecommendListAdapter;
import com.torvanex.module_house.mine.track.HouseTrackRepository;
import com.torvanex.module_house.sublist.newhouse.HouseNewListActivity;
import com.torvanex.module_house.sublist.newhouse.HouseNewListItemViewModel;
import com.torvanex.module_house.widget.detailview.HouseDetailBannerView;
import com.torvanex.module_house.widget.detailview.HouseDetailMapView;
import com.torvanex.module_house.widget.detailview.NewHouseDetailTitleView;
import com.torvanex.module_house.widget.detailview.NewHouseFloorListView;

import common.util.log.Logger;

import java.util.List;

/** 新房详情页：展示图片轮播、基本信息、地图、置业顾问列表、推荐新房、分享收藏等 */
@Route(path = "/house/newDetail")
public class NewHouseDetailActivity
    extends BaseActivity<HouseActivityNewDetailBinding, NewHouseDetailViewModel>
    implements ShopNewDetailView, NewHouseDetailViewModel.CollectListener {

    /**
     * Set from the intent extra with the same key when preInit injects it. It is null if the
     * launcher left it out, and every detail load passes it on unchanged.
     */
    @Autowired(name = "detailBaselineId")
    String detailBaselineId; // 新房baselineId（路由参数）
    /**
     * Set only in createViewModel. initData and onReload depend on that having run first.
     */
    private NewHouseDetailViewModel detailViewModel;
    /**
     * Created in showItems only when the recommendation list has items, and stays null otherwise.
     */
    private RvHouseIndexRecommendListAdapter recommendAdapter; // 推荐新房列表适配器

    // 子View组件引用
    private HouseDetailBannerView bannerView; // 图片轮播
    private NewHouseDetailTitleView titleView; // 标题区域
    private NewHouseFloorListView floorListView; // 户型列表
    private HouseDetailMapView mapView; // 地图视图（导航到地图详情页）
    // 顶部标题栏组件
    private NestedScrollView scrollView;
    private LinearLayout titleLayout; // 透明标题栏（滚动后变为白色）
    private ImageView backImage; // 返回按钮
    private TextView titleText; // 标题文字（滚动后显示楼盘名）
    private MyCollectCheckBox collectCheckBox; // 收藏按钮
    private ImageView shareImage; // 分享按钮
    private View titleDivider; // 标题栏底部分隔线
    /**
     * Stays 0 until the banner's posted runnable runs, so any positive scroll before that takes
     * the fully opaque branch of onScrollChanged.
     */
    private int headerHeight; // 轮播图高度减去标题栏高度（计算滚动渐变需要）

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.house_activity_new_detail;
    }

    @Override
    protected void preInit() {
        ARouter.getInstance().inject(this);
    }

    @Override
    public void onDataReset() {
        // Only the title view's look-house count is refreshed here, and titleView must already
        // have been found in initView.
        titleView.updateLookHouseCount();
    }

    @Override
    protected void onReload() {
        super.onReload();
        // Repeats the detail request with the same routed id after the base reload handling.
        detailViewModel.loadHouseDetail(detailBaselineId);
    }

    @Override
    public void initData() {
        // Starts the detail request; the outcome arrives through onDetailLoaded or onDetailError.
        detailViewModel.loadHouseDetail(detailBaselineId);
    }

    /** 已登录时弹出预约看房对话框，填写姓名手机后提交预约；未登录时跳转登录 */
    private void showContactDialog() {
        // Login is checked on each tap, so the same button either opens the booking dialog or goes
        // to login.
        if (UserInfoUtil.isLogin()) {
            DialogFactory.getInstance()
                .showReservationDialog(context, new ReservationDialog.OnReservationSubmitListener() {

                    @Override
                    public void onReservationSubmit(String nickName, String telephone) {
                        // Fills the view model's shared reservation object with the entered name
                        // and phone, then submits; a later booking overwrites both fields.
                        detailViewModel.reservation.nickName = nickName;
                        detailViewModel.reservation.telephone = telephone;
                        detailViewModel.submitReservation();
                    }
                });
        } else {
            UserInfoUtil.navigateToLogin();
        }
    }

    @Override
    public void initView() {
        // Views are found by id from the binding root rather than through binding fields, so each
        // id must exist in the inflated layout.
        scrollView = binding.getRoot().findViewById(R.id.sv_home);
        titleText = this.binding.getRoot().findViewById(R.id.tv_common_title_text);
        titleLayout = binding.getRoot().findViewById(R.id.ll_title_home);
        backImage = binding.getRoot().findViewById(R.id.img_common_back);
        collectCheckBox = binding.getRoot().findViewById(R.id.iv_title_collection);
        shareImage = binding.getRoot().findViewById(R.id.iv_title_share);
        titleDivider = binding.getRoot().findViewById(R.id.title_divider);
        // Starts fully transparent white, which matches the scrollY <= 0 state in onScrollChanged.
        titleLayout.setBackgroundColor(Color.argb(0, 255, 255, 255));
        bannerView = binding.getRoot().findViewById(R.id.house_banner_view);
        titleView = binding.getRoot().findViewById(R.id.house_title_view);
        floorListView =
            (NewHouseFloorListView) binding.getRoot().findViewById(R.id.house_floor_list_view);
        mapView = binding.getRoot().findViewById(R.id.house_map_view);
        ScreenUtils2.setTitleBarAlpha(this, 0, titleLayout);
        titleLayout.setBackgroundColor(Color.argb(0, 255, 255, 255));

        // 获取轮播图高度，用于计算滚动渐变
        bannerView.post(new Runnable() {

            // Posted so that it runs after layout, when both heights are measured; for example, a
            // 600px banner under a 150px title bar gives headerHeight 450.
            @Override
            public void run() {
                // 轮播图布局完成后，用轮播图高度减去标题栏高度
                headerHeight = bannerView.getHeight() - titleLayout.getHeight();
            }
        });

        // 监听滚动，实现标题栏透明渐变
        bindScrollListener();

        // 初始化加载状态View
        setLoadSir(binding.loadSirView);

        // 绑定“预约看房”，呼出预约弹窗
        titleView.setOnLookHouseClickListener(() -> showContactDialog());
    }

    @Override
    public void afterInitView() {}

    @Override
    public NewHouseDetailViewModel createViewModel() {
        // ViewModelProvider scopes the view model to this activity. Both callback fields are then
        // pointed at this instance so that detail results and collect changes reach it.
        detailViewModel = new ViewModelProvider(this).get(NewHouseDetailViewModel.class);
        detailViewModel.detailView = this;
        detailViewModel.collectListener = this;
        return detailViewModel;
    }

    /**
     * Sets the checkbox to the state the view model reports instead of leaving it at the state
     * from the tap, then shows a success or cancel toast.
     */
    @Override
    public void onCollectChanged(boolean collected) {
        collectCheckBox.setChecked(collected);
        ToastUtils.showShort(collected ? "收藏成功" : "取消收藏");
    }

    /** 新房详情数据加载成功回调（最核心的填充方法） */
    @Override
    public void onDetailLoaded(HouseNewListBean data) {
        // Light status-bar icons go with the transparent bar over the banner; onDetailError
        // switches them to dark instead.
        setStatusBarFontIsDark(this, false);
        // Saves the footprint on a pool thread so the repository work does not run on the UI
        // thread.
        ThreadPoolManager.getInstance().execute(() -> trackBuildingVisit(data));
        binding.shareLayout.setVisibility(View.VISIBLE);
        // 显示收藏和分享按钮
        collectCheckBox.setVisibility(View.VISIBLE);
        shareImage.setVisibility(View.VISIBLE);
        // The building name goes into the title text, which onScrollChanged shows only after
        // scrolling past headerHeight.
        titleText.setText(data.buildingName);
        // 设置轮播图
        bannerView.setBannerData(data);
        // 设置地图
        mapView.setData(data, savedBundle);
        // 设置标题区域
        titleView.setData(data);
        // 这里要拿到收藏，刷新关注状态，在viewModel里刷新状态
        detailViewModel.collectStatus.postValue(data.isCollect);

        // 电话咨询入口
        View view = binding.getRoot().findViewById(R.id.cl_check_telephone);
        // 分享图标点击：弹出分享面板
        shareImage.setOnClickListener((click) -> onShareIconClick(data, click));
        // 分享按钮点击：直接分享
        binding.shareLayout.setOnClickListener((click) -> onShareButtonClick(data, click));

        // 同步收藏状态，点击收藏按钮
        collectCheckBox.setChecked(data.isCollect);
        // Each handler set here keeps this bean, so another onDetailLoaded call binds them again
        // to the new data.
        collectCheckBox.setOnClickListener((click) -> onCollectClick(data, click));
        // 电话咨询：拨打楼盘电话
        view.setOnClickListener((click) -> onCallClick(data, click));
        // 填充户型列表
        floorListView.setData(data);
        // 导航图标：跳转地图详情页
        titleView.setOnNavigationClickListener(new NewHouseDetailTitleView.OnNavigationClickListener() {

            @Override
            public void onClick() {
                // Empty city and POI codes plus the building's name and coordinates open the map
                // page for the building itself.
                ARouter.getInstance().build("/house/detailMap").withString("intent_key_amap_search_citycode", "")
                    .withString("intent_key_amap_search_poicode", "")
                    .withString("intent_key_amap_search_name", data.buildingName)
                    .withDouble("intent_key_detail_map_view_amap_lot", data.positionLongitude)
                    .withDouble("intent_key_detail_map_view_amap_lat", data.positionLatitude)
                    .navigation();
            }
        });

        // Each tapped search key opens the same map page, with the key as the POI code and the map
        // still centred on the building's coordinates.
        mapView.setMapSearchKeyClickListener(searchKey -> ARouter.getInstance().build("/house/detailMap")
                .withString("intent_key_amap_search_citycode", "")
                .withString("intent_key_amap_search_poicode", searchKey)
                .withString("intent_key_amap_search_name", data.buildingName)
                .withDouble("intent_key_detail_map_view_amap_lot", data.positionLongitude)
                .withDouble("intent_key_detail_map_view_amap_lat", data.positionLatitude)
                .navigation());

        // 置业顾问列表初始化
        detailViewModel.loadRecommendList(data.buildingId);
        // The title and the visibility flag use the full consultant count, even though the list
        // below shows at most three rows.
        detailViewModel.consultantTitle.postValue("置业顾问（" + data.houseConsultantDTOS.size() + "）");
        detailViewModel.hasConsultant.postValue(data.houseConsultantDTOS.size() != 0);

        // Example: 5 consultants give itemCount 3 and a visible expand button; 2 give itemCount 2
        // and the button is gone; 0 give an empty list.
        int itemCount = Math.min(3, data.houseConsultantDTOS.size());
        binding.expandButton.setVisibility(data.houseConsultantDTOS.size() > 3 ? View.VISIBLE : View.GONE);
        // subList returns a view over the bean's list, not a copy, and that view is shown again
        // when the list collapses.
        List<HouseNewDetailConsultantBean> currentDataList = data.houseConsultantDTOS.subList(0, itemCount);

        RvHouseDetailRealtorListAdapter adapter = new RvHouseDetailRealtorListAdapter(currentDataList);
        binding.realtorList.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {

            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Only taps on the call icon are handled; clicks on other child views do nothing
                // here.
                if (view.getId() == R.id.iv_new_house_realtor_call) {
                    // Reads the adapter's current data, so position refers to whichever list is
                    // shown, collapsed or expanded.
                    List<HouseNewDetailConsultantBean> dataList = adapter.getData();
                    HouseNewDetailConsultantBean bean = dataList.get(position);
                    CallUtil.callPhone(context, bean.telephone);
                }
            }
        });
        // Each load adds this listener, which swaps the whole adapter data between the full list
        // and the first three entries.
        binding.expandButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                binding.expandButton.setText(isChecked ? "点击收起" : "查看更多");
                if (isChecked) {
                    // 已展开 → 显示全部
                    adapter.setNewInstance(data.houseConsultantDTOS);
                } else {
                    // 已收起 → 只显示3条
                    adapter.setNewInstance(currentDataList);
                }
            }
        });

    }

    /** 记录楼盘浏览足迹 */
    private void trackBuildingVisit(HouseNewListBean bean) {
        // Runs on a pool thread started from onDetailLoaded, and passes the activity context to
        // the repository.
        HouseTrackRepository.getInstance().withContext(context).saveTrack(bean);
    }

    /** 点击标题栏分享图标：弹出分享面板 */
    private void onShareIconClick(HouseNewListBean data, View click) {
        shareBuildingWithDialog(data);
    }

    /** 点击分享按钮：直接提交分享 */
    private void onShareButtonClick(HouseNewListBean data, View click) {
        shareBuildingDirect(data);
    }

    /** 点击收藏：不能收藏自己楼盘，否则调收藏接口 */
    private void onCollectClick(HouseNewListBean data, View click) {
        // Stops a user from collecting a listing they published themselves; no collect request is
        // made in that case.
        if (data.staffId.equals(UserInfoUtil.getUserId())) {
            ToastUtils.showShort("不能收藏自己发布的信息");
        } else {
            // Passes the checkbox's current checked state to the view model as the requested
            // collect value.
            boolean isChecked = collectCheckBox.isChecked();
            detailViewModel.toggleCollect(isChecked);
        }
    }

    /** 点击电话咨询：拨打楼盘电话 */
    private void onCallClick(HouseNewListBean data, View click) {
        // Calls the building's information number, which is separate from the per-consultant
        // numbers in the consultant list.
        CallUtil.callPhone(context, data.informationTelephone);
    }

    /** 打开推荐新房列表（更多推荐按钮） */
    private void openRecommendList(View click) {
        // Opens the new-house list screen without any extras.
        openActivity(HouseNewListActivity.class);
    }

    /** 详情加载失败回调 */
    @Override
    public void onDetailError(int statusCode, String msg) {
        // On failure only the status-bar icons change, to dark.
        setStatusBarFontIsDark(this, true);
    }

    /** 直接组装分享数据并提交分享 */
    public void shareBuildingDirect(HouseNewListBean data) {
        Logger.debug("shareData.openDate===========" + data.openDate);
        ShareResultRequest shareData = new ShareResultRequest();
        // The building id fills both the baseline id and the id of the share request.
        shareData.baselineId = data.buildingId;
        shareData.id = data.buildingId;
        shareData.title = data.buildingName;
        shareData.description = "为您提供本地楼盘信息，新房价格信息，查看楼盘周边配套信息，就上聚E起APP。";
        shareData.typeCode = data.typeCode;
        shareData.moduleCode = data.typeCode;
        shareData.shareImage = data.images;
        shareData.isHideReport = true;
        shareData.targetUserId = "";
        // Uses the cached location area code when the bean has no region; TextUtils.isEmpty treats
        // null and empty the same way.
        shareData.regionCode = TextUtils.isEmpty(data.region) ? LocationCache.getRequestAdCode() : data.region;
        // The link is built after the fields above are set, because the builder is given the whole
        // request.
        shareData.url = ShareHelper.getInstance().buildShareUrl(shareData, data.typeCode);
        // Takes the first comma-separated entry of images; for example, "a.jpg,b.jpg" gives
        // "a.jpg", which is appended to a fixed image base address.
        shareData.picUrl = "https://images.house.example/" + shareData.shareImage.split(",")[0];
        shareData.propertyType = data.propertyType;
        shareData.unitPrice = data.price;
        shareData.newHousePosition = data.position;
        shareData.sellState = data.sellState;
        shareData.openDate = data.openDate;
        // Sends the completed request through the view model.
        detailViewModel.shareHouse(shareData);
    }

    /** 弹出分享面板，确认后补全分享数据并提交分享 */
    public void shareBuildingWithDialog(HouseNewListBean data) {
        Logger.debug("shareData.openDate===========" + data.openDate);
        ShareResultRequest shareData = new ShareResultRequest();
        shareData.baselineId = data.buildingId;
        shareData.id = data.buildingId;
        shareData.title = data.buildingName;
        shareData.description = "为您提供本地楼盘信息，新房价格信息，查看楼盘周边配套信息，就上聚E起APP。";
        shareData.typeCode = data.typeCode;
        shareData.moduleCode = data.typeCode;
        shareData.shareImage = data.images;
        shareData.isHideReport = true;
        shareData.targetUserId = "";
        shareData.regionCode = TextUtils.isEmpty(data.region) ? LocationCache.getRequestAdCode() : data.region;
        // 生成分享链接
        shareData.url = ShareHelper.getInstance().buildShareUrl(shareData, data.typeCode);
        // 弹出分享对话框
        DialogManager.getInstance().showPosterShareDialog(context, shareData)
                .setOnShareReadyListener(new ClickListener() {

                    // Runs when the poster dialog reports it is ready. The picture and listing
                    // fields are added to the request only now, after the dialog has already been
                    // given it.
                    @Override
                    public void onClick() {
                        shareData.picUrl = "https://images.house.example/" + shareData.shareImage.split(",")[0];
                        shareData.propertyType = data.propertyType;
                        shareData.unitPrice = data.price;
                        shareData.newHousePosition = data.position;
                        shareData.sellState = data.sellState;
                        shareData.openDate = data.openDate;
                        detailViewModel.shareHouse(shareData);
                    }
                });
    }

    /** 显示分享对话框 */
    @Override
    public void showShareResult(ShareResultRequest shareData) {
        DialogManager.getInstance().showShareResultDialog(context, shareData);
    }

    /** 初始化推荐新房列表 */
    @Override
    public void showItems(List<HouseNewListItemViewModel> items) {
        // With an empty list, the recommendation section keeps its layout visibility and no
        // adapter or click handler is set.
        if (items.size() > 0) {
            binding.recommendLayout.setVisibility(View.VISIBLE);
            binding.recommendMore.setOnClickListener((click) -> openRecommendList(click));
            // Recommended buildings scroll in a single horizontal row.
            binding.recommendList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            recommendAdapter = new RvHouseIndexRecommendListAdapter(items);
            binding.recommendList.setAdapter(recommendAdapter);
            recommendAdapter.setOnItemClickListener(new OnItemClickListener() {

                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // Casts the tapped item back to its item view model to read its baseline id.
                    HouseNewListItemViewModel viewModel = (HouseNewListItemViewModel) adapter.getData().get(position);
                    // Opens another screen on this same detail route, with the tapped building's
                    // id as the extra.
                    ARouter.getInstance().build("/house/newDetail").withString("detailBaselineId", viewModel.baselineId)
                        .navigation();
                }
            });
        }
    }

    /** 监听NestedScrollView滚动 */
    private void bindScrollListener() {
        // 监听滚动，实现标题栏透明渐变
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener)
                                                 (view, scrollX, scrollY, oldScrollX, oldScrollY) -> onScrollChanged(view, scrollX, scrollY, oldScrollX, oldScrollY));
    }

    /** 按滚动距离实现标题栏透明渐变：顶部时标题栏透明，滚动中逐渐变白，滚过轮播图后标题栏不透明并显示标题 */
    private void onScrollChanged(NestedScrollView
                                     view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // 初始状态：标题栏透明，使用浅色图标
        if (scrollY <= 0) {
            // 标题栏透明，alpha为0的颜色值
            titleLayout.setBackgroundColor(Color.argb(0, 255, 255, 255));
            // At the top, the light icons sit over the banner, and the title text and divider are
            // hidden.
            backImage.setImageResource(R.drawable.house_detail_title_back);
            collectCheckBox.setBackgroundResource(R.drawable.common_seletor_nav_default_collection_btn_bg);
            shareImage.setImageResource(R.drawable.common_nav_default_share);
            ScreenUtils2.setTitleBarAlpha(this, 0, titleLayout);
            setStatusBarFontIsDark(this, false);
            // 这个是分割线
            titleDivider.setVisibility(View.INVISIBLE);
            titleText.setVisibility(View.INVISIBLE);
            // 滚动中：按滚动距离渐变标题栏透明度
        } else if (scrollY < headerHeight) {
            // Alpha grows linearly: scrollY 150 with headerHeight 600 gives (150/600)*255 = 63.75,
            // cut to 63. The icons keep whichever set was applied last.
            titleLayout.setBackgroundColor(Color.argb((int) ((scrollY / (float)headerHeight) * 255), 255, 255, 255));
            ScreenUtils2.setTitleBarAlpha(this, (int) ((scrollY / (float)headerHeight) * 255), titleLayout);
            titleDivider.setVisibility(View.INVISIBLE);
            titleText.setVisibility(View.INVISIBLE);
        } else {
            // 滚到标题位置，状态栏图标，标题栏都是深色
            setStatusBarFontIsDark(this, true);
            // At or past headerHeight, the bar is fully opaque white with dark icons and
            // status-bar font, and the divider and building title are shown.
            ScreenUtils2.setTitleBarAlpha(this, 255, titleLayout);
            // 这个是分割线
            titleDivider.setVisibility(View.VISIBLE);
            titleText.setVisibility(View.VISIBLE);
            // 标题栏不透明白色
            titleLayout.setBackgroundColor(Color.argb(255, 255, 255, 255));
            backImage.setImageResource(R.drawable.common_title_back);
            collectCheckBox.setBackgroundResource(R.drawable.common_seletor_nav_collection_btn_bg);
            shareImage.setImageResource(R.drawable.common_nav_share);
        }
    }

}
