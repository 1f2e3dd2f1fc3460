// Small stand-in for the AMap search SDK (the real jar is not used for this package), written from
// the app's calls: only a parameter type of the listener.
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
