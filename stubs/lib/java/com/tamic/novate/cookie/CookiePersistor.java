// Small stand-in for Novate (com.tamic.novate:novate, not served by any registry), written from
// the app's calls.
package com.tamic.novate.cookie;

import java.util.Collection;
import java.util.List;
import okhttp3.Cookie;

public interface CookiePersistor {
    List<Cookie> loadAll();

    void saveAll(Collection<Cookie> cookies);

    void removeAll(Collection<Cookie> cookies);

    void clear();
}
