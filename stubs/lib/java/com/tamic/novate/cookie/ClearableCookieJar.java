// Small stand-in for Novate (com.tamic.novate:novate, not served by any registry), written from
// the app's calls.
package com.tamic.novate.cookie;

import okhttp3.CookieJar;

public interface ClearableCookieJar extends CookieJar {
    void clear();

    void clearSession();
}
