package unnamed;

import com.mg.translation.utils.TranslateUtils;

/**
 * Which source texts the translation memory keeps: text with at least one letter of any script
 * (page numbers, punctuation and stray marks are not worth remembering).
 */
public final class LanguageFilter {

    public static boolean accepts(String text, String sourceLanguage) {
        return !TranslateUtils.needFilter(text);
    }
}
