/*
 * Collects request parameters in insertion order for a form map or a JSON body. put and putInt add
 * single entries, addJson merges the top-level keys of a JSON text, getParams hands out the live
 * map, and toJsonString serializes it with org.json.
 */
package com.evreza.common.net;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 请求参数
 */
public class RequestParams {

  private Map<String, Object> params = new LinkedHashMap<>();


  public void addJson(String string) {
    try {
      com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSON.parseObject(string);
      if (params == null) {
        params = new LinkedHashMap<>();
      }
      for (Map.Entry<String, Object> entry : jsonObject.entrySet()) {
        if (entry.getValue() instanceof Integer) {
          // An Integer value of -1000 is skipped, so for {"a":-1000,"b":2} only b is added; a
          // repeated key overwrites the earlier entry.
          if (((int) entry.getValue() == -1000)) {
            continue;
          }
        }
        params.put(entry.getKey(), entry.getValue());
      }
    } catch (Exception e) {
      // Unparseable or null input only prints a stack trace and leaves the map unchanged.
      e.printStackTrace();
    }
  }

  public void putInt(String key, int value) {
    // Stores the number as a String, so toJsonString emits "5" rather than 5.
    put(key, String.valueOf(value));
  }

  public void put(String key, Object value) {
    if (params == null) {
      params = new LinkedHashMap<>();
    }
    params.put(key, value);
  }

  public Map<String, Object> getParams() {
    if (params == null) {
      params = new LinkedHashMap<>();
    }
    return params;
  }

  String toJsonString() {
    JSONObject jsonObject = new JSONObject();
    for (Map.Entry<String, Object> entry : params.entrySet()) {
      try {
        jsonObject.put(entry.getKey(), entry.getValue());
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
    return jsonObject.toString();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    for (Map.Entry<String, Object> entry : params.entrySet()) {
      builder.append(entry.getKey());
      builder.append(":");
      builder.append(entry.getValue());
      builder.append("\t");
    }
    return builder.toString();
  }
}
