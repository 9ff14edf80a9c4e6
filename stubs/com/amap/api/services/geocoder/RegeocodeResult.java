// Stand-in for AMap's search SDK (com.amap.api:search, replaced: its answers come from AMap's own
// servers, which can't be had; this one asks the app's stand-in server): a query and its address.
package com.amap.api.services.geocoder;

public final class RegeocodeResult {

    private final RegeocodeQuery query;
    private final RegeocodeAddress address;

    RegeocodeResult(RegeocodeQuery query, RegeocodeAddress address) {
        this.query = query;
        this.address = address;
    }

    public RegeocodeQuery getRegeocodeQuery() {
        return query;
    }

    public RegeocodeAddress getRegeocodeAddress() {
        return address;
    }
}
