/*
 * Declares callbacks for a list of strings, a message, and completion.
 */
package com.evreza.baselib.callback;

import java.util.List;

public interface ResultCallback {
    void onItems(List<String> items);

    void onMessage(String msg);

    void onFinish();
}
