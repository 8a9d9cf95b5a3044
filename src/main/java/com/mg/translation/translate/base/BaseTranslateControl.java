/*
 * Chooses and starts a translation provider for a request by walking an ordered chain of numbered
 * provider types until one can be created. A candidate is skipped when its type is already in the
 * request's type list, when its key is empty, or when TranslateUtils.checkTranslateState fails for
 * its state key and time window. The type list travels on the BaseTranslateVO, and the instance
 * running the method adds its own getType() before the search starts. VIP status, a fallback
 * switch and whether the request is a ListTranslateVO decide which parts of the chain run. The
 * chosen control receives the request and listener; if none is found, the stored state is reset
 * and the listener gets a -1 failure.
 */
package com.mg.translation.translate.base;

import android.content.Context;
import android.text.TextUtils;

import com.mg.base.IModularize;
import com.mg.base.MmkvUtils;
import com.mg.translation.R;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.translate.GoogleVTranslate;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.ListTranslateVO;
import com.mg.translation.utils.ErrorMessageUtils;
import com.mg.translation.utils.TranslateUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Default provider: it has no languages, an empty translate and type 0, and isRestricted is true
 * unless the instance is a GoogleVTranslate.
 */
public class BaseTranslateControl implements TranslateControl {

    /**
     * Bypasses the provider chain and asks TranslateUtils for type 16 directly; both early exits
     * report code -1 to the listener.
     */
    public static void startTranslate(Context context, BaseTranslateVO params, TranslateListener translateListener){
        // Checked before any control is built, so an offline device fails at once with the network
        // message.
        if (!TranslateUtils.isNetworkAvailable(context)) {
            translateListener.onFail(-1, context.getString(R.string.net_error_str));
            return;
        }
        // Type 16 is also the last resort at the end of the non-fallback branch of
        // translateWithProviders.
        TranslateControl control = TranslateUtils.createTranslateControl(context,
                16, params.getSourceCountry(), params.getToCountry());
        if (control == null) {
            // State is reset before the failure is reported, the same as on the final failure path
            // of translateWithProviders.
            TranslateUtils.resetTranslateState(context);
            translateListener.onFail(-1, context.getString(R.string.translate_error_str));
        }else{
            control.translate(params, translateListener);
        }
    }

    /**
     * Returns null here, so findLanguage on an instance that keeps this body always returns null
     * and an "Auto" target stays unresolved.
     */
    @Override
    public List getLanguages() {
        return null;
    }

    /**
     * Empty here, so the listener is never called.
     */
    @Override
    public void translate(BaseTranslateVO vo, TranslateListener listener) {

    }

    /**
     * Type 0 is what translateWithProviders adds to the tried list when it runs on an instance
     * that keeps this value.
     */
    @Override
    public int getType() {
        return 0;
    }

    @Override
    public void close() {

    }

    /**
     * True for every instance except GoogleVTranslate and its subclasses.
     */
    @Override
    public boolean isRestricted() {
        return !(this instanceof GoogleVTranslate);
    }

