/*
 * Keeps the app's locally stored preferences: translation history lists, the cached user profile
 * and subscription flags. It reads and writes them through MmkvUtils and, for subscription flags,
 * also through SecureSubscriptionStorage. getInstance builds one shared object holding the
 * application context, which every other method uses to reach both stores. The subscription
 * setters write each flag to the secure store first and then to MMKV under a differently named
 * key, and migrateFromMmkv copies those MMKV keys into the secure store once. getLocalVipTime
 * always returns the stored local_vip_time and may seed one ad timestamp as a side effect.
 */
package com.pelvalix.translate.google.utils;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.mg.base.GsonUtil;
import com.mg.base.MmkvUtils;
import com.mg.base.vo.PhoneUser;
import com.pelvalix.translate.google.security.SecureSubscriptionStorage;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;


/**
 * 工具类 - 加密SharedPreferences
 *
 */
public class EncryptedSharedPreferencesUtils {

    /**
     * Application context set once by getInstance; every method passes it to MmkvUtils or
     * SecureSubscriptionStorage.
     */
    public Context appContext;

    /**
     * volatile so that a thread seeing a non-null instance in the unlocked check of getInstance
     * also sees its appContext already set.
     */
    public static volatile EncryptedSharedPreferencesUtils instance = null;

    public static EncryptedSharedPreferencesUtils getInstance(Context context) {
        if (instance == null) {
            synchronized (EncryptedSharedPreferencesUtils.class) {
                if (instance == null) {
                    // The object is completed in a local before being published to instance, so no
                    // thread can observe it with a null appContext.
                    EncryptedSharedPreferencesUtils created = new EncryptedSharedPreferencesUtils();
                    // The application context is kept rather than the caller's context, so the
                    // singleton does not hold on to an Activity.
                    created.appContext = context.getApplicationContext();
                    instance = created;
                }
            }
        }
        return instance;
    }


    /**
     * Every path returns local_vip_time unchanged (0 when unset). Only the non-VIP path can write,
     * and only when none of seven ad timestamps lies within the last two days.
     */
    public final long getLocalVipTime() {
        long time = MmkvUtils.getInstance(appContext).getLong("local_vip_time", 0);
        boolean isVip = Utils.isVipUser(appContext);
        if (isVip) { //如果是VIP 不需要设置本地VIP
            return time;
        }else {
            //从广告展示时间中判断离上次时间是否超过2天
            long lastShowTime =MmkvUtils.getInstance(appContext).getLong("REWARDED_AD_SHOW_TIME", 0);
            // 2 * 24 * 3600 * 1000 = 172,800,000 ms, which fits in an int. An ad shown one day ago
            // gives a difference of 86,400,000, under the limit, so the method returns early. An
            // unset key reads 0, making the difference the whole epoch time, so it never counts as
            // recent.
            if ((System.currentTimeMillis() - lastShowTime) < 2 * 24 * 3600*1000) {//2天
                return time;
            }

            lastShowTime =MmkvUtils.getInstance(appContext).getLong("INTERSTITIAL_REWARDED_AD_SHOW_TIME", 0);
            if ((System.currentTimeMillis() - lastShowTime) < 2 * 24 * 3600*1000) {//2天
                return time;
            }

            lastShowTime =MmkvUtils.getInstance(appContext).getLong("INTERSTITIAL_AD_SHOW_TIME", 0);
            if ((System.currentTimeMillis() - lastShowTime) < 2 * 24 * 3600*1000) {//2天
                return time;
            }

            lastShowTime =MmkvUtils.getInstance(appContext).getLong("OPEN_AD_SHOW_TIME", 0);
            if ((System.currentTimeMillis() - lastShowTime) < 2 * 24 * 3600*1000) {//2天
                return time;
            }

            lastShowTime =MmkvUtils.getInstance(appContext).getLong("NATIVE_HOME_AD_SHOW_TIME", 0);
            if ((System.currentTimeMillis() - lastShowTime) < 2 * 24 * 3600*1000) {//2天
                return time;
            }

            lastShowTime =MmkvUtils.getInstance(appContext).getLong("NATIVE_TEXT_AD_SHOW_TIME", 0);
            if ((System.currentTimeMillis() - lastShowTime) < 2 * 24 * 3600*1000) {//2天
                return time;
            }

            lastShowTime =MmkvUtils.getInstance(appContext).getLong("NATIVE_TASK_AD_SHOW_TIME", 0);
            if ((System.currentTimeMillis() - lastShowTime) < 2 * 24 * 3600*1000) {//2天
                return time;
            }

            // This eighth key is not compared against the two-day window; it is only checked for
            // being unset.
            lastShowTime =MmkvUtils.getInstance(appContext).getLong("NATIVE_BEIYONG_AD_SHOW_TIME", 0);

            //没有记录过时间时，记录当前时间
            if (lastShowTime == 0) {
                // Reached only when the user is not VIP, no checked ad key is recent and this key
                // reads 0. The current time is then handed with the key to MmkvUtils.putLong, so
                // later calls find it non-zero and skip this write.
                lastShowTime = System.currentTimeMillis();
                MmkvUtils.getInstance(appContext).putLong(lastShowTime, "NATIVE_BEIYONG_AD_SHOW_TIME");
            }
            return time;
        }
    }

