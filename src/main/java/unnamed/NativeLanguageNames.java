/*
 * Resolves readable names for languages. getDisplayName prefers a string resource, taken from the
 * language's type or looked up from its code through LanguageMap, and falls back to the stored
 * display name, then the code, then an empty string. getNativeName reads a table filled once at
 * class load, which maps English language names to spellings in each language, and returns its
 * input unchanged when the table has no entry for it.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import com.mg.translation.language.LanguageVO;

public final class NativeLanguageNames {
    public static final HashMap nativeNames;

    static {
        HashMap names = new HashMap();
        nativeNames = names;
        names.put("Japanese", "");
        nativeNames.put("Turkish", "");
        nativeNames.put("Arabic", "");
        nativeNames.put("", "\u049a\u0430\u0437\u0430\u049b \u0442\u0456\u043b\u0456");
        nativeNames.put("Swahili", "Kiswahili");
        nativeNames.put("", "");
        nativeNames.put("Albanian", "");
        nativeNames.put("Faroese", "Føroyskt");
        nativeNames.put("Finnish", "Suomi");
        nativeNames.put("Icelandic", "Íslenska");
        nativeNames.put("Latvian", "Latviešu");
        nativeNames.put("Slovak", "Slovenčina");
        nativeNames.put("Turkmen", "Türkmen dili");
        nativeNames.put("Ukrainian", "");
        nativeNames.put("Latin", "Latina");
        nativeNames.put("Lingala", "Lingála");
        nativeNames.put("Maori", "Māori");
        nativeNames.put("Frisian", "Frysk");
        nativeNames.put("Yoruba", "");
        nativeNames.put("Tigrinya", "");
        nativeNames.put("Kinyarwanda", "Ikinyarwanda");
        nativeNames.put("Shona", "ChiShona");
        nativeNames.put("Hawaiian", "");
        nativeNames.put("Basque", "Euskara");
        nativeNames.put("Bulgarian", "");
        nativeNames.put("Esperanto", "Esperanto");
        nativeNames.put("Irish", "");
        nativeNames.put("Mongolian", "");
        nativeNames.put("Sesotho", "Sesotho");
        nativeNames.put("", "");
    }

    public static String getDisplayName(Context context, LanguageVO language) {
        int languageId;
        String emptyName = "";
        if (language == null) {
            return emptyName;
        }
        String code = language.code;
        int resourceId = language.type;
        // A non-zero type is used directly as the resource id, and only type 0 triggers a lookup
        // by code. For example, type 0 with a code that LanguageMap knows yields the id
        // LanguageMap returns.
        if (resourceId == 0) {
            languageId = LanguageMap.getLanguageId(code);
        } else {
            languageId = resourceId;
        }
        // Id 0 means there is no resource, and a null context also skips the lookup. A
        // RuntimeException from getString, such as a missing resource, drops to the fallbacks
        // instead of propagating.
        if (languageId != 0 && context != null) {
            try {
                return context.getString(languageId);
            } catch (RuntimeException e) {
                // fall back to the stored names below
            }
        }
        // The stored display name is used only when it is neither null nor empty. After that comes
        // the raw code, and only a null code yields the empty result.
        if (!TextUtils.isEmpty(language.displayName)) {
            return language.displayName;
        }
        if (code != null) {
            return code;
        }
        return emptyName;
    }

    public static String getNativeName(String code) {
        if (code == null) {
            return null;
        }
        // A code missing from the table comes back unchanged, so a non-null input never yields
        // null.
        String nativeName = (String) nativeNames.get(code);
        if (nativeName != null) {
            return nativeName;
        }
        return code;
    }
}
