// Small stand-in for the AMap location SDK (the real jar is not used for this package), written
// from the app's calls.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
