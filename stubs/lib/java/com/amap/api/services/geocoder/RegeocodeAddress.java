// Small stand-in for the AMap search SDK (the real jar is not used for this package), written from
// the app's calls. With no network lookup, the formatted address is the coordinates themselves.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;
import java.util.Locale;

public class RegeocodeAddress {
    private final String formatAddress;

    public RegeocodeAddress(LatLonPoint point) {
        formatAddress = point == null ? ""
                : String.format(Locale.US, "%.5f,%.5f", point.getLatitude(), point.getLongitude());
    }

    public String getFormatAddress() {
        return formatAddress;
    }
}
