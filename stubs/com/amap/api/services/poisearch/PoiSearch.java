// Stand-in for AMap's search SDK (com.amap.api:search, replaced: its answers come from AMap's own
// servers, which can't be had): a place search by keyword, type code and city, optionally within
// a radius of a centre (nearest first), one page at a time. The stand-in server answers it
// (GET amap/place/search); the listener gets the page on the main thread with code 1000, or null
// and another code when the search failed.
package com.amap.api.services.poisearch;

import android.content.Context;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.SearchClient;

import java.util.LinkedHashMap;
import java.util.Map;

public class PoiSearch {

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    /** What to look for: keywords, type codes ("|" between several) and the city (name or ad code). */
    public static class Query {
        private final String query;
        private final String category;
        private final String city;
        private boolean cityLimit;
        private int pageNum = 1;
        private int pageSize = 20;

        public Query(String query, String category, String city) {
            this.query = query;
            this.category = category;
            this.city = city;
        }

        /** Only places in the query's city. */
        public void setCityLimit(boolean cityLimit) {
            this.cityLimit = cityLimit;
        }

        /** The page, counted from 1 (0 is taken as 1). */
        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }
    }

    /** A circle around a centre; results come nearest first unless told otherwise. */
    public static class SearchBound {
        private final LatLonPoint center;
        private final int radiusInMeters;
        private final boolean distanceSort;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this(center, radiusInMeters, true);
        }

        public SearchBound(LatLonPoint center, int radiusInMeters, boolean distanceSort) {
            this.center = center;
            this.radiusInMeters = radiusInMeters;
            this.distanceSort = distanceSort;
        }
    }

    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("keywords", query.query);
        params.put("types", query.category);
        params.put("city", query.city);
        params.put("cityLimit", String.valueOf(query.cityLimit));
        params.put("currentPage", String.valueOf(Math.max(1, query.pageNum)));
        params.put("pageSize", String.valueOf(query.pageSize));
        if (bound != null) {
            params.put("latitude", String.valueOf(bound.center.getLatitude()));
            params.put("longitude", String.valueOf(bound.center.getLongitude()));
            params.put("radius", String.valueOf(bound.radiusInMeters));
            params.put("sortByDistance", String.valueOf(bound.distanceSort));
        }
        SearchClient.get("amap/place/search", params, (data, code) -> {
            if (listener != null) listener.onPoiSearched(data == null ? null : new PoiResult(SearchClient.pois(data)), code);
        });
    }
}
