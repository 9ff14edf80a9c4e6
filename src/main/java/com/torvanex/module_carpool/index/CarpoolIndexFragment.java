/*
 * Runs the carpool home screen: an ad banner, a route search box with start and end cities, two
 * type tabs and a paged route list, all fed by CarpoolIndexViewModel through the ViewCallback
 * methods. Switching type clears the list, stores typeCode, resets the view model's cities, and
 * requests a refresh and the city history. Results return through onListItemInserted, onListTotal
 * and onCityHistoryLoaded. A city is picked in a separate activity and comes back as an EventBus
 * event, with selectCityType recording which end was being picked. Scrolling fades a navigation
 * bar in and out and posts isLoading, whose observer sets the status-bar font.
 */
package com.torvanex.module_carpool.index;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvanex.library_base.fragment.MvvmBaseListFragment;
import com.torvanex.library_base.util.DisplayUtils;
import com.torvanex.library_base.util.FormatUtils;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_base.util.ToastUtils;
import com.torvanex.library_base.util.image.GlideImageLoader;
import com.torvanex.library_common.bean.AppAdResponse;
import com.torvanex.library_common.buriedPoint.BuriedPointBean;
import com.torvanex.library_common.buriedPoint.BuriedPointManager;
import com.torvanex.library_common.data.AddressRepository;
import com.torvanex.library_common.data.UserInfoUtil;
import com.torvanex.library_common.dialog.DialogManager;
import com.torvanex.library_common.dialog.TitleTipsDialog;
import com.torvanex.library_common.helper.CallUtil;
import com.torvanex.library_common.router.RouterManager;
import com.torvanex.library_common.widget.ScaleTransitionPagerTitleView;
import com.torvanex.module_carpool.R;
import com.torvanex.module_carpool.bean.CarpoolCityHistoryBean;
import com.torvanex.module_carpool.bean.CarpoolListBean;
import com.torvanex.module_carpool.bean.CarpoolSelectCityBusBean;
import com.torvanex.module_carpool.databinding.CarpoolFragmentIndexBinding;
import com.torvanex.module_carpool.detail.car.CarpoolCarDetailActivity;
import com.torvanex.module_carpool.detail.people.CarpoolPeopleDetailActivity;
import com.torvanex.module_carpool.index.view.CarpoolIndexSelectCityView;
import com.torvanex.module_carpool.list.CarpoolListActivity;
import com.torvanex.module_carpool.mine.routemanager.CarpoolRouteManagerActivity;
import com.torvanex.module_carpool.publicadapter.RvCarpoolListAdapter;
import com.torvanex.module_carpool.relation.CarpoolRelationRepository;
import com.torvanex.module_carpool.selectcity.CarpoolSelectCityActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CarpoolIndexFragment extends MvvmBaseListFragment<CarpoolFragmentIndexBinding, CarpoolIndexViewModel,CarpoolListBean> implements CarpoolIndexSelectCityView.SelectCityListener,CarpoolIndexModel.ViewCallback, BGABanner.Delegate, BGABanner.Adapter<ImageView, String> {

    /**
     * This is the same list instance handed to the adapter. Clearing or refilling it changes what
     * the adapter shows once the adapter is notified.
     */
    private List<CarpoolListBean> dataList = new ArrayList<>();
    /**
     * Kept parallel to imageUrls, so banner position n maps to adList entry n.
     */
    private List<AppAdResponse> adList;
    private List<String> imageUrls = new ArrayList<>();
    private RvCarpoolListAdapter carpoolListAdapter;

    private String typeCode;
    /**
     * Stays -1 until a city row is tapped, then holds 0 for start or 1 for end. onbus reads it to
     * decide which city the returned pick fills.
     */
    private int selectCityType = -1;
    private FragmentContainerHelper magicIndicatorHelper;
    /**
     * Both distances are in pixels, converted from dp in initView.
     */
    private int scrollThreshold;
    private int fadeDistance;
    private TextView hornView;

    @Override
    public CarpoolIndexViewModel getViewModel() {
        // Seeds the view model with the first tab's type code and the current location's region
        // code. The first switchTypeCode in lazyLoad sets these again.
        viewModel = new ViewModelProvider(this).get(CarpoolIndexViewModel.class);
        viewModel.setCities("0303", LocationCache.getRequestAdCode());
        viewModel.setCallback(this);
        return viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.carpool_fragment_index;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    protected String getmFragmentTag() {
        return null;
    }

    @Override
    protected void initView(View rootView) {
        magicIndicatorHelper = new FragmentContainerHelper();

        carpoolListAdapter = new RvCarpoolListAdapter(dataList);
        viewDataBing.rvIndexList.setAdapter(carpoolListAdapter);
        initIndicator();

        // The indicator appears only after the page scrolls past 224dp. The nav bar fades in over
        // the first 174dp.
        scrollThreshold = DisplayUtils.dp2px(224);
        fadeDistance = DisplayUtils.dp2px(174);


        // A saved city code is used when present; otherwise each end falls back to the current
        // location's region code.
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("start_city_code", ""))) {
            viewDataBing.selectCityView.setStartCity(SPUtils.getInstance().getString("start_city_code"));
        } else {
            viewDataBing.selectCityView.setStartCity(LocationCache.getRequestAdCode());
        }

        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("end_city_code", ""))) {
            viewDataBing.selectCityView.setEndCity(SPUtils.getInstance().getString("end_city_code"));
        } else {
            viewDataBing.selectCityView.setEndCity(LocationCache.getRequestAdCode());
        }

        hornView = (TextView)viewDataBing.llHorn.findViewById(R.id.tv_horn);
        // The horn text shows a total of 0 until onListTotal reports the real count.
        updateHornText(0);

        // The guard prevents a second register on the same instance, which EventBus rejects.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    private String[] tabs = {
            "车找人",
            "人找车"
    };

    /**
     * Builds equally wide tabs from the tabs array, and each tab's click switches the list type.
     */
    private void initIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabs.length;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(0);
                indicator.setLineHeight(DisplayUtils.dp2px(1));
                indicator.setRoundRadius(DisplayUtils.dp2px(1));
                indicator.setColors(Color.parseColor("#40C6BF"));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(final Context context, final int index) {
                ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(Color.parseColor("#333333"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#40C6BF"));
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setText(tabs[index]);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the tab whose type is already active does nothing, so it sends
                        // no tracking event and no refresh.
                        if((index == 0 && typeCode.equals("0303")) || (index == 1 && typeCode.equals("0304"))){
                            return;
                        }

                        magicIndicatorHelper.handlePageSelected(index);
                        // Keeps the city view's mode marker in step with the tab. Tab 0 maps to
                        // "0303" and tab 1 to "0304".
                        viewDataBing.selectCityView.setCheckStatus(index);
                        if(index == 0){
                            switchTypeCode("0303");
                        }else {
                            switchTypeCode("0304");
                        }
                    }
                });

                return simplePagerTitleView;
            }
        });

        viewDataBing.indexMagicIndicator.setNavigator(commonNavigator);
        magicIndicatorHelper.attachMagicIndicator(viewDataBing.indexMagicIndicator);
    }

    @Override
    public void initViewObservable() {
        initScrollListener();

        viewDataBing.banner.setDelegate(this);
        viewDataBing.banner.setAdapter(this);

        // Pull-to-refresh asks the view model to refresh, and pull-up asks for the next page. Both
        // answers return through the list callbacks.
        viewDataBing.smartRefreshLayout.setOnRefreshListener(refreshLayout -> refreshData(refreshLayout));
        viewDataBing.smartRefreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                viewModel.tryToNextPage();
            }
        });

        viewDataBing.normalBack.setOnClickListener(this::onBackClick);
        viewDataBing.imgCommonBack.setOnClickListener(this::onCloseClick);

        viewDataBing.selectCityView.listener  = this;

        // onScrollChanged writes isLoading: false at the very top and true once scrolled. The
        // observer passes the value to setStatusBarFontIsDark, treating null as false.
        viewModel.isLoading.observe(this,new Observer<Boolean>(){

            @Override
            public void onChanged(Boolean aBoolean) {
                boolean value = aBoolean == null ? false : aBoolean;
                setStatusBarFontIsDark(getActivity(),value);
            }
        });

        carpoolListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // An item whose typeCode is "0303" opens the car detail page, and any other type
                // opens the people detail page. Both are keyed by baselineId.
                CarpoolListBean item = dataList.get(position);
                Bundle bundle = new Bundle();
                if(item.typeCode.equals("0303")){
                    bundle.putString("detailBaselineId",item.baselineId);
                    openActivity(CarpoolCarDetailActivity.class,bundle);
                }else {
                    bundle.putString("detailBaselineId",item.baselineId);
                    openActivity(CarpoolPeopleDetailActivity.class,bundle);
                }
            }
        });
        carpoolListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The phone button requires login. The relation is recorded with the item's id and
                // type before the dialer opens.
                if(view.getId() == R.id.tv_phone){
                    if(!UserInfoUtil.isLogin()){
                        UserInfoUtil.openLoginPage();
                        return;
                    }

                    CarpoolRelationRepository.getInstance().addRelation(dataList.get(position).baselineId,dataList.get(position).typeCode);

                    CallUtil.call(mContext,dataList.get(position).telephone);
                }else if(view.getId() == R.id.img_car){
                    showTipDialog("已进行车主认证");
                }else if(view.getId() == R.id.img_real_name){
                    showTipDialog("车主已实名认证");
                }
            }
        });

        viewDataBing.llMyRelease.setOnClickListener(this::onRouteManagerClick);
    }

    @Override
    protected void lazyLoad() {
        // Runs when the fragment is first shown. Ads for the current region are requested along
        // with the first list, which switchTypeCode starts on the first tab's type.
        viewModel.requestAds(LocationCache.getRequestAdCode());

        switchTypeCode("0303");

    }

    @Override
    public void loadDataError(String msg) {
        viewDataBing.smartRefreshLayout.B();
        viewDataBing.smartRefreshLayout.w();
        // On failure the list keeps what was loaded before, and the empty view shows only if
        // nothing was loaded.
        updateEmptyState();
    }

    @Override
    protected void loadMoreNoData() {
        viewDataBing.smartRefreshLayout.B();
        updateEmptyState();
        viewDataBing.smartRefreshLayout.L(false);
    }

    @Override
    public void onListTotal(int total) {
        updateHornText(total);
    }

    @Override
    protected void onRetryBtnClick() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView.
        EventBus.getDefault().unregister(this);
    }

    /**
     * The placeholder and the list swap on whether any item is held; an empty result hides the
     * list and shows llDefault.
     */
    private void updateEmptyState(){
        viewDataBing.smartRefreshLayout.L(dataList.size() > 0);
        viewDataBing.llDefault.setVisibility(dataList.size() > 0 ? View.GONE : View.VISIBLE);
        viewDataBing.rvIndexList.setVisibility(dataList.size() > 0 ? View.VISIBLE : View.GONE);
    }

    private void updateHornText(int total){
        // The region name comes from the location's region code. With total 12, both that name and
        // "12" are coloured orange by highlightColors.
        hornView.setText("您当前城市"+ AddressRepository.getRegionName(LocationCache.getRequestAdCode()) + "，往返线路"+total + "条");
        FormatUtils.highlightColors(hornView,"#FE9C01",AddressRepository.getRegionName(LocationCache.getRequestAdCode()),total+"");
    }

    @Override
    public void onListItemInserted(ObservableArrayList<CarpoolListBean> list) {
        // Replaces the local copy with the view model's list and redraws the whole adapter before
        // updating the empty state.
        dataList.clear();
        dataList.addAll(list);
        carpoolListAdapter.notifyDataSetChanged();
        viewDataBing.smartRefreshLayout.B();
        viewDataBing.smartRefreshLayout.w();
        updateEmptyState();
    }

    /**
     * Unlike a tab tap, this path has no same-type check, so it always clears and refreshes. It
     * moves the indicator but does not call setCheckStatus.
     */
    @Override
    public void onModeChanged(int type) {
        magicIndicatorHelper.handlePageSelected(type);
        if(type == 0){
            switchTypeCode("0303");
        }else {
            switchTypeCode("0304");
        }
    }

    @Override
    public void onStartCityClick() {
        // The value is kept until the chosen city returns through onbus.
        selectCityType = 0;
        openActivity(CarpoolSelectCityActivity.class);
    }

    @Override
    public void onEndCityClick() {
        selectCityType = 1;
        openActivity(CarpoolSelectCityActivity.class);
    }

    @Override
    public void onSearch(String from, String to) {
        // Records a search event and lets the view model store the search. It then passes from, to
        // and the current typeCode to the list screen.
        BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("c_module_search",typeCode,""));
        viewModel.searchRoute(typeCode, from, to);
        Bundle bundle = new Bundle();
        bundle.putString("from",from);
        bundle.putString("to",to);
        bundle.putString("typeCode",typeCode);
        openActivity(CarpoolListActivity.class,bundle);
    }

    private void onBackClick(View view){
        getActivity().finish();
    }

    private void onCloseClick(View view){
        getActivity().finish();
    }

    private void onRouteManagerClick(View view){
        if(!UserInfoUtil.isLogin()){
            UserInfoUtil.openLoginPage();
            return;
        }

        openActivity(CarpoolRouteManagerActivity.class);
    }

    /**
     * With fadeDistance at 174dp, a scrollY of 87dp gives the nav bar an alpha of 0.5. At or above
     * the top only the back bar shows, and from 174dp on the nav bar is fully opaque. The
     * indicator's visibility depends only on scrollThreshold, separately from these bands.
     */
    private void onScrollChanged(NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // 显示/隐藏指示器
        viewDataBing.indexMagicIndicator.setVisibility(scrollY < scrollThreshold ? View.GONE : View.VISIBLE);

        // 透明度处理
        if (scrollY <= 0) {
            // 完全滚动到顶部：
            viewModel.isLoading.postValue(false);
            // 隐藏标题
            viewDataBing.rlNavTitle.setVisibility(View.GONE);

            // 显示返回标题
            viewDataBing.normalBack.setVisibility(View.VISIBLE);
            viewDataBing.rlNavTitle.setAlpha(0f);
            viewDataBing.normalBack.setAlpha(Float.parseFloat("1"));
        } else if (scrollY < fadeDistance) {
            // 滚动过程中，恢复标题，返回标题不显示
            viewDataBing.rlNavTitle.setVisibility(View.VISIBLE);
            viewDataBing.normalBack.setVisibility(View.GONE);
            viewModel.isLoading.postValue(true);
            // 根据滚动百分比设置透明度
            float alpha = (float) scrollY / fadeDistance;
            viewDataBing.rlNavTitle.setAlpha(alpha);
        } else {
            // 滚动超过渐变距离：回复标题，返回标题不显示
            viewModel.isLoading.postValue(true);
            viewDataBing.rlNavTitle.setVisibility(View.VISIBLE);
            viewDataBing.normalBack.setVisibility(View.GONE);
            viewDataBing.rlNavTitle.setAlpha(1f);
            viewDataBing.normalBack.setAlpha(Float.parseFloat("0"));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbus(CarpoolSelectCityBusBean bean) {
        if (bean != null) {
            // The pick is saved under the key for the end chosen last. If no city row was tapped
            // yet, selectCityType is -1, so the pick is saved as the end city but neither city
            // view changes.
            SPUtils.getInstance().put(selectCityType == 0 ? "start_city_code" : "end_city_code", bean.addressBean.getRegioncode());
            if (selectCityType == 0) {
                viewDataBing.selectCityView.setStartCity(bean.addressBean.getRegioncode());
            } else if (selectCityType == 1) {
                viewDataBing.selectCityView.setEndCity(bean.addressBean.getRegioncode());
            }
        }
    }

    @Override
    public void onCityHistoryLoaded(List<CarpoolCityHistoryBean> cityHistoryBeanList) {
        viewDataBing.selectCityView.setHistoryList(cityHistoryBeanList);
    }

    @Override
    public void onTypeInfoLoaded() {
        // Ends the loading state started in onClearHistory and empties the history shown in the
        // city view by passing null.
        viewModel.hideLoading();
        viewDataBing.selectCityView.setHistoryList(null);
    }

    @Override
    public void onClearHistory() {
        // Clearing history is done through a type-info request for the current type. The result
        // returns through onTypeInfoLoaded or onTypeInfoFailed.
        viewModel.showLoading();
        viewModel.requestTypeInfo(typeCode);
    }

    @Override
    public void onTypeInfoFailed(String msg) {
        viewModel.hideLoading();
        ToastUtils.showShort(msg);
    }

    private void switchTypeCode(String type){
        // The list is emptied without notifying the adapter. The view catches up when
        // onListItemInserted arrives.
        dataList.clear();
        BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("c_carpool_change",type,""));
        // typeCode must be set before the requests below. Later callbacks such as onSearch,
        // onClearHistory and reloadData also read it.
        typeCode = type;
        viewModel.setCities(type, LocationCache.getRequestAdCode());
        viewModel.tryToRefresh();
        viewModel.requestCityHistory(typeCode);
    }

    private void initScrollListener() {
        viewDataBing.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY);
        });
    }

    private void refreshData(RefreshLayout refreshLayout) {
        // The local list is emptied before the view model is asked to refresh.
        dataList.clear();
        viewModel.tryToRefresh();
    }

    @Override
    public void fillBannerItem(BGABanner bgaBanner, ImageView itemView, @Nullable String model, int position) {
        // The default banner drawable is passed to the loader together with the image URL.
        GlideImageLoader.loadPlaceholderImage(mContext
                , model, R.drawable.common_default_list_banner_img, itemView);
    }

    @Override
    public void onBannerItemClick(BGABanner banner, View itemView, @Nullable Object model, int position) {
        // The ad is looked up at the same position as its image. The click is recorded with type
        // "4" and the ad's publish id, and the app then navigates to the ad's target.
        RouterManager.getInstance()
                .recordAdByType("4", adList.get(position).advertisingPublishId)
                .navigate(adList.get(position).targetUrlType, adList.get(position).targetUrl);
    }

    @Override
    public void onAdsLoaded(List<AppAdResponse> list) {
        imageUrls.clear();
        adList = list;
        for (AppAdResponse app : list) {
            imageUrls.add(app.images);
        }
        // Auto-play is on only with two or more images, so a single ad stays still.
        viewDataBing.banner.setAutoPlayAble(imageUrls.size() > 1);
        viewDataBing.banner.setData(imageUrls,null);
    }

    @Override
    public void reloadData() {
        // Reloading only re-requests the city history for the current type, not the list or the
        // ads.
        viewModel.requestCityHistory(typeCode);
    }

    private void showTipDialog(String tip){
        // Both listener callbacks are empty, so the single button adds no action of its own.
        DialogManager.getInstance()
                .showSevenFieldDialog(
                        getContext()
                        , "提示"
                        , tip
                        , null
                        , null
                        , null
                        , "知道了"
                        , new TitleTipsDialog.TitleTipsListener() {
                            @Override
                            public void onClickCancel() {

                            }

                            @Override
                            public void onClickSubmit() {

                            }
                        });
    }

}
