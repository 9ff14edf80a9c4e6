/*
 * Lets the user pick a location by dragging a map: each time the camera stops, the map center is
 * reverse-geocoded, and the first nearby POI, or one built from the formatted address, becomes
 * selectedPoi and fills the address field. The start point comes from the launching extras, else
 * from LocationCache, else a fixed city center; without preset coordinates the camera follows the
 * device location. Submitting needs text and a selectedPoi. Type codes starting with "02" must
 * pass a region check before the result goes back through setResult and EventBus; other codes post
 * one EventBus event. initMapAct must run before initListener and before any camera callback,
 * since it creates aMap and geocodeSearch.
 */
package com.torvanex.zzjeq.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.view.R;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvanex.library_base.bean.AddressBean;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_common.bean.EventBusJobsPublishCompanyLocation;
import com.torvanex.library_common.bean.LimitAreaMapBean;
import com.torvanex.library_common.data.AddressRepository;
import com.torvanex.library_common.dialog.DialogManager;
import com.torvanex.library_common.dialog.confirm.DialogClickListener;
import com.torvanex.zzjeq.config.MapConstants;
import com.torvanex.zzjeq.ui.base.BaseActivity;
import com.torvanex.app.utils.ToastUtils;

import common.util.log.Logger;

import org.greenrobot.eventbus.EventBus;

/**
 * 高德地图
 * 编辑地址
 */

@Route(path = "/amap/saveCompany")
public class AmapRecruitmentWorkLocationActivity extends BaseActivity implements AMap.OnMapTouchListener, AMap.OnCameraChangeListener, PoiSearch.OnPoiSearchListener, TextWatcher, OnItemChildClickListener, OnItemClickListener, AMap.OnMyLocationChangeListener, GeocodeSearch.OnGeocodeSearchListener {