    /**
     * isin selects the source-history list, otherwise the translation-history list. The text moves
     * to the front: an existing equal entry is removed first, and the oldest entry is dropped once
     * the list passes five.
     */
    public final void addHistory(String text, boolean isin) {
        Context context = appContext;
        String key = isin ? "SOURCE_HISTORY_LIST_KEY" : "TRANSLATE_HISTORY_LIST_KEY";
        String jsonText = MmkvUtils.getInstance(context).getString(key, null);
        Type itemsType = new TypeToken<List<String>>() {
        }.getType();
        List<String> tmpList = null;
        if (jsonText != null) {
            // A stored value that parses to null falls back to an empty list below. Malformed JSON
            // is not caught here, so Gson's exception reaches the caller.
            tmpList = new GsonBuilder().disableHtmlEscaping().create().fromJson(jsonText, itemsType);
        }
        if (tmpList == null) {
            tmpList = new ArrayList<>();
        }
        tmpList.remove(text);
        // List.remove(Object) drops only the first equal entry. With [a,b,c,d,e] stored, adding c
        // gives [c,a,b,d,e]. Adding f gives six entries, [f,a,b,c,d,e], and the last one, e, is
        // dropped.
        tmpList.add(0, text);
        // 最多保留5条
        if (tmpList.size() > 5) {
            tmpList.remove(tmpList.size() - 1);
        }
        MmkvUtils.getInstance(context).putString(isin ? "SOURCE_HISTORY_LIST_KEY" : "TRANSLATE_HISTORY_LIST_KEY", GsonUtil.toJson(tmpList));
    }

    /**
     * Returns a new list parsed from the stored JSON, newest entry first as addHistory keeps it,
     * or an empty list when nothing is stored; it is never null.
     */
    public final List getHistoryList(boolean isIn) {
        String jsonText = MmkvUtils.getInstance(appContext).getString(isIn ? "SOURCE_HISTORY_LIST_KEY" : "TRANSLATE_HISTORY_LIST_KEY", null);
        Type itemsType = new TypeToken<List<String>>() {
        }.getType();
        List<String> tmpList = null;
        if (jsonText != null) {
            tmpList = new GsonBuilder().disableHtmlEscaping().create().fromJson(jsonText, itemsType);
        }
        if (tmpList == null) {
            tmpList = new ArrayList<>();
        }
        return tmpList;
    }

    /**
     * Exceptions from MMKV are swallowed, so a failed removal gives the caller no signal.
     */
    public final void clearUserInfo() {
        try {
            MmkvUtils.getInstance(appContext).remove("USER_INFO");
        } catch (Exception e) {
            // 忽略异常
        }
    }

    /**
     * Returns null when USER_INFO_V2 is unset or empty, when the JSON cannot be parsed into
     * PhoneUser, or when reading throws; callers must handle null.
     */
    public final PhoneUser getUserInfo() {
        try {
            String jsonText = MmkvUtils.getInstance(appContext).getString("USER_INFO_V2", null);
            if (!TextUtils.isEmpty(jsonText)) {
                try {
                    return  new GsonBuilder().disableHtmlEscaping().create().fromJson(jsonText , PhoneUser.class);
                } catch (Exception e) {
                    // 忽略异常
                }
            }
        } catch (Exception e) {
            // 忽略异常
        }
        return null;
    }
    /**
     * 从MMKV迁移数据到SecureSubscriptionStorage
     */

