/*
 * Shows a scrolling page of life and service listings for the cached location: an ad banner, a row
 * of category icons, and a paged list loaded from the server through searchRequest. initView
 * builds the list adapter and popups and measures the header; initData builds the icons, sets up
 * searchRequest and fires the first list and ad loads; initListener hooks up the callbacks. Two
 * checkboxes drive a sort popup and an industry popup through togglePopup, with a mask view behind
 * them. Selections in those popups rewrite searchRequest and reload page one, while scrolling
 * closes any open popup and pins the filter bar once the header has scrolled past.
 */
package com.torvanex.zzjeq.ui.activity.publish.lifeservice;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import c.i.a.a;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvanex.library_base.bean.AddressBean;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_common.bean.IndexItemResponse;
import com.torvanex.library_common.router.RouterManager;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.api.ApiFactory;
import com.torvanex.zzjeq.dialog.DialogHelper;
import com.torvanex.zzjeq.dialog.callback.DialogCallback;
import com.torvanex.zzjeq.history.PublishTypeNavigator;
import com.torvanex.zzjeq.model.bean.PublishListTopIconBean;
import com.torvanex.zzjeq.model.request.SearchListKeyRequest;
import com.torvanex.zzjeq.model.response.AppAdResponse;
import com.torvanex.zzjeq.model.response.ShopIndustryResponse;
import com.torvanex.zzjeq.network.common.DefaultObserver;
import com.torvanex.zzjeq.network.common.RxSchedulers;
import com.torvanex.zzjeq.ui.activity.IndexSearchActivity;
import com.torvanex.zzjeq.ui.adapter.RvLifeAndServiceListAdapter;
import com.torvanex.zzjeq.ui.adapter.RvPublishListTopIconAdapter;
import com.torvanex.library_common.helper.CallUtil;
import com.torvanex.app.utils.ScreenUtils2;
import com.torvanex.utils.glide.GlideImageLoader;
import com.torvanex.zzjeq.widget.ObservableScrollView;
import com.torvanex.zzjeq.widget.contentdropdownmenu.listener.DropMenuListener;
import com.torvanex.zzjeq.widget.filter.FilterViewFactory;
import com.torvanex.zzjeq.widget.rvitemdecoration.GridManagerSpaceItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.litepal.LitePal;

/**
 * Registered under this route path for ARouter navigation; the implemented interfaces make the
 * activity itself the callback for scrolling, filter selection, list clicks, refresh and the
 * banner.
 */
