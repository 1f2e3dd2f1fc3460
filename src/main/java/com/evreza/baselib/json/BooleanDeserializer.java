/*
 * Gson deserializer for Boolean that turns a JsonNull, or a NumberFormatException during
 * conversion, into false and logs a short message through LogUtils.
 */
package com.evreza.baselib.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.evreza.baselib.util.LogUtils;

import java.lang.reflect.Type;

public class BooleanDeserializer implements JsonDeserializer<Boolean> {

    // 反序列化失败的返回值
    private boolean fallback = false;

    @Override
    public Boolean deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // Returning the primitive fallback means callers that unbox the result see false rather
        // than a null Boolean.
        if (json.isJsonNull()) {
            LogUtils.log("json 为空");
            return fallback;
        }

        try {
            // For a non-boolean primitive Gson parses its text, so anything other than "true"
            // (ignoring case) gives false here, not the fallback.
            return json.getAsBoolean();
        } catch (NumberFormatException e) {
            LogUtils.log("数值转换失败");
            return fallback;
        }
    }
}
