/*
 * Static helpers for credentials, access checks and language classification. Credential methods
 * reach a CredentialResolver through the BaseApp singleton, held as the BasicApp's billingLock.
 * When the app or resolver is missing they return null or false, except isBlocked, which returns
 * true. getTrueApiKey also loads the API keys once and caches them on that resolver. Language
 * helpers compare language names as exact, case-sensitive strings, and resolveEngine picks an OCR
 * engine for a request's source language.
 */
package unnamed;

import android.content.Context;

import com.google.ocr.lib.NativeLib;
import com.mg.base.vo.PhoneUser;
import com.mg.base.vo.ProviderCredential;
import com.mg.translation.ocr.base.BaseOcrControl;
import com.mg.translation.ocr.base.OcrFactory;
import com.mg.translation.ocr.vo.BaseOcrVO;
import com.pelvalix.translate.google.BasicApp;

import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;
import com.mg.translation.language.LanguageVO;
import com.pelvalix.translate.google.utils.ApiKeyManager;

public final class LanguageUtils {
    public static final Pattern PATTERN_A = Pattern.compile("");
    public static final Pattern PATTERN_B = Pattern.compile("");
    public static final Pattern PATTERN_C = Pattern.compile("");
    public static final Pattern PATTERN_D = Pattern.compile("");
    public static final Pattern PATTERN_E = Pattern.compile("");

    /**
     * Null when there is no resolver or the resolver has no QWEN credential.
     */
    public static String getQwenApiKey(Context context) {
        CredentialResolver credentialResolver = getCredentialResolver();
        if (credentialResolver != null) {
            ProviderCredential firstCredential = credentialResolver.getFirstCredential(context, "QWEN");
            if (firstCredential != null) {
                return firstCredential.getApiKey();
            }
            return null;
        }
        return null;
    }

    /**
     * History is recorded only when a resolver exists; otherwise the call does nothing.
     */
    public static void recordHistory(Context context, String str, boolean z) {
        if (getCredentialResolver() != null) {
            UserStateStore.getInstance(context).addHistory(str, z);
        }
    }

    /**
     * Because && short-circuits, the key, and so its first lazy load, is looked up only once the
     * native library has loaded.
     */
    public static boolean isOcrAvailable(Context context) {
        return NativeLib.getInstance().isLoadSuccess() && !"".equals(getTrueApiKey(context));
    }

    /**
     * The same names as isCjkLanguage plus Thai; null gives false.
     */
    public static boolean isCjkOrThai(String str) {
        return str != null && (str.equals("Chinese") || str.equals("Traditional_Chinese") || str.equals("Korean") || str.equals("Japanese") || str.equals("Thai"));
    }

    /**
     * Takes element 0 of the resolver's list; without a resolver an empty list is used, so the
     * result is null.
     */
    public static ProviderCredential getFirstCredential(Context context, String str) {
        CredentialResolver credentialResolver = getCredentialResolver();
        List<ProviderCredential> credentials = credentialResolver != null ? credentialResolver.getCredentials(context, str) : Collections.emptyList();
        if (credentials.isEmpty()) {
            return null;
        }
        return credentials.get(0);
    }

    /**
     * Null until BaseApp.instance is set; the cast assumes the instance is a BasicApp and throws
     * ClassCastException otherwise.
     */
    public static CredentialResolver getCredentialResolver() {
        BaseApp baseApp = BaseApp.instance;
        if (baseApp == null) {
            return null;
        }
        return ((BasicApp) baseApp).billingLock;
    }

    public static String getTrueApiKey(Context context) {
        CredentialResolver credentialResolver = getCredentialResolver();
        if (credentialResolver != null) {
            // Loaded lazily once, guarded by the resolver's lock.
            if (credentialResolver.cachedApiKey == null) {
                // The second null test inside the lock stops two threads that both saw null from
                // loading the keys twice.
                Object lock = credentialResolver.credentialsLock;
                synchronized (lock) {
                    if (credentialResolver.cachedApiKey == null) {
                        credentialResolver.cachedApiKey = ApiKeyManager.getInstance().loadApiKeys(context);
                    }
                }
            }
            return credentialResolver.cachedApiKey.getApiTrueKey();
        }
        return null;
    }

    /**
     * Null when there is no resolver or no credential for the provider name passed.
     */
    public static String getAppKey(Context context) {
        CredentialResolver credentialResolver = getCredentialResolver();
        if (credentialResolver != null) {
            ProviderCredential firstCredential = credentialResolver.getFirstCredential(context, "");
            if (firstCredential != null) {
                return firstCredential.getAppKey();
            }
            return null;
        }
        return null;
    }

    /**
     * Null gives false; Thai is not included here, unlike isCjkOrThai.
     */
    public static boolean isCjkLanguage(String str) {
        return str != null && (str.equals("Chinese") || str.equals("Korean") || str.equals("Traditional_Chinese") || str.equals("Japanese"));
    }

