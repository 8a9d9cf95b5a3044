package com.mg.base;

import com.google.gson.Gson;

/**
 * One shared Gson for turning request objects and saved lists into JSON.
 */
public class GsonUtil {
    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}
