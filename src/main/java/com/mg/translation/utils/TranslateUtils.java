package com.mg.translation.utils;

import android.content.Context;

import com.mg.base.BaseApplication;
import com.mg.base.IModularize;
import com.mg.base.MmkvUtils;
import com.mg.base.NetworkUtils;
import com.mg.base.vo.ApiKeyVO;
import com.mg.translation.translate.base.BaseTranslateControl;
import com.mg.translation.translate.base.TranslateFactory;

import unnamed.VipStateHelper;

/**
 * What the translation module asks of the app: the app's IModularize and its keys, VIP access,
 * the network, and which engine may translate a language pair now.
 */
public class TranslateUtils {

    /**
     * The keys under which an engine's last failure time is kept. While the key's window has not
     * passed since that time, checkTranslateState keeps the engine out of the choice.
     */
    private static final String[] TRANSLATE_STATE_KEYS = {
            "BD_TRANSLATE_STATE", "DEEPSEEK_TRANSLATE_STATE", "DEEP_TRANSLATE_STATE",
            "GOOGLE_FREE_CLIENT_STATE_NEW", "GOOGLE_FREE_TRANSLATE_STATE_NEW", "IRCTCAPI_TRANSLATE_STATE",
            "JUSTMOBI_TRANSLATE_STATE", "MEMORY_TRANSLATE_STATE", "MICROSOFT_TRANSLATE_STATE",
            "MIXERBOX_TRANSLATE_STATE", "MOHAMMED_TRANSLATE_STATE", "MULTI_TRANSLATE_STATE",
            "PLUS_TRANSLATE_STATE", "TRANSLO_TRANSLATE_STATE", "UNDERGROUND_TRANSLATE_STATE",
            "WEBSITE_PLUS_TRANSLATE_STATE", "ZHIPU_TRANSLATE_STATE"};

    /** The type of the VIP control, the Google VIP engine. */
    private static final int VIP_CONTROL_TYPE = 9;

    public static IModularize getModularize() {
        BaseApplication application = BaseApplication.instance;
        return application != null ? application.getModularizeImpl() : null;
    }

    public static boolean isNetworkAvailable(Context context) {
        return NetworkUtils.isNetworkAvailable(context);
    }

    public static boolean isVip(Context context) {
        return VipStateHelper.hasAnyVipAccess(context);
    }

    public static boolean isVip() {
        return isVip(BaseApplication.instance);
    }

    /**
     * True when the engine's last failure, kept under stateKey, is more than windowMillis ago; an
     * engine that never failed is always usable.
     */
    public static boolean checkTranslateState(Context context, String stateKey, long windowMillis) {
        long lastFailure = MmkvUtils.getInstance(context).getLong(stateKey, 0);
        return System.currentTimeMillis() - lastFailure > windowMillis;
    }

    /** Forgets every engine's last failure, so the next request may choose any engine again. */
    public static void resetTranslateState(Context context) {
        MmkvUtils mmkvUtils = MmkvUtils.getInstance(context);
        for (String stateKey : TRANSLATE_STATE_KEYS) {
            mmkvUtils.remove(stateKey);
        }
    }

    /**
     * The engine of the given type, or null when it knows the source language (unless "Auto") or
     * the target language under no name.
     */
    public static BaseTranslateControl createTranslateControl(Context context, int type, String sourceCountry, String toCountry) {
        BaseTranslateControl control = TranslateFactory.create(context, type);
        if (!"Auto".equals(sourceCountry) && control.findLanguage(sourceCountry, false) == null) {
            return null;
        }
        if (control.findLanguage(toCountry, false) == null) {
            return null;
        }
        return control;
    }

    public static BaseTranslateControl createVipControl(Context context, String sourceCountry, String toCountry) {
        return createTranslateControl(context, VIP_CONTROL_TYPE, sourceCountry, toCountry);
    }

    public static String getGoogleApiKey(Context context) {
        ApiKeyVO keys = getApiKeys(context);
        return keys == null ? null : getModularize().decryptText(context, keys.getGoogleKey());
    }

    public static String getDeepSeekKey(Context context) {
        ApiKeyVO keys = getApiKeys(context);
        return keys == null ? null : getModularize().decryptText(context, keys.getDeepseek());
    }

    /** The Zhipu (BigModel) key. */
    public static String getZhipuKey(Context context) {
        ApiKeyVO keys = getApiKeys(context);
        return keys == null ? null : getModularize().decryptText(context, keys.getBigModel());
    }

    private static ApiKeyVO getApiKeys(Context context) {
        IModularize modularize = getModularize();
        return modularize == null ? null : modularize.getApiKey(context);
    }
}
