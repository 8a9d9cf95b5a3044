/*
 * Stores typed key-value settings in an MMKV store with ID "shipin". When MMKV cannot be opened,
 * it falls back to the SharedPreferences file of the same name through PreferenceUtils.
 * getInstance must run before any accessor, because it chooses the backend once. After that, every
 * get, put and remove tests mmkv for null to decide where the call goes. The first Context passed
 * is kept and reused for the fallback.
 */
package com.mg.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.tencent.mmkv.MMKV;
import com.tencent.mmkv.MMKVConfig;

public class MmkvUtils {
    public static MmkvUtils instance;
    public MMKV mmkv;
    public Context context;


    /**
     * Opening the store throws when MMKV has not been initialized, so the catch initializes it
     * with the given context and retries. If the retry also throws, mmkv is left null and every
     * accessor uses SharedPreferences.
     */
    public static MmkvUtils getInstance(Context context){
        if (instance==null){
            MmkvUtils preferenceUtils = new MmkvUtils();
            preferenceUtils.context = context;
            MMKV mmkv;
            try {
                mmkv = MMKV.mmkvWithID("shipin", new MMKVConfig());
            }catch (Throwable e){
                // Initialize MMKV first, then retry opening the store; fall back to SharedPreferences on failure
                try {
                    Looper.getMainLooper();
                    Looper.myLooper();
                    MMKV.initialize(preferenceUtils.context);
                    mmkv = MMKV.mmkvWithID("shipin", new MMKVConfig());
                } catch (Throwable e1) {
                    mmkv = null;
                }
            }

            // The instance is saved even when mmkv is null, so a failed open is not retried later
            // in the process and the fallback stays in force.
            preferenceUtils.mmkv=mmkv;
            instance = preferenceUtils;
        }
        return instance;

    }

    /**
     * Each getter returns defValue when the key is absent from the active backend; the two
     * backends are separate stores, so a value written to one is not read from the other.
     */
    public final int getInt(String key, int defValue) {
        return mmkv != null ? mmkv.decodeInt(key, defValue) : PreferenceUtils.getInstance(context).preferences.getInt(key, defValue);
    }

    /**
     * Takes the value before the key, as putLong does, while putFloat, putString and putBoolean
     * take the key first.
     */
    public final void putInt(int value, String key) {
        if(mmkv != null) {
            mmkv.encode(key, value);
            return;
        }

        SharedPreferences.Editor editor = PreferenceUtils.getInstance(context).preferences.edit();
        editor.putInt(key, value);
        // apply() writes asynchronously, so the call returns before the value reaches disk.
        editor.apply();
    }

    public final long getLong(String key, long defValue) {
        return mmkv != null ? mmkv.decodeLong(key, defValue) : PreferenceUtils.getInstance(context).preferences.getLong(key, defValue);
    }

    public final void putLong(long value, String key) {
        if(mmkv != null) {
            mmkv.encode(key, value);
            return;
        }

        SharedPreferences.Editor editor = PreferenceUtils.getInstance(context).preferences.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    public final float getFloat(String key, float defValue) {
        return mmkv != null ? mmkv.decodeFloat(key, defValue) : PreferenceUtils.getInstance(context).preferences.getFloat(key, defValue);
    }

    public final void putFloat(String key, float value) {
        if(mmkv != null) {
            mmkv.encode(key, value);
            return;
        }

        SharedPreferences.Editor editor = PreferenceUtils.getInstance(context).preferences.edit();
        editor.putFloat(key, value);
        editor.apply();
    }

    public final String getString(String key, String defValue) {
        return mmkv != null ? mmkv.decodeString(key, defValue) : PreferenceUtils.getInstance(context).preferences.getString(key, defValue);
    }

    public final void putString(String key, String value) {
        if(mmkv != null) {
            mmkv.encode(key, value);
            return;
        }

        SharedPreferences.Editor editor = PreferenceUtils.getInstance(context).preferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public final boolean getBoolean(final String key, final boolean defValue) {
        return (mmkv != null) ? mmkv.decodeBool(key, defValue) : PreferenceUtils.getInstance(context).preferences.getBoolean(key, defValue);
    }

    public final void putBoolean(String key, boolean value) {
        if(mmkv != null) {
            mmkv.encode(key, value);
            return;
        }

        SharedPreferences.Editor editor = PreferenceUtils.getInstance(context).preferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    /**
     * Deletes from MMKV, or from SharedPreferences when the fallback is in use, and any
     * exception is swallowed.
     */
    public final void remove(String key) {
        try {
            if(mmkv != null) {
                mmkv.removeValueForKey(key);
            } else {
                PreferenceUtils.getInstance(context).preferences.edit().remove(key).apply();
            }
        }catch (Exception e){
        }
    }
}
