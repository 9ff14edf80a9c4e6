// Stand-in for AMap's search SDK (com.amap.api:search, replaced: its answers come from AMap's own
// servers, which can't be had): the result of an address-to-position search, which nothing asks
// for; only the listener's signature names it.
package com.amap.api.services.geocoder;

public final class GeocodeResult {

    private GeocodeResult() {
    }
}
