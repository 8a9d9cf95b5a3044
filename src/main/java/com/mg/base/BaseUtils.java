package com.mg.base;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.widget.TextView;

import com.pelvalix.translate.google.R;
import com.tencent.mmkv.MMKV;
import com.tencent.mmkv.MMKVConfig;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * Static accessors over MmkvUtils, SpUtil and PreferenceUtils. Each getter supplies its
 * own default when the key was never written, so changing a default here changes what every caller
 * sees on a fresh install.
 */
public final class BaseUtils {
    /**
     * @param context per appl context
     * @return 是否开启历史字幕自动保存，默认开启
     */
    public static boolean isSubtitleHistoryAutoSave(Context context) {
        final MmkvUtils prefs = MmkvUtils.getInstance(context.getApplicationContext());
        MMKV mmkv = prefs.mmkv;
        // The store's MMKV instance is opened lazily on first use. If both attempts below fail,
        // the migration check is skipped and the answer still comes from prefs, defaulting to
        // true.
        if (mmkv == null) {
            try {
                mmkv = MMKV.mmkvWithID("shipin", new MMKVConfig());
            } catch (Throwable e) {
                // Retry once after handing the store's context to MMKV
                try {
                    Looper.getMainLooper();
                    Looper.myLooper();
                    MMKV.initialize(prefs.context);
                    mmkv = MMKV.mmkvWithID("shipin", new MMKVConfig());
                } catch (Throwable e2) {
                    mmkv = null;
                }
            }
            // The result is cached on the store so later calls skip the open. A null stored here
            // means the next call tries both attempts again.
            prefs.mmkv = mmkv;
        }
        // Copies the AUTO_SAVE_RESULT_KEY value (default true) into
        // SUBTITLE_HISTORY_AUTO_SAVE_KEY, guarded by the mmkv checks on both keys.
        if (mmkv != null && !mmkv.containsKey("SUBTITLE_HISTORY_AUTO_SAVE_KEY") && mmkv.containsKey("AUTO_SAVE_RESULT_KEY")) {
            // 迁移
            prefs.putBoolean("SUBTITLE_HISTORY_AUTO_SAVE_KEY", prefs.getBoolean("AUTO_SAVE_RESULT_KEY", true));
        }
        // Defaults to true when neither the new key nor the migrated one was ever written.
        return prefs.getBoolean("SUBTITLE_HISTORY_AUTO_SAVE_KEY", true);
    }

    /**
     * @param context per appl context
     * @return 持续朗读，默认关闭
     */
    public static boolean isContinuousReadAloud(Context context) {
        return MmkvUtils.getInstance(context.getApplicationContext()).getBoolean("CONTINUOUS_READ_ALOUD_KEY", false);
    }

    /**
     * @param context per appl context
     * @return Result text size, default 14
     */
    public static int getResultTextSize(Context context) {
        return MmkvUtils.getInstance(context).getInt("result_TextSize", 14);
    }

    /**
     * @param context per appl context
     * @return Result text color index, default 6
     */
    public static int getResultTextColor(Context context) {
        return MmkvUtils.getInstance(context).getInt("result_TextColor", 6);
    }

    /**
     * @param context per appl context
     * @return Result area background color index, default 0 (result_black_item).
     */
    public static int getResultBackgroundColor(Context context) {
        return MmkvUtils.getInstance(context).getInt("result_BackgroundColor", 0);
    }

    /**
     * @param context per appl context
     * @return Result area alpha, default 135.
     */
    public static int getResultAlpha(Context context) {
        return MmkvUtils.getInstance(context).getInt("result_alpha", 135);
    }

    /**
     * @param context per appl context
     * @return Result background color setting, default black.
     */
    public static int getSettingResultBackgroundColor(Context context) {
        return MmkvUtils.getInstance(context).getInt("setting_result_BackgroundColor", Color.BLACK);
    }

    /**
     * @param context per appl context
     * @return 是否自动复制译文，默认关闭
     */
    public static boolean isAutoCopyTranslate(Context context) {
        return MmkvUtils.getInstance(context).getBoolean("setting_auto_copy_translate_state", false);
    }

    /**
     * @param context per appl context
     * @return Background Alpha, default 165.
     */
    public static int getBackgroundAlpha(Context context) {
        return MmkvUtils.getInstance(context).getInt("setting_background_alpha_mode", 165);
    }