    public final void migrateFromMmkv() {
        // 检查是否已经迁移，避免重复迁移
        SecureSubscriptionStorage secureStorage = SecureSubscriptionStorage.getInstance(appContext);
        // The unlocked first check avoids taking the class lock on every call once migration is
        // done. The lock is the same class object that getInstance synchronizes on.
        if (secureStorage.getBoolean("migrated_from_mmkv_v1")) {
            return; // 已经迁移过
        }
        
        synchronized (EncryptedSharedPreferencesUtils.class) {
            // 再次检查（双重检查锁定）
            if (secureStorage.getBoolean("migrated_from_mmkv_v1")) {
                return;
            }
            
            try {
                // 从MMKV读取旧数据
                MmkvUtils mmkvUtils =MmkvUtils.getInstance(appContext);
                // These four MMKV keys are the ones the setters below write, and an absent key
                // reads as false, so only flags that were set get copied.
                boolean oldVip = mmkvUtils.getBoolean("vipState", false);
                boolean oldVipVerified = mmkvUtils.getBoolean("vipStateVerified", false);
                boolean oldPerm = mmkvUtils.getBoolean("permanent", false);
                boolean oldPermVerified = mmkvUtils.getBoolean("permanentStateVerified", false);
                
                // 迁移到SecureSubscriptionStorage
                if (oldVip) {
                    // Only true values are written; a false MMKV flag leaves whatever the secure
                    // store already holds.
                    secureStorage.putBoolean("vip_state", true);
                }
                if (oldVipVerified) {
                    secureStorage.putBoolean("vip_state_verified", true);
                }
                if (oldPerm) {
                    secureStorage.putBoolean("perm_state", true);
                }
                if (oldPermVerified) {
                    secureStorage.putBoolean("perm_state_verified", true);
                }
                
                // 如果旧数据显示VIP，延长宽限期（3天）
                if (oldVip || oldPerm) {
                    // 259,200,000 ms = 3 × 24 × 3600 × 1000, so the grace period ends three days
                    // after the migration runs.
                    long graceUntil = System.currentTimeMillis() + 259200000L;
                    secureStorage.setVerifyGraceUntil(graceUntil);
                }
                
                // 标记迁移完成
                secureStorage.putBoolean("migrated_from_mmkv_v1", true);
                
            } catch (Throwable t) {
                // 即使迁移失败，也标记为已迁移，避免重复尝试
                secureStorage.putBoolean("migrated_from_mmkv_v1", true);
            }
        }
    }

    /**
     * Writes perm_state in the secure store first, then the MMKV key permanent, which is the pair
     * migrateFromMmkv copies from.
     */
    public final void setPermanent(boolean isVipUser) {
        // 优先写入加固存储
        SecureSubscriptionStorage.getInstance(appContext).putBoolean("perm_state", isVipUser);
    
        MmkvUtils.getInstance(appContext).putBoolean("permanent", isVipUser);
    }

    /**
     * Same two-store write as setPermanent, using vip_state in the secure store and vipState in
     * MMKV.
     */
    public final void setVip(boolean isVipUser) {
        // 优先写入加固存储
        SecureSubscriptionStorage.getInstance(appContext).putBoolean("vip_state", isVipUser);
      
        // 同时写入MmkvUtils
        MmkvUtils.getInstance(appContext).putBoolean("vipState", isVipUser);

    }
    /**
     * 设置 VIP 状态已验证标记
     * 
     * 双写存储，写入SecureSubscriptionStorage和MmkvUtils
     */
    public final void setVipStateVerified(boolean verified) {
        // 优先写入加固存储
        SecureSubscriptionStorage.getInstance(appContext).putBoolean("vip_state_verified", verified);
     
        // 同时写入MmkvUtils
        MmkvUtils.getInstance(appContext).putBoolean("vipStateVerified", verified);
    }

    /**
     * 设置 永久VIP 状态已验证标记
     * 
     * 双写存储，写入SecureSubscriptionStorage和MmkvUtils
     */
    public final void setPermanentStateVerified(boolean verified) {
        // 优先写入加固存储
        SecureSubscriptionStorage.getInstance(appContext).putBoolean("perm_state_verified", verified);
   
        // 同时写入MmkvUtils
        MmkvUtils.getInstance(appContext).putBoolean("permanentStateVerified", verified);
    }
}
