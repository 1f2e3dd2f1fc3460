// Small stand-in for the AMap search SDK (the real jar is not used for this package), written from
// the app's calls. Reverse geocoding is answered locally from the query's coordinates; nothing is
// sent over the network.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.amap.api.services.core.AMapException;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";
    public static final String GPS = "gps";
    /** Result code of a successful search. */
    public static final int CODE_SUCCESS = 1000;

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private final Context context;
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
        this.context = context;
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public RegeocodeAddress getFromLocation(RegeocodeQuery query) throws AMapException {
        if (query == null || query.getPoint() == null) {
            throw new AMapException("invalid parameter: no point", 1901);
        }
        return new RegeocodeAddress(query.getPoint());
    }

    /** Answers on the main Looper through onRegeocodeSearched(result, 1000). */
    public void getFromLocationAsyn(RegeocodeQuery query) {
        new Handler(Looper.getMainLooper()).post(() -> {
            OnGeocodeSearchListener l = listener;
            if (l == null) return;
            try {
                l.onRegeocodeSearched(new RegeocodeResult(query, getFromLocation(query)), CODE_SUCCESS);
            } catch (AMapException e) {
                l.onRegeocodeSearched(null, e.getErrorCode());
            }
        });
    }
}
