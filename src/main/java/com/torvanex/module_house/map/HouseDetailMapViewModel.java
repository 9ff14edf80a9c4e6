/*
 * Runs an asynchronous AMap POI search for one category within 2000 metres of the house and turns
 * the places found into list rows and map markers. The activity sets the house coordinates through
 * setLocation and calls searchPois for each category tap. The result callback builds two lists in
 * the same order and passes both to resultListener in a single onSearchResults call.
 */
package com.torvanex.module_house.map;

import android.app.Application;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.torvanex.library_base.viewModel.BaseViewModel;
import com.torvanex.module_house.R;
import com.torvanex.module_house.map.viewmodel.HouseDetailMapResultItemViewModel;

import java.util.ArrayList;
import java.util.List;

public class HouseDetailMapViewModel extends BaseViewModel
implements PoiSearch.OnPoiSearchListener {

    /**
     * Set by the activity; while it is null, search results are thrown away.
     */
    public SearchResultListener resultListener;
    private PoiSearch poiSearch;
    //房源位置经纬度坐标
    private double longitude;
    private double latitude;

    /**
     * -1 means no icon was supplied, and markers then use house_detail_map_icon instead.
     */
    private int markerIconResId = -1;

    public HouseDetailMapViewModel(@NonNull Application app) {
        super(app);
    }

    public void setLocation(double longitude, double latitude){
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public void searchPois(String searchKey, int markerIconResId){
        // Stored before the search starts because onPoiSearched reads it when the results arrive.
        this.markerIconResId = markerIconResId;
        if (TextUtils.isEmpty(searchKey)){
            searchKey = "";
        }
        // The category code goes in the second argument, with the keyword and city left empty;
        // with a page size of 20 and page 1, at most 20 places come back.
        PoiSearch.Query query  = new PoiSearch.Query("", searchKey, "");
        query.setPageSize(20);
        query.setPageNum(1);

        final PoiSearch search = new PoiSearch(getApplication(), query);
        // poiSearch always holds the newest search, and each listener below keeps its own search.
        // After taps on categories A and then B, A's late callback sees poiSearch == B and is
        // ignored.
        poiSearch = search;
        // LatLonPoint takes the latitude first; the radius is 2000 metres around the house.
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(latitude, longitude), 2000));

        // Only the most recent search delivers its results.
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult result, int resultCode) {
                if (search == poiSearch) {
                    HouseDetailMapViewModel.this.onPoiSearched(result, resultCode);
                }
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int resultCode) {
                if (search == poiSearch) {
                    HouseDetailMapViewModel.this.onPoiItemSearched(poiItem, resultCode);
                }
            }
        });
        // 异步POI查询
        poiSearch.searchPOIAsyn();
    }

    @Override
    public void onPoiSearched(PoiResult result, int resultCode) {
        // A null result or an unset listener ends the call here with no callback.
        if (result != null && resultListener != null){
           List<HouseDetailMapResultItemViewModel> items = new ArrayList<>();

           List<MarkerOptions> markerOptionsList = new ArrayList<>();

           for (PoiItem poi : result.getPois()){
               HouseDetailMapResultItemViewModel item = new HouseDetailMapResultItemViewModel();
               item.name = poi.getTitle();
               // The distance becomes text with an m suffix; for example, 350 becomes 350m.
               item.distance = String.valueOf(poi.getDistance()) + "m";
               item.sub = poi.getSnippet();
               item.lat = poi.getLatLonPoint().getLatitude();
               item.lng = poi.getLatLonPoint().getLongitude();

               items.add(item);

               MarkerOptions markerOptions = new MarkerOptions();
               markerOptions.position(new LatLng(poi.getLatLonPoint().getLatitude(), poi.getLatLonPoint().getLongitude()));
               markerOptions.draggable(false);
               markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getApplication().getResources(), markerIconResId == -1 ? R.drawable.house_detail_map_icon : markerIconResId)));
               markerOptions.setFlat(true);

               // The row and the marker are added in the same pass of the loop, so index i in
               // items and index i in markerOptionsList always refer to the same place.
               markerOptionsList.add(markerOptions);
           }

           resultListener.onSearchResults(items, markerOptionsList);
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int resultCode) {

    }

    public interface SearchResultListener{
        void onSearchResults(List<HouseDetailMapResultItemViewModel> items, List<MarkerOptions> markerOptionsList);
    }
}
