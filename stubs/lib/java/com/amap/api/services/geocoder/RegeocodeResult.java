// Small stand-in for the AMap search SDK (the real jar is not used for this package), written from
// the app's calls.
package com.amap.api.services.geocoder;

public class RegeocodeResult {
    private final RegeocodeQuery query;
    private final RegeocodeAddress address;

    public RegeocodeResult(RegeocodeQuery query, RegeocodeAddress address) {
        this.query = query;
        this.address = address;
    }

    public RegeocodeAddress getRegeocodeAddress() {
        return address;
    }

    public RegeocodeQuery getRegeocodeQuery() {
        return query;
    }
}
