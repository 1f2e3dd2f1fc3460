// Small stand-in for Novate (com.tamic.novate:novate, not served by any registry), written from
// the app's calls. An HTTP client drives it either by enqueueing it as an okhttp3.Callback (the tag
// is then read from Request.tag(), so set it with Request.Builder.tag(tag)) or by calling
// onStart / onResponse(tag, call, response) / onFailure itself. Results are delivered on the main thread: directly when the caller is already
// on it, otherwise posted to the main Looper.
package com.tamic.novate.callback;

import android.os.Handler;
import android.os.Looper;
import com.tamic.novate.Throwable;
import java.io.IOException;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class ResponseCallback<T, E> implements Callback {
    /** Code reported for a network failure (no HTTP status). */
    public static final int ERROR_NETWORK = -1;
    /** Code reported when the body could not be handled. */
    public static final int ERROR_PARSE = -2;

    protected String TAG = "ResponseCallback";

    public ResponseCallback() {
    }

    /** Called by the client before the request is sent; does nothing by default. */
    public void onStart(Object tag) {
    }

    /** Called once after a response was handled; does nothing by default. */
    public void onCompleted(Object tag) {
    }

    public abstract T onHandleResponse(ResponseBody response) throws Exception;

    public abstract void onError(Object tag, Throwable e);

    public abstract void onCancel(Object tag, Throwable e);

    public abstract void onNext(Object tag, Call call, T response);

    @Override
    public void onFailure(Call call, IOException e) {
        Object tag = tagOf(call);
        Throwable error = new Throwable(e, ERROR_NETWORK);
        if (call != null && call.isCanceled()) {
            deliver(() -> onCancel(tag, error));
        } else {
            deliver(() -> onError(tag, error));
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        onResponse(tagOf(call), call, response);
    }

    /** Handles the body on the calling thread, then reports onNext and onCompleted, or onError. */
    public void onResponse(Object tag, Call call, Response response) {
        try {
            if (!response.isSuccessful()) {
                Throwable error = new Throwable(new IOException("HTTP " + response.code() + " "
                        + response.message()), response.code());
                deliver(() -> onError(tag, error));
                return;
            }
            final T result;
            try {
                result = onHandleResponse(response.body());
            } catch (Exception e) {
                deliver(() -> onError(tag, new Throwable(e, ERROR_PARSE)));
                return;
            }
            deliver(() -> {
                try {
                    onNext(tag, call, result);
                } catch (RuntimeException e) {
                    onError(tag, new Throwable(e, ERROR_PARSE));
                    return;
                }
                onCompleted(tag);
            });
        } finally {
            response.close();
        }
    }

    /** Reports an error found while handling a result: onError, carrying the exception's message. */
    protected void finalOnError(Exception e) {
        deliver(() -> onError(null, new Throwable(e, ERROR_PARSE)));
    }

    private static Object tagOf(Call call) {
        return call == null ? null : call.request().tag();
    }

    private static void deliver(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            new Handler(Looper.getMainLooper()).post(r);
        }
    }
}