    /**
     * @param context per appl context
     * @return 区域显示方式，默认 1
     */
    public static int getAreaShowType(Context context) {
        return MmkvUtils.getInstance(context).getInt("setting_area_show_type", 1);
    }

    /**
     * @param context per appl context
     * @return 文字大小自动模式是否启用，默认关闭
     */
    public static boolean isAutoTextSize(Context context) {
        return MmkvUtils.getInstance(context).getBoolean("TEXTSIZE_AUTO_KEY", false);
    }

    /**
     * @param context per appl context
     * @return 文字色彩自动模式是否启用，默认关闭
     */
    public static boolean isAutoTextBackgroundAndColor(Context context) {
        return MmkvUtils.getInstance(context).getBoolean("setting_auto_text_background_and_color_state", false);
    }

    /**
     * @param context per appl context
     * @return 自动模式下的文字大小。 default for a 12
     */
    public static int getTextSizeAuto(Context context) {
        return MmkvUtils.getInstance(context).getInt("TEXTSIZE_AUTO_SIZE_KEY", 12);
    }

    /**
     * @param context per appl context
     * @return 默认文字大小。 default for a 11
     */
    public static int getTextSizeDefault(Context context) {
        return MmkvUtils.getInstance(context).getInt("TEXTSIZE_DEFAULT_SIZE_KEY", 11);
    }

    /**
     * @param context per appl context
     * @return Text background color, default black.
     */
    public static int getTextBackgroundColor(Context context) {
        return MmkvUtils.getInstance(context).getInt("setting_Text_backgroundColor", Color.BLACK);
    }

    /**
     * @param context per appl context
     * @return Text color, default white.
     */
    public static int getTextColor(Context context) {
        return MmkvUtils.getInstance(context).getInt("setting_Text_Color", Color.WHITE);
    }

    /**
     * @param context per appl context
     * @return Background Alpha for Text, default 135.
     */
    public static int getTextBackgroundAlpha(Context context) {
        return MmkvUtils.getInstance(context).getInt("setting_Text_background_apha_mode", 135);
    }

    /**
     * @param context per appl context
     * @return whether the text background is drawn
     */
    public static boolean isTextBackgroundEnabled(Context context) {
        return MmkvUtils.getInstance(context).getBoolean("setting_text_background_state", false);
    }

    /**
     * @param context per appl context
     * @return the stored MODE, default 1; a stored 3 is reset to 1.
     */
    public static int getMode(Context context) {
        final MmkvUtils prefs = MmkvUtils.getInstance(context);
        int mode = prefs.getInt("MODE_KEY", 1);
        // A stored 3 is rewritten to 1, so later reads return 1 without reaching this branch.
        if (mode == 3) {
            // putInt takes the value first and the key second.
            prefs.putInt(1, "MODE_KEY");
            return 1;
        }
        return mode;
    }

    /**
     * @param mode color index
     * @param circle true when the rounded variant is needed
     * @return drawable resource for the result background.
     */
    public static int getResultBackground(int mode, boolean circle) {
        // Indexes 6 and 7 have no rounded drawable, so circle is ignored for them. Index 0 and any
        // index outside 0..7, negative ones included, give the black drawable.
        int bg;
        if (mode == 1) {
            bg = circle ? R.drawable.result_blue_item_circle_bg : R.drawable.result_blue_item_bg;
        } else if (mode == 2) {
            bg = circle ? R.drawable.result_green_item_circle_bg : R.drawable.result_green_item_bg;
        } else if (mode == 3) {
            bg = circle ? R.drawable.result_purple_item_circle_bg : R.drawable.result_purple_item_bg;
        } else if (mode == 4) {
            bg = circle ? R.drawable.result_red_item_circle_bg : R.drawable.result_red_item_bg;
        } else if (mode == 5) {
            bg = circle ? R.drawable.result_yellow_item_circle_bg : R.drawable.result_yellow_item_bg;
        } else if (mode == 6) {
            bg = R.drawable.result_white_item_bg;
        } else if (mode == 7) {
            bg = R.drawable.result_grey_item_bg;
        } else if (mode==0) {
            bg = circle ? R.drawable.result_black_item_circle_bg : R.drawable.result_black_item_bg;
        }else {
            bg = circle ? R.drawable.result_black_item_circle_bg : R.drawable.result_black_item_bg;
        }
        return bg;
    }

