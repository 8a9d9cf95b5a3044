/*
 * Keeps subscription and one-time purchase records in an encrypted store that opens lazily, with
 * getInstance handing out one shared object. Every getter and setter first calls getSecurePrefs;
 * on the main thread that only starts a background open and returns null, so early calls read and
 * write the fallback store. Each fallback write is added to a dirty-key list, and once the
 * encrypted store opens, migrateFallbackToSecure copies those keys and a fixed set of state keys
 * into it before the store is published. Any exception from the encrypted store disables it for
 * the rest of this object's life and deletes its file.
 */
package unnamed;

import android.content.Context;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import com.mg.base.MmkvUtils;
import android.content.SharedPreferences;
import android.os.Looper;
import android.text.TextUtils;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Keeps purchase and subscription state in encrypted preferences. If that store cannot be opened,
 * or any call on it throws, it falls back to plain MmkvUtils entries under "ssub_"-prefixed keys.
 */
public final class SecureSubStore {

    /**
     * Set once by getInstance under double-checked locking; volatile so other threads see a fully
     * built object.
     */
    public static volatile SecureSubStore instance;
    private static final String PREF_KEY_PREFIX = "ssub_";
    /**
     * Name of the encrypted preferences file, used both to open it and to delete it after a
     * failure.
     */
    private static final String SECURE_PREF_NAME = "secure_sub_v1";

    public final Context appContext;
    /**
     * Null until initEncryptedPrefs succeeds, and null again after disableSecurePrefs.
     */
    public volatile EncryptedSharedPreferences securePrefs;
    /**
     * Once true, neither init path tries again, so every later call uses the fallback store.
     */
    public volatile boolean securePrefsUnavailable;
    /**
     * Lets startAsyncInit launch at most one background thread; it is never reset.
     */
    public final AtomicBoolean initStarted = new AtomicBoolean(false);

    public SecureSubStore(Context context) {
        // Keeps the application context, so a singleton first built from an Activity does not
        // retain that Activity.
        appContext = context.getApplicationContext();
    }

    /**
     * Clearing goes through putString with null, which removes the key from the encrypted store or
     * writes an empty string to the fallback.
     */
    public final void clearSubscriptionState() {
        putString("sub_order_id", null);
        putString("sub_token", null);
        putString("sub_product_id", null);
    }

    public final void clearPermissionState() {
        putString("perm_order_id", null);
        putString("perm_token", null);
        putString("perm_product_id", null);
    }

    /**
     * The first test skips the lock once a result exists; the second, inside the lock, stops two
     * threads from opening the store twice.
     */
    public final void initEncryptedPrefs() {
        if (securePrefs != null || securePrefsUnavailable) return;
        synchronized (this) {
            if (securePrefs != null || securePrefsUnavailable) return;
            EncryptedSharedPreferences created = createEncryptedPrefs(appContext);
            // A first failure gets one more attempt through recoverEncryptedPrefs, which may
            // delete the file before retrying.
            if (created == null) created = recoverEncryptedPrefs();
            if (created == null) { securePrefsUnavailable = true; return; }
            // Migration runs before securePrefs is set, so no reader sees the encrypted store
            // until fallback values have been copied in.
            migrateFallbackToSecure(created);
            securePrefs = created;
        }
    }

    /**
     * When the encrypted store is missing or throws, the value comes from the fallback, and a
     * throw also disables the encrypted store for later calls; false when the key is absent.
     */
    public final boolean getBoolean(String key) {
        EncryptedSharedPreferences sp = getSecurePrefs();
        if (sp != null) {
            try { return sp.getBoolean(key, false); }
            catch (Throwable t) { t.getMessage(); disableSecurePrefs(); }
        }
        return MmkvUtils.getInstance(appContext).getBoolean(prefKey(key), false);
    }