    /**
     * Tests the same condition as getCredentialResolver, but any exception, including a failed
     * BasicApp cast, gives false instead of escaping.
     */
    public static boolean hasCredentialResolver() {
        try {
            BaseApp baseApp = BaseApp.instance;
            if (baseApp != null && ((BasicApp) baseApp).billingLock != null) {
                ((BasicApp) baseApp).billingLock.getClass();
                return true;
            }
        } catch (Exception unused) {
        }
        return false;
    }

    /**
     * With no resolver the answer is true; with one it is true only when the native library loaded
     * and AppSecurityChecker reports "secure", so a missing library or any other status gives
     * false.
     */
    public static boolean isBlocked(Context context) {
        if (getCredentialResolver() != null) {
            NativeLib nativeLib = NativeLib.getInstance();
            if (nativeLib == null || !nativeLib.isLoadSuccess() || !"secure".equals(AppSecurityChecker.getSecurityStatus(context))) {
                return false;
            }
            return true;
        }
        return true;
    }

    /**
     * False without a resolver; otherwise the result of refreshVipState.
     */
    public static boolean isVipStateRefreshed(Context context) {
        return getCredentialResolver() != null && VipStateHelper.refreshVipState(context);
    }

    /**
     * Exact match against a fixed list of names, e.g. "Urdu" gives true but "urdu" gives false.
     */
    public static boolean is250RightToLeft(String str) {
        return str != null && (str.equals("Arabic") || str.equals("Persian") || str.equals("Hebrew") || str.equals("Pashto") || str.equals("") || str.equals("Urdu") || str.equals("Kurdish_Sorani") || str.equals("Sindhi") || str.equals("Yiddish"));
    }

    /**
     * False without a resolver; otherwise whatever VipStateHelper.hasVipOrAnonymous decides.
     */
    public static boolean isVipOrAnonymous(Context context) {
        return getCredentialResolver() != null && VipStateHelper.hasVipOrAnonymous(context);
    }

    /**
     * Whether a user without VIP may still use the free translations: a user whom the server has
     * blocked gets none.
     */
    public static boolean hasFreeQuota() {
        BaseApp baseApp = BaseApp.instance;
        // No app instance or no current user also counts as having quota; only a user whose
        // isBlock is true is refused.
        PhoneUser user = baseApp == null ? null : baseApp.getCurrentUser();
        return user == null || !user.isBlock();
    }

    /**
     * True only for an entry named Auto whose flag is 2, 0 or 10; any other flag, any other name,
     * or null gives false.
     */
    public static boolean isAutoDetectSupported(LanguageVO language) {
        if (language == null) {
            return false;
        }
        String str = language.name;
        if ("Auto".equals(str)) {
            int i = language.flag;
            if (i != 2 && i != 0 && i != 10) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Null or empty gives true. Code points are walked so surrogate pairs are tested as one
     * character. Whitespace, space separators and type 16 (Character.FORMAT) all count as blank,
     * so a string holding only U+200B is blank.
     */
    public static boolean isBlank(String str) {
        if (str == null) {
            return true;
        }
        int i = 0;
        while (i < str.length()) {
            int codePointAt = str.codePointAt(i);
            if (!Character.isWhitespace(codePointAt) && !Character.isSpaceChar(codePointAt) && Character.getType(codePointAt) != 16) {
                return false;
            }
            i += Character.charCount(codePointAt);
        }
        return true;
    }

    /**
     * Null returns true before any comparison.
     */
    public static boolean isSupported(String str) {
        if (str == null || "".equals(str) || "".equals(str) || "".equals(str) || "".equals(str) || "".equals(str)) {
            return true;
        }
        return "".equals(str);
    }

    /**
     * Returns the engine only when the source language is in its list, the language's flag is -1
     * or equals the engine type, and the resulting type is absent from the request's type list.
     * E.g. flag -1, engine type 3, list [1, 2] gives the engine, while list [3] gives null; every
     * other path gives null.
     */
    public static BaseOcrControl resolveEngine(int i, BaseOcrVO baseOcrVO, Context context) {
        int i2;
        BaseOcrControl baseOcrEngine2 = OcrFactory.createOcr(context, i);
        List<LanguageVO> list = baseOcrEngine2.getLanguages();
        // The lookup depends on LanguageVO.equals, matched against a probe built from the source
        // country with flag 0.
        if (list != null && !list.isEmpty() && (i2 = list.indexOf(new LanguageVO(baseOcrVO.getSourceCountry(), 0, ""))) != -1) {
            LanguageVO language = list.get(i2);
            if (language == null) {
                return null;
            }
            int i3 = language.flag;
            if (baseOcrVO.getTypeList() == null) {
                return null;
            }
            if (i3 != -1 && i3 != baseOcrEngine2.getType()) {
                return null;
            }
            if (i3 == -1) {
                i3 = baseOcrEngine2.getType();
            }
            if (!baseOcrVO.getTypeList().contains(Integer.valueOf(i3))) {
                return baseOcrEngine2;
            }
        }
        return null;
    }
}