    /**
     * @param context per appl context
     * @param mode color index
     * @return the result color for the index, white for unknown indexes.
     */
    public static int getResultColor(Context context, int mode) {
        // Unknown indexes fall back to white here, while getResultBackground falls back to black.
        // The stored default from getResultTextColor is 6, which is also white.
        int tx;
        if (mode == 1) {
            tx = R.color.result_blue_item;
        } else if (mode == 2) {
            tx = R.color.result_green_item;
        } else if (mode == 3) {
            tx = R.color.result_purple_item;
        } else if (mode == 4) {
            tx = R.color.result_red_item;
        } else if (mode == 5) {
            tx = R.color.result_yellow_item;
        } else if (mode == 6) {
            tx = R.color.result_white_item;
        } else if (mode == 7) {
            tx = R.color.result_grey_item;
        } else if (mode==0) {
            tx = R.color.result_black_item;
        }else {
            tx = R.color.result_white_item;
        }
        // Context.getColor resolves the resource id to an ARGB int and needs API 23 or later.
        return context.getColor(tx);
    }

    /**
     * @param view TextView to apply the configured typeface to.
     */
    public static void applyTypeface(TextView view) {
        // A null view is ignored rather than rejected.
        if (view == null) {
            return;
        }
        view.getContext();
        // The type is read from prefs through the view's own context on every call.
        Typeface t = getTypeface(getTypefaceType(view.getContext()));
        view.setTypeface(t);
    }

    /**
     * @param context per appl context
     * @return stored typeface type, default 0.
     */
    public static int getTypefaceType(Context context) {
        return MmkvUtils.getInstance(context).getInt("setting_typeface_fonts_type", 0);
    }

    /**
     * @param type see {@link BaseUtils#getTypefaceType(Context)}
     * @return according to {@link BaseUtils#getTypefaceType(Context)} can return one type by index.
     */
    public static Typeface getTypeface(int type) {
        // Type 0 and any value outside 1..5 give Typeface.DEFAULT. Case 5 builds the typeface by
        // family name on each call instead of reusing a constant.
        Typeface t;
        switch (type) {
            case 1: {
                t = Typeface.DEFAULT_BOLD;
                break;
            }
            case 2: {
                t = Typeface.MONOSPACE;
                break;
            }
            case 3: {
                t = Typeface.SERIF;
                break;
            }
            case 4: {
                t = Typeface.SANS_SERIF;
                break;
            }
            case 5: {
                Typeface sansSerifLight = Typeface.create("sans-serif-light", Typeface.NORMAL);
                t = sansSerifLight;
                break;
            }
            default: {
                t = Typeface.DEFAULT;
                break;
            }
        }
        return t;
    }

    /**
     * @param context per appl context
     * @return 漫画模式的屏幕方向, default 0
     */
    public static int getComicOrientation(Context context) {
        return MmkvUtils.getInstance(context).getInt("setting_comic_Orientation_key", 0);
    }

    /**
     * @param context per appl context
     * @return getResultShowMode
     */
    public static int getOcrResultShowMode(Context context) {
        return MmkvUtils.getInstance(context).getInt("key_ocr_new_result_show_mode", 0);
    }

    /**
     * @param context per appl context
     * @return OCR single line mode, false by default.
     */
    public static boolean isOcrOneLineMode(Context context) {
        return MmkvUtils.getInstance(context).getBoolean("key_ocr_one_line_mode", false);
    }

    /**
     * @param context per appl context
     * @return OCR paragraph line mode, true by default.
     */
    public static boolean isOcrParagraphLineMode(Context context) {
        // This getter and the three below read through SpUtil rather than MmkvUtils,
        // so their keys must be written through the same store.
        return SpUtil.getInstance(context).sp.getBoolean("key_ocr_duanluo_line_mode", true);
    }