    public final long getLong(String key) {
        EncryptedSharedPreferences sp = getSecurePrefs();
        if (sp != null) {
            try { return sp.getLong(key, 0L); }
            catch (Throwable t) { t.getMessage(); disableSecurePrefs(); }
        }
        return MmkvUtils.getInstance(appContext).getLong(prefKey(key), 0L);
    }

    // Off the main thread the encrypted store is opened synchronously; on it, opening is started in the background.
    public final EncryptedSharedPreferences getSecurePrefs() {
        EncryptedSharedPreferences sp = securePrefs;
        if (sp != null) return sp;
        // On the main thread the caller gets null and uses the fallback store for this call.
        if (Looper.myLooper() == Looper.getMainLooper()) { startAsyncInit(); return null; }
        initEncryptedPrefs();
        // The field is read again because initEncryptedPrefs can leave it null when opening fails.
        return securePrefs;
    }

    public final String getString(String key) {
        EncryptedSharedPreferences sp = getSecurePrefs();
        if (sp != null) {
            try { return sp.getString(key, null); }
            catch (Throwable t) { t.getMessage(); disableSecurePrefs(); }
        }
        // After a clear that went to the fallback this returns an empty string rather than null,
        // because putString stores "" there for null.
        return MmkvUtils.getInstance(appContext).getString(prefKey(key), null);
    }

    /**
     * Synchronized with the init block. Only the first caller after a failure acts; later ones
     * find securePrefs null and return, so the unavailable flag is never set by this method alone.
     */
    public final synchronized void disableSecurePrefs() {
        if (securePrefs == null) return;
        securePrefs = null;
        securePrefsUnavailable = true;
        // Deleting the file means the next open creates an empty file, which migration then fills
        // from the fallback.
        try { appContext.deleteSharedPreferences(SECURE_PREF_NAME); }
        catch (Throwable t) { t.getMessage(); }
    }

    /**
     * The thread is a daemon, so it does not keep the process alive; the checks before it avoid
     * starting a thread when the outcome is already known.
     */
    public final void startAsyncInit() {
        if (securePrefs != null || securePrefsUnavailable) return;
        if (initStarted.compareAndSet(false, true)) {
            Thread t = new Thread(this::initEncryptedPrefs, "secure-substore-init");
            t.setDaemon(true);
            t.start();
        }
    }

    /**
     * After a successful encrypted write the fallback copy is removed, so a later migration cannot
     * copy an older fallback value over it.
     */
    public final void putBoolean(String key, boolean value) {
        EncryptedSharedPreferences sp = getSecurePrefs();
        if (sp != null) {
            try {
                SharedPreferences.Editor editor = sp.edit();
                editor.putBoolean(key, value);
                editor.apply();
                removeFallbackPref(key);
                return;
            } catch (Throwable t) { t.getMessage(); disableSecurePrefs(); }
        }
        // On the fallback path the key gets the ssub_ prefix and joins the dirty list for a later
        // migration.
        MmkvUtils store = MmkvUtils.getInstance(appContext);
        store.putBoolean(prefKey(key), value);
        markFallbackDirty(store, key);
    }

    /**
     * Takes the value before the key, matching the argument order of MmkvUtils.putLong below.
     */
    public final void putLong2(long value, String key) {
        EncryptedSharedPreferences sp = getSecurePrefs();
        if (sp != null) {
            try {
                SharedPreferences.Editor editor = sp.edit();
                editor.putLong(key, value);
                editor.apply();
                removeFallbackPref(key);
                return;
            } catch (Throwable t) { t.getMessage(); disableSecurePrefs(); }
        }
        MmkvUtils store = MmkvUtils.getInstance(appContext);
        store.putLong(value, prefKey(key));
        markFallbackDirty(store, key);
    }

