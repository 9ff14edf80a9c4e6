// Stand-in for AMap's search SDK (com.amap.api:search, replaced: its answers come from AMap's own
// servers, which can't be had; this one asks the app's stand-in server): the address found at a
// point, its district's ad code, and the places around it, nearest first.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.PoiItem;

import java.util.List;

public final class RegeocodeAddress {

    private final String formatAddress;
    private final String adCode;
    private final List<PoiItem> pois;

    RegeocodeAddress(String formatAddress, String adCode, List<PoiItem> pois) {
        this.formatAddress = formatAddress;
        this.adCode = adCode;
        this.pois = pois;
    }

    public String getFormatAddress() {
        return formatAddress;
    }

    public String getAdCode() {
        return adCode;
    }

    public List<PoiItem> getPois() {
        return pois;
    }
}
