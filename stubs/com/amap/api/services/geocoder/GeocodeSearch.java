// Stand-in for AMap's search SDK (com.amap.api:search, replaced: its answers come from AMap's own
// servers, which can't be had): the position-to-address search. The stand-in server answers it
// (GET amap/geocode/regeo); the listener gets the address on the main thread with code 1000, or
// null and another code when the search failed.
package com.amap.api.services.geocoder;

import android.content.Context;

import com.amap.api.services.core.SearchClient;

import java.util.LinkedHashMap;
import java.util.Map;

public class GeocodeSearch {

    /** Coordinates in AMap's own system (the only kind the stand-in knows). */
    public static final String AMAP = "autonavi";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("latitude", String.valueOf(query.getPoint().getLatitude()));
        params.put("longitude", String.valueOf(query.getPoint().getLongitude()));
        params.put("radius", String.valueOf(Math.round(query.getRadius())));
        SearchClient.get("amap/geocode/regeo", params, (data, code) -> {
            if (listener == null) return;
            RegeocodeResult result = data == null ? null : new RegeocodeResult(query, new RegeocodeAddress(
                    SearchClient.text(data, "formatAddress"), SearchClient.text(data, "adCode"), SearchClient.pois(data)));
            listener.onRegeocodeSearched(result, code);
        });
    }
}