    /**
     * A null value removes the key in the encrypted store but is stored as an empty string in the
     * fallback; migrateEntry turns that empty string back into a removal.
     */
    public final void putString(String key, String value) {
        EncryptedSharedPreferences sp = getSecurePrefs();
        if (sp != null) {
            try {
                if (value == null) {
                    SharedPreferences.Editor editor = sp.edit();
                    editor.remove(key);
                    editor.apply();
                } else {
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putString(key, value);
                    editor.apply();
                }
                removeFallbackPref(key);
                return;
            } catch (Throwable t) { t.getMessage(); disableSecurePrefs(); }
        }
        MmkvUtils store = MmkvUtils.getInstance(appContext);
        store.putString(prefKey(key), value == null ? "" : value);
        markFallbackDirty(store, key);
    }

    /**
     * For example "sub_token" becomes "ssub_sub_token".
     */
    public static String prefKey(String key) {
        return PREF_KEY_PREFIX + key;
    }

    // Remembers keys written to the plain fallback store, newline separated, so they can be moved later.
    public static void markFallbackDirty(MmkvUtils store, String key) {
        String dk = prefKey("fallback_dirty_keys");
        String existing = store.getString(dk, "");
        if (existing == null) existing = "";
        // Padding both ends lets a whole-line match work: for a list "a\nb", padded is "\na\nb\n",
        // so key "b" is found and nothing changes, while key "c" is missing and the list becomes
        // "a\nb\nc".
        String padded = "\n" + existing;
        if (!padded.endsWith("\n")) padded = padded.concat("\n");
        if (padded.contains("\n" + key + "\n")) return;
        store.putString(dk, existing.length() == 0 ? key : existing + "\n" + key);
    }

    /**
     * The fallback copy of migrated_from_mmkv_v1 is kept; every other key's prefixed fallback
     * entry is removed, and a failure while removing is ignored.
     */
    public final void removeFallbackPref(String key) {
        if ("migrated_from_mmkv_v1".equals(key)) return;
        try { MmkvUtils.getInstance(appContext).remove(prefKey(key)); }
        catch (Throwable t) { t.getMessage(); }
    }

