package unnamed;

import com.mg.translation.language.LanguageVO;

/**
 * Maps a language tag read from an imported file (a language name as the app stores it, or a code
 * such as "en" or "en-US") to the name the translation memory stores.
 */
public final class LanguageCodes {
    public static final LanguageCodes instance = new LanguageCodes();

    public static LanguageCodes getInstance() {
        return instance;
    }

    /** A tag that matches no language of the current engine is kept as it is. */
    public final String normalize(String tag) {
        TranslationManager manager = TranslationManager.instance;
        if (tag == null || manager == null) {
            return tag;
        }
        String primary = tag.split("[-_]")[0];
        LanguageVO byPrimary = null;
        for (LanguageVO language : manager.getLanguageList()) {
            if (tag.equalsIgnoreCase(language.name) || tag.equalsIgnoreCase(language.code)) {
                return language.name;
            }
            if (byPrimary == null && primary.equalsIgnoreCase(language.code)) {
                byPrimary = language;
            }
        }
        return byPrimary != null ? byPrimary.name : tag;
    }
}
