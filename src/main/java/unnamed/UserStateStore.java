/*
 * Reads and writes user state in key-value stores. MMKV holds the JWT token, the profile JSON and
 * two recent-word histories. Membership flags are written to both MMKV and SecureSubStore. A
 * single shared instance is created lazily around the application context. migrateFromMmkv copies
 * true MMKV membership flags into SecureSubStore once, guarded by a marker key, and sets a
 * verification grace deadline when a membership flag was on.
 */
package unnamed;

import com.mg.base.MmkvUtils;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.GsonBuilder;
import com.mg.base.vo.PhoneUser;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class UserStateStore {
    /**
     * Volatile makes a fully built store visible to threads that skip the lock in getInstance.
     */
    public static volatile UserStateStore instance;
    public Context context;

    public static UserStateStore getInstance(Context context) {
        if (instance == null) {
            synchronized (UserStateStore.class) {
                if (instance == null) {
                    UserStateStore store = new UserStateStore();
                    // The application context is kept so the store holds no Activity; the context
                    // passed on later calls is ignored.
                    store.context = context.getApplicationContext();
                    instance = store;
                }
            }
        }
        return instance;
    }

    // 彻底清除用户信息
    public void clearUserInfo() {
        try {
            // Any exception from the store is swallowed, so clearing never fails the caller.
            MmkvUtils.getInstance(context).remove("USER_INFO");
        } catch (Exception ignored) {
        }
    }

    // 执行一次性迁移：把旧存储中的会员状态写入 SecureSubStore
    public void migrateFromMmkv() {
        SecureSubStore ss = SecureSubStore.getInstance(context);
        boolean migrated = ss.getBoolean("migrated_from_mmkv_v1");
        if (migrated) return;

        // The marker is checked again under the lock so concurrent callers copy at most once. The
        // lock is the class object, which getInstance also uses.
        synchronized (UserStateStore.class) {
            migrated = ss.getBoolean("migrated_from_mmkv_v1");
            if (migrated) return;

            try {
                MmkvUtils sp = MmkvUtils.getInstance(context);
                boolean vipState = sp.getBoolean("vipState", false);
                boolean vipVerified = sp.getBoolean("vipStateVerified", false);
                boolean perm = sp.getBoolean("permanent", false);
                boolean permVerified = sp.getBoolean("permanentStateVerified", false);

                // Only true values are copied, so migration never resets a SecureSubStore flag to
                // false.
                if (vipState) ss.putBoolean("vip_state", true);
                if (vipVerified) ss.putBoolean("vip_state_verified", true);
                if (perm) ss.putBoolean("perm_state", true);
                if (permVerified) ss.putBoolean("perm_state_verified", true);

                if (vipState || perm) {
                    // The grace period ends 72 hours from now: 72 × 60 × 60 × 1000 = 259,200,000
                    // ms added to the current time.
                    long grace = System.currentTimeMillis() + 72L * 60L * 60L * 1000L;
                    ss.putLong2(grace, "verify_grace_until_ms");
                }
            } catch (Throwable ignored) {
            }
            // The marker is written after the try even when reading or writing threw, so a failed
            // copy is not retried.
            ss.putBoolean("migrated_from_mmkv_v1", true);
        }
    }

    // 以下方法用于获取和保存用户相关信息
    public String getJwtToken() {
        MmkvUtils sp = MmkvUtils.getInstance(context);
        // Returns null when no token is stored.
        return sp.getString("JWT_TOKEN", null);
    }

    public List<String> getHistoryList(boolean sourceLang) {
        MmkvUtils sp = MmkvUtils.getInstance(context);
        String json = sp.getString(sourceLang ? "SOURCE_HISTORY_LIST_KEY" : "TRANSLATE_HISTORY_LIST_KEY", null);
        Type type = new StringListTypeTokenForGet().getType();
        // A missing key, or JSON that parses to null, yields a new empty mutable list. Malformed
        // JSON makes Gson throw.
        List<String> historyList = (json != null) ? new GsonBuilder().disableHtmlEscaping().create().fromJson(json, type) : null;
        return (historyList == null) ? new ArrayList<>() : historyList;
    }

    public PhoneUser getUserInfo() {
        try {
            MmkvUtils sp = MmkvUtils.getInstance(context);
            String json = sp.getString("USER_INFO_V2", null);
            // A missing or empty entry gives null, and so does any exception from the store or
            // from parsing.
            return TextUtils.isEmpty(json) ? null : new GsonBuilder().disableHtmlEscaping().create().fromJson(json, PhoneUser.class);
        } catch (Exception ignored) {
            return null;
        }
    }

    public void setPermanent(boolean b) {
        // SecureSubStore is written before MMKV; each keeps the same value under its own key name.
        SecureSubStore.getInstance(context).putBoolean("perm_state", b);
        MmkvUtils.getInstance(context).putBoolean("permanent", b);
    }

    public void setPermanentVerified(boolean b) {
        SecureSubStore.getInstance(context).putBoolean("perm_state_verified", b);
        MmkvUtils.getInstance(context).putBoolean("permanentStateVerified", b);
    }

    public void addHistory(String word, boolean sourceLang) {
        Context ctx = context;
        // Empty words and the literal "Auto" are never recorded.
        if (TextUtils.isEmpty(word) || "Auto".equals(word)) return;
        MmkvUtils sp = MmkvUtils.getInstance(ctx);
        String historyJson = sp.getString(sourceLang ? "SOURCE_HISTORY_LIST_KEY" : "TRANSLATE_HISTORY_LIST_KEY", null);
        Type type = new StringListTypeTokenForAdd().getType();
        List<String> historyList = (historyJson != null) ? new GsonBuilder().disableHtmlEscaping().create().fromJson(historyJson, type) : null;
        if (historyList == null) {
            historyList = new ArrayList<>();
        }

        // The word moves to the front and the list is capped at five. From [a,b,c,d,e], adding c
        // gives [c,a,b,d,e] and adding f gives [f,a,b,c,d].
        historyList.remove(word);
        historyList.add(0, word);
        if (historyList.size() > 5) {
            historyList.remove(historyList.size() - 1);
        }
        MmkvUtils.getInstance(ctx).putString(sourceLang ? "SOURCE_HISTORY_LIST_KEY" : "TRANSLATE_HISTORY_LIST_KEY", new GsonBuilder().disableHtmlEscaping().create().toJson(historyList));
    }

    public void setVip(boolean b) {
        SecureSubStore.getInstance(context).putBoolean("vip_state", b);
        MmkvUtils.getInstance(context).putBoolean("vipState", b);
    }

    public void setVipVerified(boolean b) {
        SecureSubStore.getInstance(context).putBoolean("vip_state_verified", b);
        MmkvUtils.getInstance(context).putBoolean("vipStateVerified", b);
    }
}
