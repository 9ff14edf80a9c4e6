/*
 * Shows a house on an AMap map and lets the user browse nearby places by category. The house
 * coordinates and name come in as route extras, are injected in preInit and are passed to
 * HouseDetailMapViewModel, which runs the nearby search. A category tap in
 * HouseDetailMapSearchView starts a search, and the results come back through onSearchResults,
 * which fills resultItems and markerOptionsList in matching order, redraws the markers and slides
 * the list up. Taps on place markers or result rows enlarge the chosen icon and centre on it. The
 * house marker is told apart by reference to locationMarkerOptions.
 */
package com.torvanex.module_house.map;

import android.animation.ObjectAnimator;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.torvanex.library_base.activity.BaseActivity;
import com.torvanex.library_base.util.DisplayUtils;
import com.torvanex.library_base.viewModel.BaseViewModel;
import com.torvanex.module_house.BR;
import com.torvanex.module_house.R;
import com.torvanex.module_house.map.customView.HouseDetailMapSearchView;
import com.torvanex.module_house.map.viewmodel.HouseDetailMapResultItemViewModel;
import com.torvanex.module_house.map.viewmodel.HouseDetailMapTitleItemViewModel;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/house/detailMap")
public class HouseDetailMapActivity extends BaseActivity implements AMap.OnMarkerClickListener, AMap.InfoWindowAdapter,
        HouseDetailMapSearchView.SearchListener, HouseDetailMapViewModel.SearchResultListener {

    @Autowired(name = "intent_key_detail_map_view_amap_lot")
    double longitude;
    @Autowired(name = "intent_key_detail_map_view_amap_lat")
    double latitude;

    @Autowired(name = "intent_key_amap_search_poicode")
    String poiCode;
    @Autowired(name = "intent_key_amap_search_name")
    String searchName;

    private HouseDetailMapViewModel viewModel;
    private MapView mapView;
    private AMap aMap;

    //记录点击的搜索区域item
    private HouseDetailMapTitleItemViewModel selectedTitleItem;

    //搜索按钮展开布局
    private HouseDetailMapSearchView searchView;

    /**
     * Marker options for the current search, kept in the same order as resultItems so that a
     * result row's position picks its marker in onResultClick; replaced as a whole on each
     * onSearchResults.
     */
    private ArrayList<MarkerOptions> markerOptionsList = new ArrayList<>();

    /**
     * Created once by addLocationMarker and reused after that, so every reference check against it
     * points at one object across map clears.
     */
    private MarkerOptions locationMarkerOptions;
    /**
     * Inflated on first use by getInfoWindow and reused for every later call.
     */
    private View infoWindowView;

    private List<HouseDetailMapResultItemViewModel> resultItems = new ArrayList<>();

    @Override
    protected void preInit() {
        // Fills longitude, latitude, poiCode and searchName from the launch intent;
        // createViewModel and setupMap read these fields, so this must have run first.
        ARouter.getInstance().inject(this);
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.house_activity_detail_map;
    }

    @Override
    public void onTitleClick(HouseDetailMapTitleItemViewModel itemViewModel) {
        // A deselected category removes the place markers, redraws only the house marker, hides
        // the list and clears the selection, so the next category tap always searches again.
        if (itemViewModel != null && itemViewModel.isSelect == false){
            aMap.clear(true);
            addLocationMarker();
            slideSearchView(false);
            selectedTitleItem = null;
            return;
        }

        //相同的搜索项再次点击则展开搜索结果
        if (selectedTitleItem != null && selectedTitleItem.code.equals(itemViewModel.code)){
            slideSearchView(true);
            return;
        }

        //重置搜索状态
        selectedTitleItem = itemViewModel;
        // Results come back later through onSearchResults; the icon resource passed here becomes
        // the marker icon for each place found.
        viewModel.searchPois(itemViewModel.code, itemViewModel.remarkerImage);
    }

    @Override
    public BaseViewModel createViewModel() {
        viewModel = new ViewModelProvider(this).get(HouseDetailMapViewModel.class);

        // Hands over the injected coordinates, which the view model uses as the centre of its 2000
        // m search.
        viewModel.setLocation(longitude, latitude);
        return viewModel;
    }

    @Override
    public void initView() {
        this.setTitleText("周边配套");

        mapView = binding.getRoot().findViewById(R.id.map_house_detail);
        searchView = binding.getRoot().findViewById(R.id.map_detail_search_view);
        searchView.listener = this;

        setStatusBarFontIsDark(this, true);

        // MapView needs onCreate before its map is used; the onPause, onResume,
        // onSaveInstanceState and onDestroy overrides below pass the rest of the activity
        // lifecycle on to it.
        mapView.onCreate(savedBundle);
        // Keeps an existing map controller and only fetches one when none is held yet.
        if (aMap == null){
            aMap = mapView.getMap();
        }
        setupMap();
    }

    @Override
    public void afterInitView() {
        // Until this listener is set, the view model drops any search result it receives.
        viewModel.resultListener = this;

        // A tap on the map outside a marker slides the result list down.
        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                //播放动画收起搜索结果列表
                slideSearchView(false);
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        slideSearchView(false);
        // Compares by reference: the house marker toggles its name window, and any other marker is
        // a place that was found.
        if (marker.getOptions() == locationMarkerOptions){
            //点击房屋位置
            if (marker.isInfoWindowShown()){
                marker.hideInfoWindow();
            } else {
                // The snippet is set again on each tap because getInfoWindow shows the marker's
                // snippet text.
                marker.setSnippet(searchName);
                marker.showInfoWindow();
            }
        } else {
            slideSearchView(true);
            //点击配套位置
            List<Marker> allMarkerList = aMap.getMapScreenMarkers();
            // Markers are matched by exact coordinates. The tapped spot gets the large category
            // icon and every other place marker gets the small one; the house marker is left as it
            // is. This needs selectedTitleItem to be set.
            for (Marker tmpMarker : allMarkerList){
                if (tmpMarker.getOptions() == locationMarkerOptions){
                    continue;
                }
                if (marker.getPosition().latitude == tmpMarker.getPosition().latitude
                && marker.getPosition().longitude == tmpMarker.getPosition().longitude){
                    tmpMarker.setIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getApplication().getResources(), selectedTitleItem.remarkerBigImage)));
                    continue;
                }
                tmpMarker.setIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getApplication().getResources(), selectedTitleItem.remarkerImage)));
            }
            // The loop above skips the house marker, so it keeps its own icon.

            searchView.selectResultByLatLng(marker.getOptions().getPosition().latitude, marker.getOptions().getPosition().longitude);

            // Centres on the tapped place at zoom 15 with no tilt or rotation; 15 is also the
            // maximum zoom that setupMap sets.
            aMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new
                            com.amap.api.maps.model.LatLng(marker.getPosition().latitude,
                            marker.getPosition().longitude), 15, 0, 0)));
        }

        // Returning true marks the tap as handled by this listener, so the map's default marker
        // click handling does not run.
        return true;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        if (infoWindowView == null){
            infoWindowView = LayoutInflater.from(this).inflate(R.layout.house_view_detail_map_info_window, null);
        }
        TextView textView = infoWindowView.findViewById(R.id.tv_house_detail_map_info);
        textView.setText(marker.getSnippet());
        // Only the house marker gets the custom window; every other marker gets null from this
        // adapter, even though the text was already set above.
        if (marker.getOptions() == locationMarkerOptions){
            return infoWindowView;
        }
        return null;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    @Override
    public void onResultClick(int position) {
        // position indexes markerOptionsList, which onSearchResults keeps aligned with the result
        // rows; a position outside the list throws IndexOutOfBoundsException.
        MarkerOptions markerOptions = markerOptionsList.get(position);
        List<Marker> allMarkerList = aMap.getMapScreenMarkers();
        // Same icon swap as in onMarkerClick, but the marker is matched by its options reference
        // instead of its coordinates; it also needs selectedTitleItem to be set.
        for (Marker tmpMarker : allMarkerList){
            if (tmpMarker.getOptions() == locationMarkerOptions){
                continue;
            }
            if (tmpMarker.getOptions() == markerOptions){
                tmpMarker.setIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getApplication().getResources(), selectedTitleItem.remarkerBigImage)));
                continue;
            }
            tmpMarker.setIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getApplication().getResources(), selectedTitleItem.remarkerImage)));
        }
        aMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new
                        com.amap.api.maps.model.LatLng(markerOptions.getPosition().latitude, markerOptions.getPosition().longitude),
                        15, 0, 0)));
    }

    private void setupMap(){
        //初始化地图控制器对象
        aMap.getUiSettings().setMyLocationButtonEnabled(false);// 设置默认定位按钮是否显示
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.setMyLocationEnabled(false);

        // Centres first, then zooms to 15 and caps the zoom at 15, so the user can zoom out but
        // never closer than the starting view.
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(new com.amap.api.maps.model.LatLng(latitude, longitude)));
        aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
        aMap.setMaxZoomLevel(15);
        // Sends every info window through getInfoWindow, which draws one only for the house
        // marker.
        aMap.setInfoWindowAdapter(this);

        addLocationMarker();
        aMap.setOnMarkerClickListener(this);

        // Keeps the returned Marker so its info window can be opened at start, since
        // addLocationMarker does not return the marker it adds.
        Marker marker = aMap.addMarker(locationMarkerOptions);
        marker.showInfoWindow();
    }

    // 房屋位置Marker
    private void addLocationMarker(){
        if (locationMarkerOptions == null){
            locationMarkerOptions = new MarkerOptions();
        }
        // Position, icon and snippet are applied again on every call, so the house marker redrawn
        // after aMap.clear matches the first one.
        locationMarkerOptions.position(new com.amap.api.maps.model.LatLng(latitude, longitude));
        locationMarkerOptions.draggable(false);
        locationMarkerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.house_detail_map_location)));
        locationMarkerOptions.setFlat(true);
        locationMarkerOptions.snippet(searchName);
        if (TextUtils.isEmpty(searchName)){
            // 房屋名字为空，则不显示弹窗
            locationMarkerOptions.infoWindowEnable(false);
        }
        aMap.addMarker(locationMarkerOptions);
    }

    private void refreshMarkers(){
        // 先清除所有marker，然后增加当前marker列表和自身位置marker
        aMap.clear(true);
        // Result markers go on first and the house marker is added after them, both following the
        // clear above.
        aMap.addMarkers(markerOptionsList, true);
        addLocationMarker();
    }

    @Override
    public void onSearchResults(List<HouseDetailMapResultItemViewModel> items, List<MarkerOptions> markers) {
        //更新数据显示，并播放动画展开搜索列表
        markerOptionsList.clear();
        // Both lists are cleared and refilled together so that their indexes stay aligned with the
        // rows passed to setResultData.
        resultItems.clear();
        resultItems.addAll(items);
        markerOptionsList.addAll(markers);

        searchView.setResultData(resultItems);
        refreshMarkers();
        slideSearchView(true);
    }

    //播放动画展开或收起搜索布局
    private void slideSearchView(boolean isSlideShow){
        ObjectAnimator animator = new ObjectAnimator();
        // Animates from the view's current translationY, so a call made during a running slide
        // starts from where the view is; showing from rest moves it from 0 to dp2px(-201), which
        // is 201 dp upward, and hiding returns it to 0.
        animator = ObjectAnimator.ofFloat(searchView, "translationY",
                searchView.getTranslationY(), DisplayUtils.dp2px(isSlideShow ? -201 : 0));
        animator.setDuration(200);
        animator.start();
        searchView.requestLayout();
    }
}
