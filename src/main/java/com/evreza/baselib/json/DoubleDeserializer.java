/*
 * Gson deserializer for Double that returns -1 for a JsonNull or for text that fails number
 * conversion, and logs which of the two happened through LogUtils.
 */
package com.evreza.baselib.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.evreza.baselib.util.LogUtils;

import java.lang.reflect.Type;

public class DoubleDeserializer implements JsonDeserializer<Double> {

    // 反序列化失败的返回值
    private double fallback = -1;

    @Override
    public Double deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        if (json.isJsonNull()) {
            LogUtils.log("字段为空");
            return fallback;
        }

        try {
            // Example: the string "12.5" parses to 12.5, while "abc" throws NumberFormatException
            // and yields -1; a real -1 in the JSON gives the same result as these failures.
            return json.getAsDouble();
        } catch (NumberFormatException e) {
            LogUtils.log("数值转换失败");
            return fallback;
        }
    }
}
