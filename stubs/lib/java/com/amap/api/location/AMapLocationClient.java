// Small stand-in for the AMap location SDK (the real jar is not used for this package), written
// from the app's calls. There is no GPS device and no network lookup here: startLocation()
// answers, on the main Looper after RESULT_DELAY_MS, with one AMapLocation carrying error code 12
// (no location permission / no device) and latitude/longitude 0. The delay mimics a real attempt
// and keeps a caller that restarts on failure from spinning the main Looper.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    public static final long RESULT_DELAY_MS = 1000;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) {
        this.context = context;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        if (this.listener == listener) this.listener = null;
    }

    public void startLocation() {
        started = true;
        mainHandler.removeCallbacksAndMessages(null);
        mainHandler.postDelayed(() -> {
            if (option.isOnceLocation()) started = false;
            AMapLocationListener l = listener;
            if (l == null) return;
            AMapLocation location = new AMapLocation("lbs");
            location.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION);
            location.setErrorInfo("no location permission or no positioning device");
            l.onLocationChanged(location);
        }, RESULT_DELAY_MS);
    }

    public void stopLocation() {
        started = false;
        mainHandler.removeCallbacksAndMessages(null);
    }

    public boolean isStarted() {
        return started;
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }
}
