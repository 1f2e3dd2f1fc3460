/*
 * Gson deserializer for Integer that yields -1 for a JsonNull or for text that fails integer
 * conversion, and logs the reason through LogUtils.
 */
package com.evreza.baselib.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.evreza.baselib.util.LogUtils;

import java.lang.reflect.Type;

public class IntegerDeserializer implements JsonDeserializer<Integer> {

    // 反序列化失败的返回值
    private int fallback = -1;

    @Override
    public Integer deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        if (json.isJsonNull()) {
            LogUtils.log("json 为空");
            return fallback;
        }

        try {
            // A string such as "7" parses to 7, while "7.5" or "abc" given as a string fails
            // Integer parsing and returns -1, the same value a real -1 would give.
            return json.getAsInt();
        } catch (NumberFormatException e) {
            LogUtils.log("数值转换失败");
            return fallback;
        }
    }
}
