/*
 * Lazily builds one process-wide holder of the default SharedPreferences for the first Context
 * passed in and writes boolean flags through it.
 */
package com.mg.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class SpUtil {
    public static volatile SpUtil instance;
    public Context context;
    public SharedPreferences sp;

    /**
     * Double-checked locking. Only the first caller's Context is kept, and the Context argument of
     * every later call is ignored.
     */
    public static SpUtil getInstance(Context context) {
        if (instance == null) {
            synchronized (SpUtil.class) {
                if (instance == null) {
                    SpUtil util = new SpUtil();
                    if (util.context == null) {
                        util.context = context;
                    }
                    if (util.sp == null) {
                        util.sp = PreferenceManager.getDefaultSharedPreferences(util.context);
                    }
                    // The field is assigned only after context and sp are set, and it is volatile,
                    // so other threads never see a half-built instance.
                    instance = util;
                }
            }
        }
        return instance;
    }

    public final void saveBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(key, value);
        // apply updates the in-memory preferences at once and writes to disk in the background,
        // without reporting failure.
        editor.apply();
    }

}
