/*
 * Lets the user pick a place on an AMap map and hands the chosen PoiItem back to the caller. A
 * finished camera move searches for POIs within 1000 m of the map centre, and each edit of the
 * search box runs a keyword search near that centre, limited to the cached request ad code; each
 * kind fills its own list adapter. Tapping a row checks the item's ad code directly or through a
 * LitePal address row, then returns it by setResult and an EventBus post and finishes. The MapView
 * follows the activity's lifecycle callbacks.
 */
package com.torvanex.module_house.map;

import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import c.i.a.a;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torvanex.library_base.activity.BaseActivity;
import com.torvanex.library_base.bean.AddressBean;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_base.util.DisplayUtils;
import com.torvanex.library_common.bean.LimitAreaMapBean;
import com.torvanex.library_common.dialog.confirm.DialogClickListener;
import com.torvanex.library_common.dialog.DialogManager;
import com.torvanex.module_house.R;
import com.torvanex.module_house.databinding.HouseActivityAmapBinding;
import com.torvanex.module_house.map.adapter.RvAmapBottomAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

/**
 * 选择地理位置页面
 */
@Route(path = "/house/pushMap")
public class HousePublishAmapActivity extends BaseActivity<HouseActivityAmapBinding, HousePublishAmapViewModel>
        implements AMap.OnMyLocationChangeListener, AMap.OnMapTouchListener,
        AMap.OnCameraChangeListener, TextWatcher {
    //标题
    @Autowired(name = "intent_key_act_title")
    String actTitle;

    /**
     * Keyword results shown in searchRecycler; created in initView, so null before it runs.
     */
    private RvAmapBottomAdapter searchAdapter;
    /**
     * POIs around the map centre, shown in listRecycler; also created in initView.
     */
    private RvAmapBottomAdapter nearbyAdapter;
    /**
     * The most recent search object of either kind; poiQuery is replaced on every searchPoi call,
     * poiSearch only when a position is given.
     */
    private PoiSearch poiSearch;
    private PoiSearch.Query poiQuery;
    /**
     * Reference markers for the newest keyword and nearby search; onPoiSearched compares its own
     * PoiSearch against these by identity.
     */
    private PoiSearch latestKeywordSearch;
    private PoiSearch latestNearbySearch;
    /**
     * Last position reported by the location layer; null until the first fix.
     */
    private LatLng lastLocation;

    /**
     * Obtained once from the MapView in initView; every listener and camera call below assumes it
     * is set.
     */
    AMap map;
    /**
     * Fully transparent, used to hide the accuracy circle around the location dot.
     */
    private int transparentColor = Color.argb(0, 0, 0, 0);
    private List<PoiItem> poiItems = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.house_activity_amap;
    }

    @Override
    protected void preInit() {
        // Lets ARouter fill the @Autowired title; initData later reads the same key from the
        // extras bundle again.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void afterInitView() {
        // Both adapters must already exist, as initView builds them. Row clicks and child-view
        // clicks in either list all end in selectPoi with that list's own adapter, so the position
        // always indexes the tapped list's data.
        searchAdapter.setOnItemClickListener((adapter, view, position) ->
                onSearchItemClick(adapter, view, position));
        searchAdapter.setOnItemChildClickListener((adapter, view, position) ->
                onSearchItemChildClick(adapter, view, position));
        nearbyAdapter.setOnItemClickListener((adapter, view, position) ->
                onNearbyItemClick(adapter, view, position));
        nearbyAdapter.setOnItemChildClickListener((adapter, view, position) ->
                onNearbyItemChildClick(adapter, view, position));
    }

    /**
     * 查询周边
     */
    protected void searchPoi(boolean isSearch, String content, String city, LatLng latLng) {
        // Each call replaces poiQuery and poiSearch; earlier requests are not cancelled, but only
        // the latest search of each kind fills its list. When latLng is null nothing is searched
        // and both lists keep their contents.
        a.b("执行了查询列表操作=======================");
        //创建查询对象
        poiQuery = new PoiSearch.Query(content, "", city);
        //设置只返回选定的城市的数据
        poiQuery.setCityLimit(true);
        // Only page 0 is requested, so one search yields at most 40 POIs and no further pages are
        // fetched.
        poiQuery.setPageSize(40);
        poiQuery.setPageNum(0);
        if (latLng != null) {
            LatLonPoint lp = new LatLonPoint(latLng.latitude, latLng.longitude);
            // Final so the callback below can compare this exact search with the latest one of its
            // kind.
            final PoiSearch currentSearch = new PoiSearch(HousePublishAmapActivity.this, poiQuery);
            poiSearch = currentSearch;
            // isSearch picks which marker this request becomes, so keyword and nearby searches
            // never discard each other's replies.
            if (isSearch) {
                latestKeywordSearch = currentSearch;
            } else {
                latestNearbySearch = currentSearch;
            }

            poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
                @Override
                public void onPoiSearched(PoiResult poiResult, int rCode) {
                    // A reply from a search already replaced by a newer one of the same kind is
                    // dropped. Example: typing "ab" then "abc" starts two searches; if the "ab"
                    // reply arrives last, latestKeywordSearch already points at the "abc" search,
                    // so it is ignored.
                    if (currentSearch != (isSearch ? latestKeywordSearch : latestNearbySearch)) {
                        return;
                    }
                    handleSearchResult(isSearch, poiResult, rCode);
                }

                @Override
                public void onPoiItemSearched(PoiItem poiItem, int rCode) {
                }
            });
            // 非关键词搜索时只查询当前位置周边
            if (!isSearch) {
                // Keyword searches get no bound and rely on the city limit alone; nearby searches
                // are confined to 1000 m around latLng.
                poiSearch.setBound(new PoiSearch.SearchBound(lp, 1000, true));
            }
            // Returns at once; the listener above receives the result later.
            poiSearch.searchPOIAsyn();
        }
    }

    /**
     * 创建ViewModel
     */
    @Override
    public HousePublishAmapViewModel createViewModel() {
        // Scoped to this activity, so the same instance returns after a configuration change; also
        // stored in viewModel for the base class.
        viewModel = new ViewModelProvider(this).get(HousePublishAmapViewModel.class);
        return viewModel;
    }

    /**
     * 搜索框修改
     */
    @Override
    public void afterTextChanged(Editable s) {
        a.b("执行了查询列表操作=======================搜索框文字改变");
        // Runs on every edit, so each keystroke starts a new request; the centre is the current
        // camera target, not the device position.
        searchPoi(true, s.toString(), LocationCache.getRequestAdCode(), map.getCameraPosition().target);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void initData() {
        // If the bundle or the key is missing, requestCode stays 0.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            actTitle = bundle.getString("intent_key_act_title");
            requestCode = bundle.getInt("intent_key_amap_request_code");
        }
        // 设置标题
        if (!TextUtils.isEmpty(actTitle)) {
            setTitleText(actTitle);
        }
    }

    /**
     * 初始化View
     */
    @Override
    public void initView() {
        setStatusBarFontIsDark(this, true);
        // The MapView's onCreate gets the saved state and must run before getMap and before the
        // lifecycle forwarding below.
        binding.mapView.onCreate(savedBundle);
        // The map opens on the cached request location at zoom level 15.
        if (map == null) {
            map = binding.mapView.getMap();
            LatLng requestLocation = new LatLng(LocationCache.getRequestLocation().latitude, LocationCache.getRequestLocation().longitude);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(requestLocation, 15.0f));
        }
        initMyLocation();

        binding.listRecycler.setLayoutManager(new LinearLayoutManager(context));
        nearbyAdapter = new RvAmapBottomAdapter(false);
        binding.listRecycler.setAdapter(nearbyAdapter);

        binding.searchRecycler.setLayoutManager(new LinearLayoutManager(context));
        searchAdapter = new RvAmapBottomAdapter(true);
        binding.searchRecycler.setAdapter(searchAdapter);

        // Listeners are attached only after both adapters exist, because afterTextChanged and
        // search replies write into them.
        map.setOnMyLocationChangeListener(this);
        map.setOnMapTouchListener(this);
        map.setOnCameraChangeListener(this);
        binding.searchEdit.addTextChangedListener(this);
        binding.backButton.setOnClickListener(view -> onBackClick(view));
        binding.locationButton.setOnClickListener(view -> onLocateClick(view));
        binding.searchButton.setOnClickListener(view -> onSearchClick(view));
        binding.cancelButton.setOnClickListener(view -> onCancelSearchClick(view));
    }

    private void initMyLocation() {
        // 设置为true表示显示定位层并且可以触发定位，false表示隐藏定位层并且不可以定位，默认是false
        map.getUiSettings().setMyLocationButtonEnabled(false);
        map.getUiSettings().setZoomControlsEnabled(false);
        // Turns on the location layer so onMyLocationChange receives fixes; the built-in button
        // stays hidden and locationButton is used instead.
        map.setMyLocationEnabled(true);
        // 自定义定位蓝点图标
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(0);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.house_gps_point));
        // 设置圆形的边框颜色
        myLocationStyle.strokeColor(transparentColor);
        // 设置圆形的填充颜色
        myLocationStyle.radiusFillColor(transparentColor);
        // 设置圆形的边框粗细
        myLocationStyle.strokeWidth(0f);
        map.setMyLocationStyle(myLocationStyle);
    }

    /**
     * Clears the chosen list and sets a freshly inflated empty view whose message differs between
     * search and nearby mode; called for an empty POI list, a null result or any rCode other than
     * 1000.
     */
    public void showEmptyView(boolean isSearch) {
        if (isSearch) {
            View searchEmpty = LayoutInflater.from(context).inflate(R.layout.house_search_map_empty, null, false);
            TextView tvEmptyStr = searchEmpty.findViewById(R.id.tv_no_data_str);
            tvEmptyStr.setText("未搜索到地址，您可以换个关键词重新搜索");
            searchAdapter.setList(new ArrayList<>());
            searchAdapter.setEmptyView(searchEmpty);
        } else {
            View nearbyEmpty = LayoutInflater.from(context).inflate(R.layout.house_search_map_empty, null, false);
            TextView tvEmptyStr = nearbyEmpty.findViewById(R.id.tv_no_data_str);
            tvEmptyStr.setText("您可以使用搜索功能，查找地址");
            nearbyAdapter.setList(new ArrayList<>());
            nearbyAdapter.setEmptyView(nearbyEmpty);
        }
    }

    /**
     * 地图移动完成后获取附近地址
     */
    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        a.b("执行了查询列表操作=======================镜头改变");
        // Every finished pan or zoom starts a nearby search with an empty keyword at the new
        // centre.
        searchPoi(false, "", LocationCache.getRequestAdCode(), cameraPosition.target);
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时执行mapView.onDestroy()，销毁地图
        if (binding.mapView != null) {
            binding.mapView.onDestroy();
        }
    }

    @Override
    public void onMyLocationChange(Location location) {
        // Each fix is kept for the locate button and re-centres the map, so the camera follows the
        // device while fixes arrive.
        double latitude = location.getLatitude();
        double longitude = location.getLongitude();
        lastLocation = new LatLng(latitude, longitude);
        map.animateCamera(CameraUpdateFactory.newLatLng(lastLocation));
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
    }

    @Override
    public void onTouch(MotionEvent motionEvent) {
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行mapView.onPause()，暂停地图的绘制
        if (binding.mapView != null) {
            binding.mapView.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行mapView.onResume ()，重新绘制加载地图
        if (binding.mapView != null) {
            binding.mapView.onResume();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mapView.onSaveInstanceState (outState)，保存地图当前的状态
        if (binding.mapView != null) {
            binding.mapView.onSaveInstanceState(outState);
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onLocateClick(View view) {
        // Before the first location fix the button does nothing.
        if (lastLocation == null) {
            return;
        }
        // Two separate moves: centre on the last fix, then set zoom 15 around it.
        map.moveCamera(CameraUpdateFactory.changeLatLng(lastLocation));
        map.moveCamera(CameraUpdateFactory.zoomTo(15));
    }

    private void onSearchClick(View view) {
        // Switches to search mode: hides the map home and title, shows the search panel and
        // keyboard, and empties the previous keyword results so old rows are not shown.
        binding.homeLayout.setVisibility(View.GONE);
        binding.titleLayout.setVisibility(View.GONE);
        binding.searchHomeLayout.setVisibility(View.VISIBLE);
        binding.searchEdit.setFocusable(true);
        DisplayUtils.showKeyboard(binding.searchEdit);
        poiItems.clear();
        searchAdapter.setList(new ArrayList<>());
    }

    private void onCancelSearchClick(View view) {
        binding.titleLayout.setVisibility(View.VISIBLE);
        binding.homeLayout.setVisibility(View.VISIBLE);
        binding.searchHomeLayout.setVisibility(View.GONE);
        a.b("执行了查询列表操作=======================点击取消");
        // Leaving search mode refreshes the nearby list around the current camera centre.
        searchPoi(false, "", LocationCache.getRequestAdCode(), map.getCameraPosition().target);
    }

    private void onSearchItemClick(BaseQuickAdapter adapter, View view, int position) {
        selectPoi(adapter, position);
    }

    private void onSearchItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        selectPoi(adapter, position);
    }

    private void onNearbyItemClick(BaseQuickAdapter adapter, View view, int position) {
        selectPoi(adapter, position);
    }

    private void onNearbyItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        selectPoi(adapter, position);
    }

    /**
     * 周边查询回调
     */
    private void handleSearchResult(boolean isSearch, PoiResult poiResult, int rCode) {
        // 1000 is the only code treated as a result; any other code, a null result or an empty POI
        // list shows the empty view for that list.
        if (rCode == 1000) {
            if (poiResult != null) {
                a.b("执行了查询列表操作=isSearch======================" + isSearch);
                a.b("执行了查询列表操作=isSearch======================" + poiResult.getPois().size());
                if (poiResult.getPois().size() > 0) {
                    if (isSearch) {
                        searchAdapter.setList(poiResult.getPois());
                    } else {
                        nearbyAdapter.setList(poiResult.getPois());
                    }
                } else {
                    showEmptyView(isSearch);
                }
            } else {
                showEmptyView(isSearch);
            }
        } else {
            showEmptyView(isSearch);
        }
    }

    private void returnPoiResult(PoiItem poiItem) {
        // The activity's own launch Intent is reused as result data, with the PoiItem added under
        // intent_key_amap_result_data.
        Intent intent = getIntent();
        Bundle bundle = new Bundle();
        bundle.putParcelable("intent_key_amap_result_data", poiItem);
        intent.putExtras(bundle);
        // The requestCode read in initData is passed as the result code.
        setResult(requestCode, intent);
        LimitAreaMapBean limitAreaMapBean = new LimitAreaMapBean();
        limitAreaMapBean.poiItem = poiItem;
        // The same PoiItem also goes out on the default EventBus wrapped in LimitAreaMapBean, so
        // subscribers receive it without an activity result.
        EventBus.getDefault().post(limitAreaMapBean);
        finish();
    }

    /**
     * 选择地点
     */
    private void selectPoi(BaseQuickAdapter adapter, int position) {
        PoiItem poiItem = (PoiItem) adapter.getData().get(position);
        // A POI inside the requested ad code is accepted at once. Example: if both codes are the
        // same string, the result returns immediately; otherwise the local address table decides.
        if (poiItem.getAdCode().equals(LocationCache.getRequestAdCode())) {
            returnPoiResult(poiItem);
        } else {
            //查询地址数据表
            List<AddressBean> provinceList = LitePal.where("regionCode = ?", poiItem.getAdCode()).find(AddressBean.class);

            // With no matching row the tap does nothing: no result and no dialog.
            if (provinceList.size() > 0) {
                // Only the first row is checked; it is accepted when its isSite is "0" and its
                // parent code equals the requested ad code.
                if (provinceList.get(0).getIsSite().equals("0") && provinceList.get(0).getParentcode().equals(LocationCache.getRequestAdCode())) {
                    returnPoiResult(poiItem);
                } else {
                    //地址超出范围
                    DialogManager.getInstance().showMultiFieldDialog(context, "地址超出范围，" +
                            "请至首页切换城市后发布", "", "", "", "确定", new DialogClickListener() {
                        @Override
                        public void onClickCancel() {

                        }

                        @Override
                        public void onClickSubmit() {

                        }
                    });
                }
            }
        }
    }

    /**
     * Result code for setResult; 0 unless the launch extras supply intent_key_amap_request_code.
     */
    private int requestCode;

}