@Route(path = "/lifeService/lifeServiceMain")
public class LifeAndServicePromotionListActivity extends PromotionListBaseActivity
        implements ObservableScrollView.OnScrollChangedListener, DropMenuListener,
        OnItemClickListener, com.scwang.smartrefresh.layout.b.d_2, OnItemChildClickListener,
        BGABanner.d_2, BGABanner.b<ImageView, String>  {
    @BindView(R.id.tv_go_search)
    TextView tvGoSearch;

    @BindView(R.id.svMainContent)
    ObservableScrollView svMainContent;

    @BindView(R.id.ll_head_home)
    LinearLayout llHeadHome;
    @BindView(R.id.ll_title_home)
    LinearLayout llTitleHome;
    @BindView(R.id.ll_content_home)
    LinearLayout llContentHome;

    @BindView(R.id.rv_eat_promotion_top_list)
    RecyclerView rvEatPromotionTopList;
    @BindView(R.id.rv_eat_promotion_bottom_list)
    RecyclerView rvEatPromotionBottomList;

    /**
     * Header height minus title height, measured once in initScrollMetrics; scroll positions below
     * it count as still scrolling through the header.
     */
    private int headerScrollRange; // 滚动范围

    //----------------------------------------二级分类数据和适配器----------------------
    @BindView(R.id.tv_drop_two)
    TextView tv_drop_two;
    @BindView(R.id.cb_drop_two)
    CheckBox cbDropTwo;

    //--------------------------------------三级分类数据和适配器----------------------
    @BindView(R.id.tv_drop_three)
    TextView tv_drop_three;
    @BindView(R.id.cb_drop_three)
    CheckBox cbDropThree;

    /**
     * Order matters: onStringSelected maps index 0 to descByPeople "1" and every other index to
     * "0".
     */
    private List<String> sortLabels = Arrays.asList("综合", "人气");
    //----------------------------------------弹出框中的分类数据和适配器----------------------
    private PopupWindow dropTwoPopup;
    private PopupWindow dropThreePopup;

    @BindView(R.id.view_content_mask_view)
    View view_content_mask_view;
    @BindView(R.id.ll_popdown_home)
    LinearLayout ll_popdown_home;  //弹出下拉布局  展示 二级和三级的菜单
    @BindView(R.id.ll_popdown_false_home)
    LinearLayout ll_popdown_false_home;

    /**
     * Set to the full header height (headerScrollRange plus the title height); the filter bar
     * shows once the scroll passes it, and the drop labels scroll exactly to it.
     */
    private int popdownTriggerY;  //popup  滚动y值
    private int popdownFalseHeight;  //popup  高度
    //-----------------------------------首页数据------------------------------
    private RvLifeAndServiceListAdapter lifeServiceAdapter;

    private SearchListKeyRequest searchRequest;
    /**
     * Kept in the same order as bannerImages, so a banner position received in q0 indexes the
     * matching ad.
     */
    private List<AppAdResponse> adResponses;
    @BindView(R.id.banner_index)
    BGABanner banner_index;

    private List<String> bannerImages;

    //----------------------------分类顶部----------------------------------------
    private RvPublishListTopIconAdapter topIconAdapter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.fragment_home)
    FrameLayout fragmentHome;
    //-------------------------------------------------------------------------------
    @BindView(R.id.view_white_title_bg)
    View view_white_title_bg;
    @Override
    public int getLayoutResID() {
        return R.layout.activity_life_and_service_promotion_list;
    }

    @Override
    public void initData() {
        // Created before loadAds can answer, because onSuccess clears and refills this list and
        // the banner reads it.
        bannerImages = new ArrayList<>();
        banner_index.setAdapter(this);
        List<String> iconStrList = Arrays.asList(getResources().getStringArray(R.array.publish_list_top_icon));
        topIconList = new ArrayList<>();

        // The first four labels get their own icons and every later label shares icon 5; for
        // example, seven labels give entries 4, 5 and 6 the same drawable.
        for (int i = 0; i < iconStrList.size(); i++) {
            PublishListTopIconBean iconBean = new PublishListTopIconBean();
            iconBean.iconStr = iconStrList.get(i);
            if (i == 0){
                iconBean.iconRes = R.drawable.life_service_icon_1;
            }else if (i == 1){
                iconBean.iconRes = R.drawable.life_service_icon_2;
            }else if (i == 2){
                iconBean.iconRes = R.drawable.life_service_icon_3;
            }else if (i == 3){
                iconBean.iconRes = R.drawable.life_service_icon_4;
            }else {
                iconBean.iconRes = R.drawable.life_service_icon_5;
            }

            topIconList.add(iconBean);

        }
        topIconAdapter = new RvPublishListTopIconAdapter(topIconList);
        rvEatPromotionTopList.addItemDecoration(new GridManagerSpaceItemDecoration(ScreenUtils2.dpToPx(19),0,5));
        rvEatPromotionTopList.setAdapter(topIconAdapter);


        //---首页数据-----------
         searchRequest = new SearchListKeyRequest();
         // The same value onStringSelected sets for sort index 0, so the first load uses that
         // ordering.
         searchRequest.descByPeople = "1";
         searchRequest.pageSize = 20;
         // The region filter is the area code from requestLocationInfo, which initView reads from
         // LocationCache; the same code later goes to the ad request.
         searchRequest.region.add(requestLocationInfo.currentAdCode);

        loadList(true);


        //------------------------------广告加载-------------------------------------
        List<String> adCodes = Arrays.asList("11");
        loadAds(adCodes);
    }

    @Override
    protected void onDestroy() {
        // dropThreePopup stays null until initPopups runs from initView; once set, it is dismissed
        // before the activity is torn down.
        if (dropThreePopup != null) {
            dropThreePopup.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void initView() {
        super.initView();
        setStatusBarBlackFont();
        // initData and loadAds read currentAdCode from this value.
        requestLocationInfo = LocationCache.getRequestLocation();

        // listItems is shared by reference with the adapter, so onItemChildClick can read a row's
        // phone number from it by adapter position.
        lifeServiceAdapter = new RvLifeAndServiceListAdapter(listItems);
        rvEatPromotionBottomList.setAdapter(lifeServiceAdapter);

        //弹出框内容
        initScrollMetrics();
        initPopups();
    }

      private void initScrollMetrics() {
        // Heights are zero until the first layout pass, so the metrics are read from a one-shot
        // global layout listener that removes itself on its first call.
        llHeadHome.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                llHeadHome.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Example: a 600 px head and a 100 px title give headerScrollRange 500 and
                // popdownTriggerY 600.
                headerScrollRange = llHeadHome.getHeight() - llTitleHome.getHeight();
                popdownFalseHeight = ll_popdown_false_home.getHeight();
                popdownTriggerY = headerScrollRange+llTitleHome.getHeight();
                // Attaching the scroll listener only now keeps onScrollChanged from comparing
                // positions against unmeasured zero values.
                svMainContent.setOnObservableScrollViewListener(LifeAndServicePromotionListActivity.this);
            }
        });
    }

    private void updateMaskVisibility() {
        // This never hides the mask; togglePopup calls it after a hide so the mask comes back if
        // the other box is still checked.
        if (cbDropTwo.isChecked() | cbDropThree.isChecked()) {
            view_content_mask_view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Maps a top icon position to a title and typeCode for the child list; for example, position 2
     * sends typeCode "1103". Positions above 4 leave the bundle empty but still open the activity.
     */
    private void openServiceCategory(int position) {
        Bundle bundle = new Bundle();
        switch (position) {
            case 0:
                bundle.putString("act_title", "家政服务");
                bundle.putString("typeCode", "1101");
                break;
            case 1:
                bundle.putString("act_title", "维修服务");
                bundle.putString("typeCode", "1102");
                break;
            case 2:
                bundle.putString("act_title", "装修服务");
                bundle.putString("typeCode", "1103");
                break;
            case 3:
                bundle.putString("act_title", "婚庆服务");
                bundle.putString("typeCode", "1104");
                break;
            case 4:
                bundle.putString("act_title", "其他服务");
                bundle.putString("typeCode", "1105");
                break;
        }
        openActivity(LifeServiceChildListActivity.class, bundle);
    }

    private void initPopups() {
        //初始化 二级分类数据源和适配器
        View sortView = FilterViewFactory.getInstance()
                .createStringCallbackListView(mContext, sortLabels, this);
        dropTwoPopup =
                new PopupWindow(sortView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);


        //弹窗下拉框使用
        dropThreePopup = new PopupWindow();
        // The industry menu is read from the local LitePal store, filtered to parent code "11",
        // and given a leading "全部" entry at index 0 of the returned list.
        List<ShopIndustryResponse> industryList = LitePal.where("merchantParentCode=?", "11")
                .find(ShopIndustryResponse.class);
        industryList.add(0, new ShopIndustryResponse("", "全部"));
        View industryView = FilterViewFactory.getInstance()
                .createIndustryDoubleListView(mContext, industryList, this);
        dropThreePopup.setContentView(industryView);
        // 300 dp is converted to pixels for this fixed popup height; the sort popup instead wraps
        // its content.
        dropThreePopup.setHeight(ScreenUtils2.dipToPixels(mContext, 300));
        dropThreePopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Example of the mask rule: checking box three while box two is open runs togglePopup(true)
     * for three. onInnerClick then unchecks two, whose togglePopup(false) hides the mask, and
     * updateMaskVisibility shows it again because three is still checked.
     */
    private void togglePopup(boolean isShow, PopupWindow popMenu) {
        a.b("isShowPopWindow=====" + isShow);
        if (!isShow) {
            popMenu.dismiss();
            view_content_mask_view.setVisibility(View.GONE);
        } else {
            // Anchored to ll_popdown_home, so the popup appears under the pinned bar rather than
            // under the in-content labels.
            popMenu.showAsDropDown(ll_popdown_home);
            view_content_mask_view.setVisibility(View.VISIBLE);
        }
        updateMaskVisibility();
    }

    //----------------onCheckChanged----
    private void onDropTwoChecked(CompoundButton buttonView, boolean isChecked) {
        togglePopup(isChecked, dropTwoPopup);
    }

    private void onDropThreeChecked(CompoundButton buttonView, boolean isChecked) {
        togglePopup(isChecked, dropThreePopup);
    }

    private void onTopIconClick(BaseQuickAdapter adapter, View view, int position) {
        openServiceCategory(position);
    }

    //----------------------------------广告数据加载-------------------------------------
    private void loadAds(List<String> codeList) {
        ApiFactory.getOtherApi()
                .getBannerAdvertisingByModules(requestLocationInfo.currentAdCode, codeList)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new DefaultObserver<List<AppAdResponse>>() {
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onSuccess(List<AppAdResponse> response) {
                        adResponses = response;
                        // Cleared before refilling, so a repeated load replaces the images instead
                        // of appending to them.
                        bannerImages.clear();
                        for (AppAdResponse adResponse : response) {
                            bannerImages.add(adResponse.images);
                        }
                        // Autoplay needs more than one image: three ads turn it on, while a single
                        // ad leaves it off.
                        banner_index.setAutoPlayAble(bannerImages.size() > 1);
                        banner_index.setData(bannerImages, null);
                    }
                });
    }

    //---------------------首页banner 结束------------------------------
    private List<IndexItemResponse> listItems = new ArrayList<>();

    private void loadList(boolean refresh) {
        if (refresh) {
            // A refresh restarts at page 1; a non-refresh call leaves currentPage as it is, so the
            // page requested is whatever currentPage holds at that moment.
            currentPage = 1;
        }
        ApiFactory.getBaseApi()
                .getLifeServiceList(currentPage, searchRequest.pageSize,"1",searchRequest.region,searchRequest.typeCode,searchRequest.descByPeople)
                .compose(bindToLifecycle())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new DefaultObserver<List<IndexItemResponse>>() {
                    @Override
                    public void onSuccess(List<IndexItemResponse> response) {
                        c.i.a.a.b(response.size());
                        setData(response, lifeServiceAdapter, refresh);

                    }
                });
    }

    @Override
    public void F0(@NonNull com.scwang.smartrefresh.layout.a.j refreshLayout) {
        // F0 restarts the list from page one with the current filters.
        loadList(true);
    }

    @Override
    public void onAddressSelected(int filterIndex, AddressBean addressBean) {

    }

    @Override
    protected void onResume() {
        banner_index.w();
        super.onResume();
    }

    @Override
    protected void onPause() {
        banner_index.x();
        super.onPause();
    }

    @Override
    public void q0(BGABanner banner, View itemView, @Nullable Object model, int position) {
        // position indexes adResponses, which loadAds fills in the same order as the banner
        // images; the ad is recorded with type "4" before navigating to its target.
        RouterManager.getInstance()
                .recordAdByType("4", adResponses.get(position).advertisingPublishId)
                .navigate(adResponses.get(position).targetUrlType, adResponses.get(position).targetUrl);

    }

    @Override
    public void initListener() {
        banner_index.setDelegate(this);
        svMainContent.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Fires when the scroll reaches exactly the bottom, child height minus viewport
                // height; for example, a 3000 px child in an 1800 px view calls loadList(false) at
                // scrollY 1200.
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    loadList(false);
                }
            }
        });
        refreshLayout.O(this);
        lifeServiceAdapter.setOnItemChildClickListener(this);
        cbDropTwo.setOnCheckedChangeListener(
                (buttonView, isChecked) -> onDropTwoChecked(buttonView, isChecked));
        cbDropThree.setOnCheckedChangeListener(
                (buttonView, isChecked) -> onDropThreeChecked(buttonView, isChecked));
        lifeServiceAdapter.setOnItemClickListener(this);
        topIconAdapter.setOnItemClickListener((adapter,view,position) -> onTopIconClick(adapter,view,position));
    }

    @OnClick({R.id.tv_go_search, R.id.tv_drop_two, R.id.tv_drop_three, R.id.title_right_txt_btn,
            R.id.cb_drop_three, R.id.cb_drop_two, R.id.view_content_mask_view})
    @Override
    public void onInnerClick(View view) {
        Intent searchIntent;
        switch (view.getId()) {
            // The search screen gets typecode "11" and a shared-element transition from the search
            // field under the name "transition_serach".
            case R.id.tv_go_search:
                searchIntent = new Intent(mContext, IndexSearchActivity.class);
                searchIntent.putExtra("intent_key_hot_keyword_typecode", "11");
                startActivity(
                        searchIntent,
                        ActivityOptions.makeSceneTransitionAnimation(
                                this, tvGoSearch, "transition_serach")
                                .toBundle());
                break;
            case R.id.tv_drop_two:
                // Scroll first and check last: onScrollChanged unchecks both boxes on every
                // scroll it receives. The bar is shown before checking because the popup drops
                // down from it.
                svMainContent.scrollTo(0,popdownTriggerY);
                ll_popdown_home.setVisibility(View.VISIBLE);
                cbDropTwo.setChecked(true);
                break;
            case R.id.tv_drop_three:
                svMainContent.scrollTo(0,popdownTriggerY);
                ll_popdown_home.setVisibility(View.VISIBLE);
                cbDropThree.setChecked(true);
                break;
            case R.id.title_right_txt_btn:
                // Both boxes are unchecked first so no filter popup stays open over the publish
                // flow.
                cbDropTwo.setChecked(false);
                cbDropThree.setChecked(false);
                PublishTypeNavigator.getInstance()
                        .setContext(mContext)
                        .navigatePublish("11");
                break;
            // The box has already toggled and opened its own popup when this click runs, so only
            // the other box needs clearing.
            case R.id.cb_drop_three:
                cbDropTwo.setChecked(false);
                break;
            case R.id.cb_drop_two:
                cbDropThree.setChecked(false);
                break;

            // Tapping the mask closes both popups through their check listeners.
            case R.id.view_content_mask_view: //二级弹出框外的遮罩点击
                cbDropTwo.setChecked(false);
                cbDropThree.setChecked(false);

                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row comes from the adapter's data, and its lifeServiceId is passed under the key
        // detailBaselineId.
        IndexItemResponse indexItemResponse = (IndexItemResponse) adapter.getData().get(position);
        Bundle bundle = new Bundle();
        bundle.putString("detailBaselineId", indexItemResponse.lifeServiceId);
        openActivity(LifeServiceDetailActivity.class, bundle);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        DialogHelper.getInstance()
                .showAlertDialog(
                        mContext,
                        "提示",
                        "是否要拨打电话？",
                        "",
                        "",
                        new DialogCallback() {
                            @Override
                            public void onConfirm() {
                                // The number is read when the user confirms, from listItems at the
                                // clicked position.
                                CallUtil.callPhone(
                                        mContext,
                                        listItems.get(position).telephone);
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
    }

    @Override
    public void onScrollChanged(int x, int y, int oldx, int oldy) {
        // Any scroll unchecks both boxes, which closes an open popup through the check listeners.
        cbDropTwo.setChecked(false);
        cbDropThree.setChecked(false);
        // With the example heights (headerScrollRange 500, popdownTriggerY 600), y 300 and y 600
        // hide the bar and y 601 shows it; y equal to popdownTriggerY falls through to the last
        // branch and hides it.
        if(y<=0){
            ll_popdown_home.setVisibility(View.GONE);
        }else if(y>0&&y<headerScrollRange){ //滑动过程中
            ll_popdown_home.setVisibility(View.GONE);
        }else if(y>popdownTriggerY){
            ll_popdown_home.setVisibility(View.VISIBLE);
        }else {
            ll_popdown_home.setVisibility(View.GONE);
        }
    }

    @Override
    public void x0(BGABanner banner, ImageView itemView, @Nullable String model, int position) {
        // Banner images load with 5 dp rounded corners and default_map_image as the placeholder.
        GlideImageLoader.loadRoundedUrlCdn(mContext,model,R.drawable.default_map_image,itemView,ScreenUtils2.dpToPx(5));

    }

    @Override
    public void onStringSelected(int position, String model) {
        // Unchecking closes the sort popup; the chosen label goes to both the checkbox and the
        // in-content label so the pinned bar and the header match.
        cbDropTwo.setChecked(false);
        cbDropTwo.setText(model);
        tv_drop_two.setText(model);
        if (position == 0){
            searchRequest.descByPeople = "1";
        }else {
            searchRequest.descByPeople = "0";
        }

        loadList(true);
    }

    @Override
    public void onIndustrySelected(ShopIndustryResponse firstMenu, ShopIndustryResponse secondMenu) {
        cbDropThree.setChecked(false);
        cbDropThree.setText(secondMenu.merchantName);
        tv_drop_three.setText(secondMenu.merchantName);
        // typeCode is replaced rather than extended, taking the single code of the chosen
        // second-level entry before page one is reloaded.
        searchRequest.typeCode.clear();
        searchRequest.typeCode.addAll(Arrays.asList(secondMenu.merchantCode));

        loadList(true);
    }
}
