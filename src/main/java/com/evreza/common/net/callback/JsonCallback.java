/*
 * Turns a raw response body into the typed result T and routes the request's outcomes to subclass
 * hooks. onHandleResponse reads the body and parseResponse fills the code, msg, dataStr, success
 * and dataResponse fields. onNext then either hands the result to handleResult or, on code 401,
 * logs in again with stored credentials. onCompleted ends with onFinish and onError goes to
 * handleError.
 */
package com.evreza.common.net.callback;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.evreza.common.net.HttpRequester;
import com.evreza.common.net.RequestParams;
import com.evreza.common.util.UserCredentials;
import com.tamic.novate.callback.RxGenericsCallback;

import okhttp3.Call;
import okhttp3.ResponseBody;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.json.JSONObject;

public abstract class JsonCallback<T> extends RxGenericsCallback<T, ResponseBody> {
    /**
     * True when the body is a bare array or its code field is 200; set only in parseResponse.
     */
    protected boolean success;

    private T parseResponse(String responseStr) {
        Log.e(TAG, "transform: " + responseStr);
        try {
            // A body starting with '[' has no envelope, so the whole body is the data and counts
            // as success whatever the code.
            if (responseStr.charAt(0) == '[') {
                dataStr = responseStr;
                success = true;
            } else {
                JSONObject jsonObject = new JSONObject(responseStr);
                code = jsonObject.optInt("code");
                msg = jsonObject.optString("message");

                success = code == 200;
                Object dataObj = jsonObject.opt("data");
                if (dataObj != null) {
                    dataStr = dataObj.toString();
                }
            }

            // T is read from the subclass's direct generic superclass, so a subclass must extend
            // JsonCallback with a concrete type argument. For
            // {"code":200,"message":"ok","data":{"id":1}}, dataStr is {"id":1} and Gson maps it
            // onto T.
            if (!TextUtils.isEmpty(dataStr)) {
                if (dataStr.charAt(0) == '{') {
                    Class<T> dataClass = (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
                    if (dataClass == String.class) {
                        //noinspection unchecked
                        dataResponse = (T) dataStr;
                    } else {
                        dataResponse = new Gson().fromJson(dataStr, dataClass);
                    }
                } else if (dataStr.charAt(0) == '[') {
                    Type dataType = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
                    dataResponse = new Gson().fromJson(dataStr, dataType);
                } else {
                    // Scalar data such as 5 becomes a String or an Integer; for other types
                    // dataResponse is left unchanged.
                    Class<T> dataClass = (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
                    if (dataClass == String.class) {
                        dataResponse = (T) dataStr;
                    } else if (dataClass == Integer.class) {
                        dataResponse = (T) Integer.valueOf(dataStr);
                    }
                }
            }
        } catch (Exception e) {
            // Any failure, including charAt on an empty body or a number Integer.valueOf can't
            // parse, is only printed, and the current dataResponse is returned.
            e.printStackTrace();
        }

        return dataResponse;
    }

    @Override
    public void onCompleted(Object tag) {
        super.onCompleted(tag);
        onFinish();
    }

    public abstract void onFinish();

    @Override
    public void onError(Object tag, com.tamic.novate.Throwable throwable) {
        throwable.printStackTrace();
        handleError(tag, throwable);
    }

    public abstract void handleError(Object tag, Exception e);

    @Override
    public void onCancel(Object tag, com.tamic.novate.Throwable throwable) {

    }

    @Override
    public void onFailure(Call call, IOException e) {
        super.onFailure(call, e);
    }

    @Override
    public T onHandleResponse(ResponseBody response) throws IOException {
        return parseResponse(new String(response.bytes()));
    }

    @Override
    public void onNext(Object tag, int code, String msg, T data) {
        // On 401 the stored credentials are sent again with cookies disabled, and the outer
        // handleResult is not called for this response.
        if (code == 401) {
            // Session failure. Try login again.
            HttpRequester.setCookieDisabled(true);
            RequestParams params = new RequestParams();
            params.put("username", UserCredentials.getUsername());
            params.put("password", UserCredentials.getPassword());
            // This callback overrides onNext, so a 401 from login itself does not start another
            // login.
            HttpRequester.getInstance().put("login", params, new JsonCallback() {
                @Override
                public void onFinish() {

                }

                @Override
                public void handleError(Object tag, Exception e) {
                    // Cookies are enabled again whether the login fails or returns a result.
                    HttpRequester.setCookieDisabled(false);
                }

                @Override
                public void onNext(Object tag, int code, String msg, Object data) {
                    handleResult(success, code, msg, tag, data);
                }

                @Override
                public void handleResult(boolean success, int code, String msg, Object tag, Object data) {
                    HttpRequester.setCookieDisabled(false);
                }
            });
        } else {
            // Passes the message parsed from the body, not the msg argument.
            handleResult(success, code, this.msg, tag, data);
        }
    }

    public abstract void handleResult(boolean success, int code, String msg, Object tag, T data);
}
