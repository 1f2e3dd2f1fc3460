// Small stand-in for Novate (com.tamic.novate:novate, not served by any registry), written from
// the app's calls: an in-memory cookie set whose iterator supports remove().
package com.tamic.novate.cache;

import java.util.Collection;
import okhttp3.Cookie;

public interface CookieCache extends Iterable<Cookie> {
    void addAll(Collection<Cookie> cookies);

    void clear();
}
