// Small stand-in for Novate (com.tamic.novate:novate, not served by any registry), written from
// the app's calls: a callback whose subclass parses code / msg / data from the body.
package com.tamic.novate.callback;

import okhttp3.Call;

public abstract class RxGenericsCallback<T, E> extends ResponseCallback<T, E> {
    protected T dataResponse;
    protected int code;
    protected String msg;
    protected String dataStr;

    @Override
    public void onNext(Object tag, Call call, T response) {
        onNext(tag, code, msg, response);
    }

    public abstract void onNext(Object tag, int code, String msg, T data);
}