    /**
     * Opens secure_sub_v1 under an AES256-GCM master key with AES256-SIV key and AES256-GCM value
     * encryption. Security and I/O errors return null; other runtime exceptions are not caught
     * here.
     */
    public static EncryptedSharedPreferences createEncryptedPrefs(Context context) {
        try {
            MasterKey masterKey = new MasterKey.Builder(context.getApplicationContext())
                    .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                    .build();
            return (EncryptedSharedPreferences) EncryptedSharedPreferences.create(context, SECURE_PREF_NAME, masterKey,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
        } catch (GeneralSecurityException | IOException e) {
            if (e.getMessage() != null) e.getMessage();
            return null;
        }
    }

    // Retries once after deleting the encrypted file, but only when the fallback store holds purchase state.
    public final EncryptedSharedPreferences recoverEncryptedPrefs() {
        Context c = appContext;
        // The first step is a plain second attempt with no deletion.
        EncryptedSharedPreferences created = createEncryptedPrefs(c);
        if (created != null) return created;
        try {
            MmkvUtils store = MmkvUtils.getInstance(c);
            // Either state flag set or either token non-empty counts as stored purchase state;
            // with none of the four, the file is left alone and null is returned.
            boolean hasState = store.getBoolean(prefKey("vip_state"), false) || store.getBoolean(prefKey("perm_state"), false);
            if (!hasState && TextUtils.isEmpty(store.getString(prefKey("sub_token"), ""))
                    && TextUtils.isEmpty(store.getString(prefKey("perm_token"), ""))) return null;
        } catch (Throwable t) { t.getMessage(); return null; }
        // Deleting drops whatever the encrypted file held, and the final attempt then creates a
        // new file; a failed delete returns null.
        try { c.deleteSharedPreferences(SECURE_PREF_NAME); } catch (Throwable t) { t.getMessage(); return null; }
        return createEncryptedPrefs(c);
    }

    /**
     * The dirty pass writes each listed key's fallback value, including false, zero or a removal.
     * The fixed-key pass that follows copies only true flags, non-empty strings and non-zero
     * longs, so it never clears what the dirty pass wrote.
     */
    public final void migrateFallbackToSecure(EncryptedSharedPreferences secure) {
        try {
            Context c = appContext;
            MmkvUtils store = MmkvUtils.getInstance(c);
            SharedPreferences.Editor editor = secure.edit();
            String dirtyRaw = store.getString(prefKey("fallback_dirty_keys"), "");
            if (dirtyRaw != null && dirtyRaw.length() > 0) {
                for (String entryKey : dirtyRaw.split("\\n")) {
                    if (entryKey == null || entryKey.length() == 0) continue;
                    migrateEntry(store, editor, entryKey);
                }
            }
            migrateBoolean(store, editor, "vip_state");
            migrateBoolean(store, editor, "vip_state_verified");
            migrateBoolean(store, editor, "perm_state");
            migrateBoolean(store, editor, "perm_state_verified");
            migrateString(store, editor, "sub_order_id");
            migrateString(store, editor, "sub_token");
            migrateString(store, editor, "sub_product_id");
            migrateString(store, editor, "perm_order_id");
            migrateString(store, editor, "perm_token");
            migrateString(store, editor, "perm_product_id");
            long lastVerify = store.getLong(prefKey("last_verify_ms"), 0L);
            if (lastVerify != 0L) editor.putLong("last_verify_ms", lastVerify);
            long verifyGrace = store.getLong(prefKey("verify_grace_until_ms"), 0L);
            if (verifyGrace != 0L) editor.putLong("verify_grace_until_ms", verifyGrace);
            migrateBoolean(store, editor, "migrated_from_mmkv_v1");
            editor.apply();
            // The dirty list is reset only after apply and only if it had entries; an exception
            // anywhere above skips the reset, so the keys stay listed for the next open.
            if (dirtyRaw != null && dirtyRaw.length() > 0) store.putString(prefKey("fallback_dirty_keys"), "");
        } catch (Throwable t) { t.getMessage(); }
    }

    /**
     * The list stores only names, so the read type is chosen by name; a key outside these three
     * groups is skipped.
     */
    public static void migrateEntry(MmkvUtils store, SharedPreferences.Editor editor, String key) {
        if ("vip_state".equals(key) || "vip_state_verified".equals(key)
                || "perm_state".equals(key) || "perm_state_verified".equals(key)
                || "migrated_from_mmkv_v1".equals(key)) {
            editor.putBoolean(key, store.getBoolean(prefKey(key), false));
            return;
        }
        if ("last_verify_ms".equals(key) || "verify_grace_until_ms".equals(key)) {
            editor.putLong(key, store.getLong(prefKey(key), 0L));
            return;
        }
        if ("sub_order_id".equals(key) || "sub_token".equals(key) || "sub_product_id".equals(key)
                || "perm_order_id".equals(key) || "perm_token".equals(key) || "perm_product_id".equals(key)) {
            String v = store.getString(prefKey(key), null);
            if (v != null && v.length() != 0) editor.putString(key, v);
            else editor.remove(key);
        }
    }

    /**
     * Only a true flag is copied, because false in the fallback cannot be told apart from absent.
     */
    public static void migrateBoolean(MmkvUtils store, SharedPreferences.Editor editor, String key) {
        if (store.getBoolean(prefKey(key), false)) editor.putBoolean(key, true);
    }

    public static void migrateString(MmkvUtils store, SharedPreferences.Editor editor, String key) {
        String v = store.getString(prefKey(key), null);
        if (v != null && v.length() > 0) editor.putString(key, v);
    }

    /**
     * The first caller's context decides the stored application context; contexts passed later are
     * ignored.
     */
    public static SecureSubStore getInstance(Context context) {
        if (instance == null) {
            synchronized (SecureSubStore.class) {
                if (instance == null) instance = new SecureSubStore(context);
            }
        }
        return instance;
    }
}