    /**
     * 根据用户配置依次选择本次请求尚未尝试过的翻译接口进行翻译，没有可用接口时回调失败。
     */
    public final void translateWithProviders(Context context, final BaseTranslateVO vo, final TranslateListener listener) {
        // A null request fails at once with code -1, before the network check.
        if (vo == null) {
            listener.onFail(-1, context.getString(R.string.translate_error_str));
            return;
        }
        if (!TranslateUtils.isNetworkAvailable(context)) {
            listener.onFail(-1, context.getString(R.string.net_error_str));
            return;
        }
        // List requests skip the whole keyed-provider block below and go straight to
        // findControl.
        boolean isList = vo instanceof ListTranslateVO;
        TranslateControl control = null;
        // The type list records the providers already tried for this request, and every candidate
        // below is skipped when its number is present, so a repeated call with the same vo moves
        // further down the chain.
        List<Integer> typeList = vo.getTypeList();
        if (typeList == null) {
            typeList = new ArrayList<>();
        }
        // Marks the provider this method runs on as tried. For example, on an instance whose
        // getType() is 2, type 2 is excluded below.
        if (!typeList.contains(getType())){
            typeList.add(getType());
        }
        // Written back so that a list created here stays attached to the request for later calls.
        vo.setTypeList(typeList);
        String toCountry = vo.getToCountry();
        // An "Auto" target is resolved in two steps. First the device language is looked up by its
        // English display name (a French locale gives "French") through findLanguage with
        // equals=false. If that misses, findLanguage("Auto", true) is used, which returns the
        // first listed language when "Auto" itself is absent.
        if ("Auto".equals(toCountry)) {
            LanguageVO languageVO = findLanguage(Locale.getDefault().getDisplayLanguage(Locale.ENGLISH), false);
            if (languageVO == null){
               languageVO = findLanguage(vo.getToCountry(), true);
            }
            if (languageVO != null){
                toCountry = languageVO.name;
            }
            // Only a resolved name replaces the target; if both lookups return null, for example
            // because getLanguages() is null, the request keeps "Auto".
            if (!"Auto".equals(toCountry)){
                vo.setToCountry(toCountry);
            }
        }
        typeList.toString();
        vo.getSourceCountry();
        vo.getToCountry();
        // Read back from vo rather than reusing typeList; a null or empty list here aborts with a
        // state reset and a failure.
        List<Integer> type_list = vo.getTypeList();
        if (type_list == null || type_list.isEmpty()) {
            TranslateUtils.resetTranslateState(context);
            listener.onFail(-1, context.getString(R.string.translate_error_str));
            return;
        }
        // First choice for VIP users who have a non-empty API key: type 47, only when it is
        // untried and isGoogleApiEnabled is true.
        if (TranslateUtils.isVip(context) && !TextUtils.isEmpty(TranslateUtils.getGoogleApiKey(context))) {
            if (!type_list.contains(47) && TranslateUtils.isGoogleApiEnabled(context)) {
                control = TranslateUtils.createTranslateControl(context, 47,
                        vo.getSourceCountry(), vo.getToCountry());
            } else {
                type_list.contains(47);
                TranslateUtils.isGoogleApiEnabled(context);
            }
        }
        // Types 2 and 8 share the same gates. Each must be untried, pass checkTranslateState for
        // its own key over 90 minutes (5,400,000 ms), and be more than 6 s (6,000 ms) past the
        // timestamp stored in MMKV.
        if (control == null && TranslateUtils.isFreeTranslateEnabled(context)) {
            if (!type_list.contains(2) && TranslateUtils.checkTranslateState(context, "GOOGLE_FREE_TRANSLATE_STATE_NEW",
                    android.text.format.DateUtils.MINUTE_IN_MILLIS * 90)) {
                // A missing timestamp reads as 0, so the gap check passes. If the last use was at
                // 1,000,000 ms and now is 1,004,000 ms, the gap is 4,000 ms and type 2 is not
                // created.
                long lastTime = MmkvUtils.getInstance(context).getLong("GOOGLE_TRANSLATE_LAST_USER_TIME", 0);
                if (System.currentTimeMillis() - lastTime > android.text.format.DateUtils.SECOND_IN_MILLIS * 6) {
                    control = TranslateUtils.createTranslateControl(context,
                            2,
                            vo.getSourceCountry(), vo.getToCountry());
                }
            } else {
                type_list.contains(2);
                TranslateUtils.checkTranslateState(context, "GOOGLE_FREE_TRANSLATE_STATE_NEW",
                        android.text.format.DateUtils.MINUTE_IN_MILLIS * 90);
            }
            if (control == null) {
                // Type 8 is tried only when type 2 produced no control, and it uses its own state
                // key and timestamp.
                if (!type_list.contains(8) && TranslateUtils.checkTranslateState(context, "GOOGLE_FREE_CLIENT_STATE_NEW",
                        android.text.format.DateUtils.MINUTE_IN_MILLIS * 90)) {
                   long lastTime = MmkvUtils.getInstance(context).getLong("GOOGLE_CLIENT_TRANSLATE_LAST_USER_TIME", 0);
                    if (System.currentTimeMillis() - lastTime > android.text.format.DateUtils.SECOND_IN_MILLIS * 6) {
                        control = TranslateUtils.createTranslateControl(context,
                                8,
                                vo.getSourceCountry(), vo.getToCountry());
                    }
                }else {
                    type_list.contains(8);
                    TranslateUtils.checkTranslateState(context, "GOOGLE_FREE_CLIENT_STATE_NEW",
                            android.text.format.DateUtils.MINUTE_IN_MILLIS * 90);
                }
            }
        }
        // vip is true only when the user is VIP and no earlier step picked a control; the same
        // flag later gates the VIP controls in the final branches.
        boolean vip = control == null && TranslateUtils.isVip(context);
        if (vip) {
            // The language pair is read once here and shared by the three VIP candidates.
            String sourceCountry = vo.getSourceCountry();
            String toCountry1 = vo.getToCountry();
            // The VIP order is 43, then 45, then 44. Types 43 and 44 need a non-empty key and a
            // passing 5-minute (300,000 ms) state check; type 45 needs the API key and the enabled
            // switch.
            if (!TextUtils.isEmpty(TranslateUtils.getDeepSeekKey(context)) && TranslateUtils.checkTranslateState(context, "DEEPSEEK_TRANSLATE_STATE",
                    android.text.format.DateUtils.MINUTE_IN_MILLIS * 5)) {
                if (!type_list.contains(43)) {
                    control = TranslateUtils.createTranslateControl(context, 43,
                            sourceCountry,
                            toCountry1);
                }
            }
            if (control == null) {
                if (!TextUtils.isEmpty(TranslateUtils.getGoogleApiKey(context)) && TranslateUtils.isGoogleApiEnabled(context)) {
                    if (!type_list.contains(45)) {
                        control = TranslateUtils.createTranslateControl(context, 45,
                                sourceCountry,
                                toCountry1);
                    }
                }
            }
            if (control == null) {
                if (!TextUtils.isEmpty(TranslateUtils.getZhipuKey(context)) && TranslateUtils.checkTranslateState(context, "ZHIPU_TRANSLATE_STATE",
                        android.text.format.DateUtils.MINUTE_IN_MILLIS * 5)) {
                    if (!type_list.contains(44)) {
                        control = TranslateUtils.createTranslateControl(context, 44,
                                sourceCountry,
                                toCountry1);
                    }
                }
            }
        }
        // Keyed providers for single requests take their key from IModularize: it is fetched with
        // getApiKey, passed through decryptText, and the provider is skipped when the result is
        // empty or no modularize exists.
        if (!isList){
            // toKey is reset to null before every fetch, so a key read for one provider is never
            // tested against the next provider.
            String toKey = null;
            if (control == null) {
                IModularize modularize = TranslateUtils.getModularize();
                if (modularize != null) {
                    IModularize impl = modularize;
                    toKey = impl.decryptText(context, impl.getApiKey(context).getWebSitePlus());
                }
            }
            // Type 32 is the first keyed provider tried for single requests.
            if (control == null) {
                if (!TextUtils.isEmpty(toKey)) {
                    if (!type_list.contains(32) && TranslateUtils.checkTranslateState(context, "WEBSITE_PLUS_TRANSLATE_STATE",
                            android.text.format.DateUtils.MINUTE_IN_MILLIS * 5)) {
                        control = TranslateUtils.createTranslateControl(context, 32,
                                vo.getSourceCountry(), vo.getToCountry());
                    } else {
                        type_list.contains(32);
                        TranslateUtils.checkTranslateState(context, "WEBSITE_PLUS_TRANSLATE_STATE",
                                android.text.format.DateUtils.MINUTE_IN_MILLIS * 5);
                    }
                }
            }
            if (control == null) {
                toKey = null;
                IModularize modularize = TranslateUtils.getModularize();
                if (modularize != null) {
                    IModularize impl = modularize;
                    toKey = impl.decryptText(context, impl.getApiKey(context).getRapidMohammedbitKey());
                }
            }
            if (control == null) {
                // Type 28 is also skipped when the source language is "Korean".
                if (!TextUtils.isEmpty(toKey) && !"Korean".equals(vo.getSourceCountry())) {
                    if (!type_list.contains(28) && TranslateUtils.checkTranslateState(context, "MOHAMMED_TRANSLATE_STATE",
                            android.text.format.DateUtils.MINUTE_IN_MILLIS * 5)) {
                        control = TranslateUtils.createTranslateControl(context, 28,
                                vo.getSourceCountry(), vo.getToCountry());
                    } else {
                        type_list.contains(28);
                        TranslateUtils.checkTranslateState(context, "MOHAMMED_TRANSLATE_STATE",
                                android.text.format.DateUtils.MINUTE_IN_MILLIS * 5);
                    }
                }
            }
            if (control == null) {
                toKey = null;
                IModularize modularize = TranslateUtils.getModularize();
                if (modularize != null) {
                    IModularize impl = modularize;
                    toKey = impl.decryptText(context, impl.getApiKey(context).getRapidPlusKey());
                }
            }
            if (control == null){
                if (toKey != null && !TextUtils.isEmpty(toKey)  ){
                   if (!type_list.contains(19) && TranslateUtils.checkTranslateState(context, "PLUS_TRANSLATE_STATE",
                            android.text.format.DateUtils.MINUTE_IN_MILLIS * 5)){
                        control = TranslateUtils.createTranslateControl(context, 19,
                                vo.getSourceCountry(), vo.getToCountry());
                    }else {
                       type_list.contains(19);
                       TranslateUtils.checkTranslateState(context, "PLUS_TRANSLATE_STATE",
                                android.text.format.DateUtils.MINUTE_IN_MILLIS * 5);
                    }
                }
            }
            // Type 4 needs no key; only the untried check and its 5-minute state gate apply.
            if (control == null){
                if (!type_list.contains(4) && TranslateUtils.checkTranslateState(context, "MEMORY_TRANSLATE_STATE",
                        android.text.format.DateUtils.MINUTE_IN_MILLIS * 5)){
                   control = TranslateUtils.createTranslateControl(context, 4,
                            vo.getSourceCountry(), vo.getToCountry());
                }else {
                   type_list.contains(4);
                   TranslateUtils.checkTranslateState(context, "MEMORY_TRANSLATE_STATE",
                            android.text.format.DateUtils.MINUTE_IN_MILLIS * 5);
                }
            }
            if (control == null) {
                toKey = null;
                IModularize modularize = TranslateUtils.getModularize();
                if (modularize != null) {
                    IModularize impl = modularize;
                    toKey = impl.decryptText(context, impl.getApiKey(context).getRapidIrctcapiKey());
                }
            }
            if (control == null) {
                if (!TextUtils.isEmpty(toKey)) {
                    if (!type_list.contains(36) && TranslateUtils.checkTranslateState(context, "IRCTCAPI_TRANSLATE_STATE",
                            android.text.format.DateUtils.MINUTE_IN_MILLIS * 5)) {

                        control = TranslateUtils.createTranslateControl(context, 36,
                                vo.getSourceCountry(), vo.getToCountry());

                    } else {
                        type_list.contains(36);
                        TranslateUtils.checkTranslateState(context, "IRCTCAPI_TRANSLATE_STATE",
                                android.text.format.DateUtils.MINUTE_IN_MILLIS * 5);
                    }
                }
            }
            if (control == null) {
                toKey = null;
                IModularize modularize = TranslateUtils.getModularize();
                if (modularize != null) {
                    IModularize impl = modularize;
                    toKey = impl.decryptText(context, impl.getApiKey(context).getRapidJustMobitKey());
                }
            }
            if (control == null) {
                if (!TextUtils.isEmpty(toKey)) {
                    if (!type_list.contains(29) && TranslateUtils.checkTranslateState(context, "JUSTMOBI_TRANSLATE_STATE",
                            android.text.format.DateUtils.MINUTE_IN_MILLIS * 5)) {

                        control = TranslateUtils.createTranslateControl(context, 29,
                                vo.getSourceCountry(), vo.getToCountry());
                    } else {
                        type_list.contains(29);
                        TranslateUtils.checkTranslateState(context, "JUSTMOBI_TRANSLATE_STATE",
                                android.text.format.DateUtils.MINUTE_IN_MILLIS * 5);
                    }
                }
            }
            // Types 30, 34 and 14 read their keys directly from TranslateUtils getters instead of
            // through IModularize.
            if (control == null) {
                if (!TextUtils.isEmpty(TranslateUtils.getRapidUnderGroundKey(context))) {
                    if (!type_list.contains(30) && TranslateUtils.checkTranslateState(context, "UNDERGROUND_TRANSLATE_STATE",
                            android.text.format.DateUtils.MINUTE_IN_MILLIS * 5)) {
                        control = TranslateUtils.createTranslateControl(context, 30,
                                vo.getSourceCountry(), vo.getToCountry());
                    } else {
                        type_list.contains(30);
                        TranslateUtils.checkTranslateState(context, "UNDERGROUND_TRANSLATE_STATE",
                                android.text.format.DateUtils.MINUTE_IN_MILLIS * 5);
                    }
                }
            }
            if (control == null) {
                if (!TextUtils.isEmpty(TranslateUtils.getRapidMultiKey(context))) {
                    if (!type_list.contains(34) && TranslateUtils.checkTranslateState(context, "MULTI_TRANSLATE_STATE",
                            android.text.format.DateUtils.MINUTE_IN_MILLIS * 5)) {
                        control = TranslateUtils.createTranslateControl(context, 34,
                                vo.getSourceCountry(), vo.getToCountry());
                    } else {
                        type_list.contains(34);
                        TranslateUtils.checkTranslateState(context, "MULTI_TRANSLATE_STATE",
                                android.text.format.DateUtils.MINUTE_IN_MILLIS * 5);
                    }
                }
            }
            if (control == null) {
                if (!TextUtils.isEmpty(TranslateUtils.getRapidDeepKey(context))) {
                    if (!type_list.contains(14) && TranslateUtils.checkTranslateState(context, "DEEP_TRANSLATE_STATE",
                            android.text.format.DateUtils.MINUTE_IN_MILLIS * 5)) {
                        control = TranslateUtils.createTranslateControl(context, 14,
                                vo.getSourceCountry(), vo.getToCountry());
                    } else {
                        type_list.contains(14);
                        TranslateUtils.checkTranslateState(context, "DEEP_TRANSLATE_STATE",
                                android.text.format.DateUtils.MINUTE_IN_MILLIS * 5);
                    }
                }
            }
            if (control == null) {
                toKey = null;
                IModularize modularize = TranslateUtils.getModularize();
                if (modularize != null) {
                    IModularize impl = modularize;
                    toKey = impl.decryptText(context, impl.getApiKey(context).getRapidMixerBoxKey());
                }
            }
            // Type 37 is the last keyed provider; after it only findControl and the final branches
            // remain.
            if (control == null) {
                if (toKey != null && !TextUtils.isEmpty(toKey)) {
                    if (!type_list.contains(37) && TranslateUtils.checkTranslateState(context, "MIXERBOX_TRANSLATE_STATE",
                            android.text.format.DateUtils.MINUTE_IN_MILLIS * 5)) {
                        control = TranslateUtils.createTranslateControl(context, 37,
                                vo.getSourceCountry(), vo.getToCountry());
                    } else {
                        type_list.contains(37);
                        TranslateUtils.checkTranslateState(context, "MIXERBOX_TRANSLATE_STATE",
                                android.text.format.DateUtils.MINUTE_IN_MILLIS * 5);
                    }
                }
            }
        }
        // findControl receives the tried list. List requests reach it directly after the VIP
        // block.
        if (control == null) {
            control = TranslateUtils.findControl(context, vo.getSourceCountry(), vo.getToCountry(),type_list);
        }
        if (control == null) {
            // With fallback enabled, the order is the VIP control (when vip), then 11, then 15,
            // then type 21 from TranslateFactory, which is created without checking the tried
            // list.
            if (TranslateUtils.isFallbackEnabled()) {
                // The event is logged before createVipControl runs, and that control is chosen
                // from the language pair alone, without the tried list.
                if (vip){
                    ErrorMessageUtils.logEvent(context,"GOOGLE_VIP"+"_translate");
                    control = TranslateUtils.createVipControl(context, vo.getSourceCountry(), vo.getToCountry());
                }
                String toKey = null;
                if (control == null) {
                    IModularize modularize = TranslateUtils.getModularize();
                    if (modularize != null) {
                        IModularize impl = modularize;
                        toKey = impl.decryptText(context, impl.getApiKey(context).getRapidNlpKey());
                    }
                }
                // Type 11 follows only when a key was decrypted and its 5-minute state check
                // passes.
                if (control == null) {
                    if (!TextUtils.isEmpty(toKey)) {
                        if (!type_list.contains(11) && TranslateUtils.checkTranslateState(context, "TRANSLO_TRANSLATE_STATE",
                                android.text.format.DateUtils.MINUTE_IN_MILLIS * 5)) {

                            control = TranslateUtils.createTranslateControl(context, 11,
                                    vo.getSourceCountry(), vo.getToCountry());

                        } else {
                            type_list.contains(11);
                            TranslateUtils.checkTranslateState(context, "TRANSLO_TRANSLATE_STATE",
                                    android.text.format.DateUtils.MINUTE_IN_MILLIS * 5);
                        }
                    }
                }
                if (control == null) {
                    toKey = null;
                    IModularize modularize = TranslateUtils.getModularize();
                    if (modularize != null) {
                        IModularize impl = modularize;
                        toKey = impl.decryptText(context, impl.getApiKey(context).getFreeMicrosoftKey());
                    }
                }
                if (control == null) {
                    if (!TextUtils.isEmpty(toKey)) {
                        // The state window for type 15 is one day (86,400,000 ms), unlike the
                        // 5-minute windows elsewhere.
                        if (!type_list.contains(15) && TranslateUtils.checkTranslateState(context, "MICROSOFT_TRANSLATE_STATE",
                                android.text.format.DateUtils.DAY_IN_MILLIS)) {
                            control = TranslateUtils.createTranslateControl(context, 15,
                                    vo.getSourceCountry(), vo.getToCountry());
                        } else {
                            type_list.contains(15);
                            TranslateUtils.checkTranslateState(context, "MICROSOFT_TRANSLATE_STATE",
                                    android.text.format.DateUtils.DAY_IN_MILLIS);
                        }
                    }
                }
                if (control == null) {
                    // control stays null here only if createTranslate returns null.
                    control = TranslateFactory.createTranslate(context, 21);
                }
            } else {
                // Without fallback, the order is 1 (10-minute window, 600,000 ms), the VIP
                // control, 15, 11, then 47 and 46 for VIP users, and finally 16.
                if (control == null) {
                    String toKey = null;
                    if (!type_list.contains(1) && TranslateUtils.checkTranslateState(context, "BD_TRANSLATE_STATE",
                            android.text.format.DateUtils.MINUTE_IN_MILLIS * 10)) {
                        // The event is logged before creation, so it counts every attempt,
                        // including ones where createTranslateControl returns null.
                        ErrorMessageUtils.logEvent(context,"TRANSLATE_BD");
                            control = TranslateUtils.createTranslateControl(context, 1,
                                    vo.getSourceCountry(), vo.getToCountry());
                    } else {
                        type_list.contains(1);
                        TranslateUtils.checkTranslateState(context, "BD_TRANSLATE_STATE",
                                android.text.format.DateUtils.MINUTE_IN_MILLIS * 10);
                    }
                    if (control == null && vip){
                        ErrorMessageUtils.logEvent(context,"GOOGLE_VIP_translate");
                        control = TranslateUtils.createVipControl(context, vo.getSourceCountry(), vo.getToCountry());
                    }
                    if (control == null) {
                        IModularize modularize = TranslateUtils.getModularize();
                        if (modularize != null) {
                            IModularize impl = modularize;
                            toKey = impl.decryptText(context, impl.getApiKey(context).getFreeMicrosoftKey());
                        }
                    }
                    if (control == null) {
                        if (!TextUtils.isEmpty(toKey)) {
                            if (!type_list.contains(15) && TranslateUtils.checkTranslateState(context, "MICROSOFT_TRANSLATE_STATE",
                                    android.text.format.DateUtils.DAY_IN_MILLIS)) {
                                    control = TranslateUtils.createTranslateControl(context, 15,
                                            vo.getSourceCountry(), vo.getToCountry());
                            } else {
                                type_list.contains(15);
                                TranslateUtils.checkTranslateState(context, "MICROSOFT_TRANSLATE_STATE",
                                        android.text.format.DateUtils.DAY_IN_MILLIS);
                            }
                        }
                    }
                    if (control == null) {
                        toKey = null;
                        IModularize modularize = TranslateUtils.getModularize();
                        if (modularize != null) {
                            IModularize impl = modularize;
                            toKey = impl.decryptText(context, impl.getApiKey(context).getRapidNlpKey());
                        }
                    }
                    if (control == null) {
                        if (!TextUtils.isEmpty(toKey)) {
                            if (!type_list.contains(11) && TranslateUtils.checkTranslateState(context, "TRANSLO_TRANSLATE_STATE",
                                    android.text.format.DateUtils.MINUTE_IN_MILLIS * 5)) {
                                    control = TranslateUtils.createTranslateControl(context, 11,
                                            vo.getSourceCountry(), vo.getToCountry());
                            } else {
                                type_list.contains(11);
                                TranslateUtils.checkTranslateState(context, "TRANSLO_TRANSLATE_STATE",
                                        android.text.format.DateUtils.MINUTE_IN_MILLIS * 5);
                            }
                        }
                    }
                    if (control == null) {
                        if (vip) {
                            if (!TextUtils.isEmpty(TranslateUtils.getGoogleApiKey(context))) {
                                if (!type_list.contains(47) && TranslateUtils.isGoogleApiEnabled(context)) {
                                    control = TranslateUtils.createTranslateControl(context, 47,
                                            vo.getSourceCountry(), vo.getToCountry());
                                } else {
                                    type_list.contains(47);
                                    TranslateUtils.isGoogleApiEnabled(context);
                                }
                            }
                            if (control == null) {
                                if (!TextUtils.isEmpty(TranslateUtils.getZhipuKey(context))) {
                                    // Type 46 uses the same key getter and the same
                                    // ZHIPU_TRANSLATE_STATE gate as type 44 in the VIP block.
                                    if (!type_list.contains(46) && TranslateUtils.checkTranslateState(context, "ZHIPU_TRANSLATE_STATE",
                                            android.text.format.DateUtils.MINUTE_IN_MILLIS * 5)) {
                                        control = TranslateUtils.createTranslateControl(context, 46,
                                                vo.getSourceCountry(), vo.getToCountry());
                                    } else {
                                        type_list.contains(46);
                                        TranslateUtils.checkTranslateState(context, "ZHIPU_TRANSLATE_STATE",
                                                android.text.format.DateUtils.MINUTE_IN_MILLIS * 5);
                                    }
                                }
                            }
                        }
                        if (control == null) {
                            // Type 16 is created regardless of the tried list, so this branch ends
                            // without a control only if this call returns null.
                            control = TranslateUtils.createTranslateControl(context, 16,
                                    vo.getSourceCountry(), vo.getToCountry());
                        }

                    }
                }
            }
        }
        // The chosen control takes over both the request and the listener, and this method reports
        // nothing further.
        if (control != null) {
            control.translate(vo, listener);
            return;
        }
        // Reached only when every step left control null; state is reset before the -1 failure, as
        // in startTranslate.
        TranslateUtils.resetTranslateState(context);
        listener.onFail(-1, context.getString(R.string.translate_error_str));

    }

    /**
     * Looks up a language by name in getLanguages() by passing a probe LanguageVO(targetName, 0,
     * "") to indexOf, so matching follows LanguageVO.equals. With equals=false a miss returns
     * null; with equals=true a miss returns the first entry. For the list [English, French],
     * "French" gives French either way, while "Auto" gives null with false and English with true.
     */
    public final LanguageVO findLanguage(String targetName, boolean equals) {
        // A null or empty list returns null whatever the equals flag is.
        if (getLanguages() == null || getLanguages().isEmpty()) {
            return null;
        }
        int index = 0;
        LanguageVO language;
        List languages = getLanguages();
        if (languages != null && !getLanguages().isEmpty()){
          language = new LanguageVO(targetName, 0, "");
          // indexOf returns -1 when no entry equals the probe, and the equals flag decides whether
          // that becomes index 0.
          index = getLanguages().indexOf(language);
          if (equals && index == -1){
              index = 0;
          }
        }else if (!equals){
          index = -1;
        }
        // Any index other than -1 is a valid position, because the list was checked to be
        // non-empty above.
        if (index != -1){
            language = (LanguageVO) getLanguages().get(index);
        } else {
            language = null;
        }
        return language;
    }
}
