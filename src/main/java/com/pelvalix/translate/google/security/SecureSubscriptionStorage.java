/*
 * Stores subscription and permanent-purchase fields in an EncryptedSharedPreferences file, and
 * falls back to MMKV under prefixed keys when that file could not be opened or a read or write
 * throws. A single shared instance comes from getInstance. The typed getters and setters each try
 * the encrypted store first and use MMKV only on failure. The business methods write or clear
 * fixed keys through those setters.
 */
package com.pelvalix.translate.google.security;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import com.mg.base.MmkvUtils;

import java.io.IOException;
import java.security.GeneralSecurityException;

/**
 * 安全的订阅信息存储类
 * 使用 EncryptedSharedPreferences 加密存储敏感的订阅信息
 */
@SuppressWarnings("all")
public class SecureSubscriptionStorage {

    /**
     * Prefix added to every key on the MMKV fallback path only; for example "sub_token" is stored
     * in MMKV as "ssub_sub_token", so fallback entries are kept apart from other MMKV keys.
     */
    private static final String PREFIX = "ssub_";

    /**
     * Null when initEncryptedPrefs caught an exception, which sends every accessor straight to
     * MMKV.
     */
    public final EncryptedSharedPreferences preferences;
    public final Context appContext;
    /**
     * Read without a lock in getInstance, so it is volatile to make the fully built object visible
     * to other threads.
     */
    public static volatile SecureSubscriptionStorage instance;


    public SecureSubscriptionStorage(Context context) {
        this.appContext = context.getApplicationContext();
        this.preferences = initEncryptedPrefs(context);
    }

    /**
     * Double-checked locking: only the first caller's context is used, and later context arguments
     * are ignored.
     */
    public static SecureSubscriptionStorage getInstance(Context context) {
        if (instance == null) {
            synchronized (SecureSubscriptionStorage.class) {
                if (instance == null) {
                    instance = new SecureSubscriptionStorage(context);
                }
            }
        }
        return instance;
    }

    private EncryptedSharedPreferences initEncryptedPrefs(Context context) {
        try {
            Context ctx = context.getApplicationContext();
            MasterKey masterKey = new MasterKey.Builder(ctx)
                    .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                    .build();
            // create's declared return type is SharedPreferences, so it is cast to the concrete
            // type stored in the field.
            return (EncryptedSharedPreferences) EncryptedSharedPreferences.create(
                    ctx,
                    "secure_subscription",
                    masterKey,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            );
        } catch (GeneralSecurityException | IOException e) {
            e.getMessage();
            // Returning null rather than rethrowing lets construction succeed, with all storage
            // going to MMKV.
            return null;
        }
    }

    // ==================== getter & setter ====================

    public String getString(String key) {
        if (preferences != null) {
            try {
                return preferences.getString(key, null);
            } catch (Throwable e) {
                e.getMessage();
            }
        }
        // Reached when the encrypted store is null or its read threw; a missing key yields null
        // here as well.
        return MmkvUtils.getInstance(appContext)
                .getString(PREFIX + key, null);
    }

    public void putString(String key, String value) {
        if (preferences != null) {
            try {
                // A null value removes the key from the encrypted store, whereas the MMKV path
                // below stores an empty string, so a later getString returns null or "" depending
                // on which store was used.
                if (value == null) {
                    preferences.edit().remove(key).apply();
                } else {
                    preferences.edit().putString(key, value).apply();
                }
                // Returning here prevents a successful encrypted write from also being mirrored
                // into MMKV.
                return;
            } catch (Throwable e) {
                e.getMessage();
            }
        }
        MmkvUtils.getInstance(appContext)
                .putString(PREFIX + key, value == null ? "" : value);
    }

    public long getLong(String key) {
        if (preferences != null) {
            try {
                // A missing key reads as 0, which callers treat as "never set".
                return preferences.getLong(key, 0L);
            } catch (Throwable e) {
                e.getMessage();
            }
        }
        return MmkvUtils.getInstance(appContext)
                .getLong(PREFIX + key, 0L);
    }

    /**
     * Parameter order is value first, then key, unlike putString and putBoolean.
     */
    public void putLong(long value, String key) {
        if (preferences != null) {
            try {
                preferences.edit().putLong(key, value).apply();
                return;
            } catch (Throwable e) {
                e.getMessage();
            }
        }
        // MmkvUtils.putLong here is also called with the value first, then the key.
        MmkvUtils.getInstance(appContext).putLong(value, PREFIX + key);
    }

    public boolean getBoolean(String key) {
        if (preferences != null) {
            try {
                return preferences.getBoolean(key, false);
            } catch (Throwable e) {
                e.getMessage();
            }
        }
        return MmkvUtils.getInstance(appContext)
                .getBoolean(PREFIX + key, false);
    }

    public void putBoolean(String key, boolean value) {
        if (preferences != null) {
            try {
                preferences.edit().putBoolean(key, value).apply();
                return;
            } catch (Throwable e) {
                e.getMessage();
            }
        }
        MmkvUtils.getInstance(appContext)
                .putBoolean(PREFIX + key, value);
    }

    // ==================== 核心业务字段 ====================

    public void setVerifyGraceUntil(long timestampMs) {
        // Written through putLong, so a value of 0 reads back the same as an absent key.
        putLong(timestampMs, "verify_grace_until_ms");
    }

    public void clearPermissionData() {
        // Each putString with null removes the key from the encrypted store, or blanks it in MMKV
        // on the fallback path.
        putString("perm_order_id", null);
        putString("perm_token", null);
        putString("perm_product_id", null);
    }

    public void clearSubscriptionData() {
        putString("sub_order_id", null);
        putString("sub_token", null);
        putString("sub_product_id", null);
    }
}