    /**
     * @param time milliseconds since the epoch
     * @return the time as shown with VIP expiry dates, e.g. "2026-12-15 04:11".
     */
    public static String formatTime(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new java.util.Date(time));
    }

    /**
     * Opens the app's page in the store app, or on the Play web site when no store app answers.
     */
    public static void openAppInStore(Context context, String packageName) {
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW,
                android.net.Uri.parse("market://details?id=" + packageName)).addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            context.startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW,
                    android.net.Uri.parse("https://play.google.com/store/apps/details?id=" + packageName))
                    .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    /**
     * @param context per appl context
     * @return OCR comic mode (the comic tab or float mode), false by default.
     */
    public static boolean isOcrComicMode(Context context) {
        return SpUtil.getInstance(context).sp.getBoolean("key_ocr_comic_mode", false);
    }

    /**
     * @param context per appl context
     * @return 悬浮窗贴边，默认开启
     */
    public static boolean isFloatTiebian(Context context) {
        return SpUtil.getInstance(context).sp.getBoolean("key_float_tiebian", true);
    }

    /**
     * @param context per appl context
     * @return 悬浮窗隐藏，默认开启
     */
    public static boolean isFloatHidden(Context context) {
        return SpUtil.getInstance(context).sp.getBoolean("key_float_hidde", true);
    }

    /**
     * The float ball's transparency in steps of ten, 0 (opaque) by default.
     */
    public static int getFloatAlpha(Context context) {
        return SpUtil.getInstance(context).sp.getInt("key_float_alpha", 0);
    }

    /**
     * @param context per appl context
     * @return 隐藏背景模式，默认关闭
     */
    public static boolean isHideBackgroundMode(Context context) {
        return SpUtil.getInstance(context).sp.getBoolean("key_hide_background_mode", false);
    }

    /**
     * @param context By appl.
     * @return versionName;
     */
    public static String getVersionName(Context context) {
        // On failure this returns a fixed display message instead of null, so callers may show the
        // result but must not parse it as a version.
        String ver="";
        try {
            final String packageName = context.getPackageName();
            PackageManager pm = context.getPackageManager();
            PackageInfo info = pm.getPackageInfo(packageName, 0);
            ver = info.versionName;
        } catch (Exception e) {
            ver = "无法获取到版本号";
        }
        return ver;
    }

    /**
     * @param context By appl.
     * @return versionCode;
     */
    public static int getVersionCode(Context context) {
        // 0 is returned when the package lookup fails.
        int verCode = 0;
        try {
            final String packageName = context.getPackageName();
            PackageManager pm = context.getPackageManager();
            PackageInfo info = pm.getPackageInfo(packageName, 0);
            // PackageInfo.versionCode is deprecated from API 28 and carries only the low 32 bits
            // of the long version code.
            verCode = info.versionCode;
        } catch (Exception e) {

        }
        return verCode;
    }

    /**
     * Replaces the current primary clip with content as unlabeled plain text.
     */
    public static void copyToClipboard(Context context, String content) {
        final ClipboardManager mClipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        final ClipData mClipData = ClipData.newPlainText(null, content);
        mClipboardManager.setPrimaryClip(mClipData);
    }

    /**
     * Returns the lowercase hex SHA-1 of the signature bytes: 20 digest bytes give 40 characters.
     * Returns "" for an empty digest and null when SHA1 is unavailable.
     */
    public static String sha1Hex(Signature signature) {
        byte[] b = signature.toByteArray();
        try {
            byte[] digest = MessageDigest.getInstance("SHA1").digest(b);
            if (digest == null || digest.length == 0) {
                return "";
            }

            final StringBuilder builder = new StringBuilder(digest.length * 2);
            for (byte ba : digest) {
                // The & 255 maps each byte into 0..255, so every byte prints as exactly two
                // digits; -16 becomes 240 and prints as "f0".
                builder.append(String.format("%02x", ba & 255));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    /**
     * The first lookup result is stored under UMENG_NEW_CHANNEL_PRE. An empty result is stored as
     * well, but it fails the isEmpty check, so the manifest is read again on every call.
     * Bundle.getString returns null when UMENG_CHANNEL is absent or not a string, so the result
     * can be null.
     */
    public static String getUmengChannel(Context context) {
        final PreferenceUtils prefs = PreferenceUtils.getInstance(context);
        String channel = prefs.preferences.getString("UMENG_NEW_CHANNEL_PRE", null);
        if (TextUtils.isEmpty(channel)) {
            channel = "";
            if (context != null) {
                try {
                    PackageManager pm = context.getPackageManager();
                    ApplicationInfo appInfo = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                    if (appInfo != null && appInfo.metaData != null) {
                        channel = appInfo.metaData.getString("UMENG_CHANNEL");
                    }
                } catch (Exception e) {
                }
            }
            final SharedPreferences.Editor edit = PreferenceUtils.getInstance(context).preferences.edit();
            edit.putString("UMENG_NEW_CHANNEL_PRE", channel);
            edit.apply();
        }
        return channel;
    }

    /**
     * @param context By appl.
     * @return Is the channel huawei.
     */
    public static boolean isHuaweiChannel(Context context) {
        // Exact, case-sensitive comparison.
        return "huawei".equals(getUmengChannel(context));
    }

    /**
     * @param context By appl.
     * @param serviceName Service name.
     * @return 判断service是否启动,context上下文对象 ，className服务的name
     */
    public static boolean isServiceRunning(Context context, String serviceName) {
        // Scans at most 100 running services; from API 26 the platform reports only the caller's
        // own services. serviceName must be a fully qualified class name, since it is compared
        // with ComponentName.getClassName.
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> servicesList = activityManager.getRunningServices(100);
        if (servicesList != null && servicesList.size() > 0) {
            for (int i = 0; i < servicesList.size(); i++) {
                ComponentName c = servicesList.get(i).service;
                String className = c.getClassName();
                String packageName = c.getPackageName();
                // The package check keeps a same-named service from another app from matching.
                if (className.equals(serviceName) && context.getPackageName().equals(packageName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * @param context By appl.
     * @return 应用签名的 SHA1，缓存在 "mmuk" 中；取不到时为 null。
     */
    @SuppressWarnings("deprecation")
    public static String getSignatureHash(Context context) {
        // The result is cached under "mmuk", and only the first signature is hashed. A null result
        // is written too, and because isEmpty(null) is true, a failed lookup runs again on the
        // next call.
        final MmkvUtils pr = MmkvUtils.getInstance(context);
        String signatureHash = pr.getString("mmuk", null);
        if (!TextUtils.isEmpty(signatureHash)) {
            return signatureHash;
        }
        signatureHash = null;
        PackageManager pm = context.getPackageManager();
        String packageName = context.getPackageName();
        try {
            PackageInfo info = pm.getPackageInfo(packageName,
                    PackageManager.GET_SIGNATURES);
            if (info != null) {
                Signature[] signatures = info.signatures;
                if (signatures != null && signatures.length != 0) {
                    Signature signature = signatures[0];
                    if (signature != null) {
                        signatureHash = sha1Hex(signature);
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        MmkvUtils.getInstance(context).putString("mmuk", signatureHash);
        return signatureHash;
    }

    /**
     * Resolved once and then stored under PHONE_ID_NEW_PRE: first ANDROID_ID, then a random
     * 36-character UUID when that is empty. The value stays fixed until the prefs are cleared.
     */
    public static String getPhoneId(Context context) {
        MmkvUtils perf = MmkvUtils.getInstance(context);
        String phoneId = perf.getString("PHONE_ID_NEW_PRE",null);
        if (TextUtils.isEmpty(phoneId)) {
            phoneId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (TextUtils.isEmpty(phoneId)) {
                phoneId = UUID.randomUUID().toString();
            }
            MmkvUtils.getInstance(context).putString("PHONE_ID_NEW_PRE", phoneId);
        }
        return phoneId;
    }

    /**
     * Ten characters in yyyy-MM-dd form, in the default time zone. Locale.US keeps the digits
     * ASCII.
     */
    public static String getCurrentDate() {
        final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        return format.format(System.currentTimeMillis());
    }

    /**
     * @param context By appl.
     * @return 是否为中文地区
     */
    public static boolean isChineseRegion(Context context) {
        // The SIM country takes priority; the ISO code is uppercased, so "cn" and "mo" match. Only
        // when there is no SIM country is the locale checked for a "zh" language. A device with a
        // foreign SIM therefore returns false even with a Chinese locale.
        boolean isChinese = false;
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String countryCode = telephonyManager.getSimCountryIso();
        if (!TextUtils.isEmpty(countryCode)) {
            countryCode = countryCode.toUpperCase(Locale.US);
            if (countryCode.contains("CN") || countryCode.contains("MO")) {
                isChinese = true;
            }
        } else {
            Configuration configuration = context.getResources().getConfiguration();
            final Locale locale = configuration.locale;
            String language = locale.getLanguage();
            if (language.toLowerCase().startsWith("zh")) {
                isChinese = true;
            }
        }
        return isChinese;
    }


    public static String trimTrailingNewline(String text) {
        while (text.endsWith("\n")) {
            text = text.substring(0, text.length() - 1);
        }
        return text;
    }
}
