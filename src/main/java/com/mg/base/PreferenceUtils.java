/*
 * Lazily builds one process-wide holder for the SharedPreferences file "shipin", opened with
 * MODE_MULTI_PROCESS; only the Context from the first getInstance call is used.
 */
package com.mg.base;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceUtils {
    public final SharedPreferences preferences;
    public static PreferenceUtils instance;

    public PreferenceUtils(Context context) {
        preferences = context.getSharedPreferences("shipin", Context.MODE_MULTI_PROCESS);
    }

    public static PreferenceUtils getInstance(Context context){
        if (instance==null){
            instance = new PreferenceUtils(context);
        }
        return instance;
    }
}