    @BindView(R.id.map_amap)
    MapView mMapView;
    /**
     * Last device location applied to the camera; it is written only in onMyLocationChange.
     */
    private LatLng currentLatLng;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tv_title_text)
    TextView tvTitleText;
    @BindView(R.id.et_company_location)
    EditText et_company_location;
    /**
     * Category code from the extras; it picks the title text and decides whether submit goes
     * through the region check.
     */
    private String typeCode;
    /**
     * A longitude of 0 means no preset point. In that case no targetLatLng is built from the
     * extras, and device location updates are allowed to move the camera.
     */
    private double workLongitude;
    private double workLatitude;
    private String workAddress;
    AMap aMap;
    /**
     * Initial camera center, set from the extras or, failing that, in initMapAct.
     */
    private LatLng targetLatLng;
    /**
     * Latest successful reverse-geocode result, null until the first one arrives; submit does
     * nothing while it is null.
     */
    private PoiItem selectedPoi;
    /**
     * Created in setupMyLocation; its results come back in onRegeocodeSearched.
     */
    private GeocodeSearch geocodeSearch;


    @Override
    public int getLayoutResID() {
        return R.layout.activity_amap_recruitment_work_location;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

        // publishLocationInfo supplies the fallback camera center used in initMapAct.
        publishLocationInfo = LocationCache.getRequestLocation();

        Bundle mBundle = getIntent().getExtras();
        if (mBundle != null) {
            workAddress = mBundle.getString("workAddress");
            mBundle.getString("workRegion");
            typeCode = mBundle.getString("typeCode");
            workLongitude = mBundle.getDouble("workLongitude");
            workLatitude = mBundle.getDouble("workLatitude");
            et_company_location.setText(workAddress);
            if(workLongitude != 0d) {
                targetLatLng = new LatLng(workLatitude,workLongitude);
            }
            // Title and hint depend on the code's prefix. For example "0213" starts with "02", so
            // the hint is replaced and the title becomes 商铺位置. Codes starting with "11" only
            // change the title, and any other code keeps the layout's text.
            if (!TextUtils.isEmpty(typeCode)) {
                if (typeCode.startsWith("11")) {
                    tvTitleText.setText("店铺地址");
                } else if (typeCode.startsWith("02")) {
                    TextView tv_remind = findViewById(R.id.tv_amap_recruitment_work_location_1);
                    tv_remind.setText("请移动地图选择地址，不可超出首页所选城市范围");
                    if (typeCode.equals("0211")) {
                        tvTitleText.setText("小区地址");
                    } else if (typeCode.equals("0214") || typeCode.equals("0213")) {
                        tvTitleText.setText("商铺位置");
                    } else if (typeCode.equals("0216") || typeCode.equals("0215")) {
                        tvTitleText.setText("厂房位置");
                    }
                }
            }
        }
    }

    @Override
    public void initMapAct(Bundle savedInstanceState) {
        // MapView needs the host lifecycle forwarded: onCreate is forwarded here, and the other
        // calls in the lifecycle overrides below.
        mMapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mMapView.getMap();
            if (targetLatLng == null) {
                // Each coordinate falls back to beijingCenter on its own when the cached value is
                // 0, and the camera then opens on that point at zoom 15.
                targetLatLng = new LatLng(publishLocationInfo.latitude==0?MapConstants.beijingCenter.latitude:publishLocationInfo.latitude,publishLocationInfo.longitude==0?MapConstants.beijingCenter.longitude:publishLocationInfo.longitude);
            }
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(targetLatLng,15));
        }
        setupMyLocation();
    }

    /**
     * Fully transparent (alpha 0), used to hide both the fill and the stroke of the accuracy
     * circle.
     */
    private int transparentColor = Color.argb(0, 0, 0, 0);
    private void setupMyLocation() {
        //去掉高德地图右下角"我的位置"按钮
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        //去掉缩放按钮
        aMap.getUiSettings().setZoomControlsEnabled(false);
        //显示定位图层
        aMap.setMyLocationEnabled(true);
        MyLocationStyle mLocationStyle = new MyLocationStyle();
        //设置定位蓝点的类型
        mLocationStyle.myLocationType(0);
        int drawableId = R.drawable.map_location_marker;
        //替换图标
        mLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(drawableId));
        //不绘制圆圈 透明度变为0 描边宽度为0
        mLocationStyle.strokeColor(transparentColor);
        mLocationStyle.radiusFillColor(transparentColor);
        mLocationStyle.strokeWidth(0);
        aMap.setMyLocationStyle(mLocationStyle);

        // Must exist before the first camera stop, because onCameraChangeFinish uses it without a
        // null check.
        geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(this);
    }

    @Override
    public void initListener() {
        // Requires aMap from initMapAct. Only these three listeners are registered here; the text,
        // list and POI callbacks below stay empty.
        aMap.setOnMyLocationChangeListener(this);
        aMap.setOnMapTouchListener(this);
        aMap.setOnCameraChangeListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(mMapView != null){
            mMapView.onDestroy();
        }
    }

    @Override
    @OnClick
    public void onInnerClick(View v) {
        switch (v.getId()) {
            case R.id.tv_amap_recruitment_work_location_2:
                // The typed text is what gets sent, not the POI title. Manual edits made after the
                // last geocode therefore reach the result, while poiItem still reflects the map
                // center.
                String location = et_company_location.getText().toString().trim();
                if (TextUtils.isEmpty(location)) {
                    ToastUtils.showToastShort("地址必须选择或填写");
                    return;
                }
                // Without a geocoded POI the click is ignored, even if text was entered.
                if (selectedPoi != null) {
                    EventBusJobsPublishCompanyLocation eventBusJobsPublishCompanyLocation = new EventBusJobsPublishCompanyLocation();
                    eventBusJobsPublishCompanyLocation.editLocationStr = location;
                    eventBusJobsPublishCompanyLocation.poiItem = selectedPoi;
                    // Only codes starting with "02" go through the region check; all other codes
                    // post the event and close at once.
                    if (!TextUtils.isEmpty(typeCode)&&typeCode.startsWith("02")) { //租房
                        handleLocationResult(eventBusJobsPublishCompanyLocation);
                    } else {
                        EventBus.getDefault().post(eventBusJobsPublishCompanyLocation);
                        finish();
                    }
                }
                break;
        }
    }

    private void handleLocationResult(EventBusJobsPublishCompanyLocation eventBusJobsPublishCompanyLocation) {
        // First the POI's adCode is compared directly with the cached request code; on a match the
        // result is returned and the screen closes.
        if(selectedPoi.getAdCode().equals(LocationCache.getRequestAdCode())){
            returnLocationResult(eventBusJobsPublishCompanyLocation);
            finish();
        }else{//所选地址的区域码与当前城市不符，查找其所属城市再比较
            // When no city is found for the adCode, neither a result nor a dialog follows, and the
            // screen stays open.
            AddressBean mCityBeanForAdcode = AddressRepository.findCityByCode(selectedPoi.getAdCode());
            if (mCityBeanForAdcode!=null){
                if(mCityBeanForAdcode.getRegioncode().equals(LocationCache.getRequestAdCode())){ //找到与地址对应的城市，与用户所选择的城市是同一个。
                    returnLocationResult(eventBusJobsPublishCompanyLocation);
                    finish();
                }else{
                    // An out-of-range pick only shows a notice. Both buttons do nothing, so the
                    // activity stays open and the user can move the map again.
                    DialogManager.getInstance().showMultiFieldDialog(mContext,
                            "房源位置超出可选范围，请移动地图重新选择", "",
                            "", "", "确定", new DialogClickListener() {
                                @Override
                                public void onClickCancel() {

                                }

                                @Override
                                public void onClickSubmit() { }
                            });
                }
            }
        }
    }

    private void returnLocationResult(EventBusJobsPublishCompanyLocation eventBusJobsPublishCompanyLocation) {
        // The launching intent is reused to carry the result, under the key
        // intent_key_amap_result_data with result code 1302. A LimitAreaMapBean holding the same
        // POI is also posted on EventBus, and callers finish afterwards.
        Intent intent = getIntent();
        Bundle mBundle = new Bundle();
        mBundle.putParcelable("intent_key_amap_result_data", eventBusJobsPublishCompanyLocation);
        intent.putExtras(mBundle);
        setResult(1302, intent);
        LimitAreaMapBean event = new LimitAreaMapBean();
        event.poiItem = selectedPoi;
        EventBus.getDefault().post(event);
    }

    @Override
    public void onMyLocationChange(Location location) {
        // With preset coordinates, device location updates are ignored so the camera stays on the
        // preset point.
        if(workLongitude != 0d){
            Logger.log("Amap======onMyLocationChange=============");
            return;
        }
        double latitude = location.getLatitude();
        double longitude = location.getLongitude();
        currentLatLng = new LatLng(latitude, longitude);
        // Moving the camera leads to onCameraChangeFinish, which geocodes the new center.
        aMap.animateCamera(CameraUpdateFactory.newLatLng(currentLatLng));
    }

    /**
     * Intermediate positions during a drag are ignored; only the final position in
     * onCameraChangeFinish is geocoded.
     */
    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        Logger.log("Amap======onCameraChangeFinish=============");
        LatLng poiCenter = cameraPosition.target;
        // Reverse-geocodes the map center with radius 200. Each camera stop starts a new
        // asynchronous query, and whichever result arrives last overwrites selectedPoi.
        RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(poiCenter.latitude, poiCenter.longitude), 200, GeocodeSearch.AMAP);
        //进行异步查询
        geocodeSearch.getFromLocationAsyn(query);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(mMapView != null){
          mMapView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if(mMapView != null){
            mMapView.onPause();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if(mMapView != null){
            mMapView.onSaveInstanceState(outState);
        }
    }

    /**
     * The POI, text, item and touch callbacks are required by the implemented interfaces and do
     * nothing here.
     */
    @Override
    public void onPoiSearched(com.amap.api.services.poisearch.PoiResult poiResult, int i) {
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void onTouch(MotionEvent motionEvent) {
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        // Any other result code leaves selectedPoi and the address text unchanged.
        if (i == 1000) {
            if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null
                    && regeocodeResult.getRegeocodeAddress().getFormatAddress() != null) {
                // The first nearby POI is preferred. The address's adCode is copied onto it
                // because handleLocationResult compares that code.
                if(regeocodeResult.getRegeocodeAddress().getPois().size()>0){
                    selectedPoi = regeocodeResult.getRegeocodeAddress().getPois().get(0);
                    selectedPoi.setAdCode(regeocodeResult.getRegeocodeAddress().getAdCode());
                    et_company_location.setText(selectedPoi.getTitle());
                }else{
                    // With no POI nearby, a PoiItem is built from the query point, and the
                    // formatted address is shown in the field.
                    String str = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                    selectedPoi = new PoiItem(str,regeocodeResult.getRegeocodeQuery().getPoint(),"","");
                    selectedPoi.setAdCode(regeocodeResult.getRegeocodeAddress().getAdCode());
                    et_company_location.setText(str);
                }
            }
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }
}
