package com.mg.base;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Turns a request object into what a service method takes: its fields as a form or query map, or
 * its JSON as a request body.
 */
public class HttpUtil {

    /**
     * The fields that Gson writes (null fields are left out), each as its JSON text; a string
     * field gives its plain value.
     */
    public static Map<String, String> toMap(Object req) {
        Map<String, String> map = new HashMap<>();
        JsonObject json = new com.google.gson.Gson().toJsonTree(req).getAsJsonObject();
        for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
            JsonElement value = entry.getValue();
            map.put(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
        }
        return map;
    }

    public static RequestBody toRequestBody(Object req) {
        return RequestBody.create(GsonUtil.toJson(req), MediaType.parse("application/json; charset=UTF-8"));
    }
}
