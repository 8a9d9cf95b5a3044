package unnamed;

import java.util.List;

/**
 * Translation service response model
 */
public final class TranslationResponse2 {
    private List<Translation> translations;

    public final List<Translation> getTranslations() {
        return translations;
    }

    public static final class Translation {
        private String text;

        private String to;

        public final String getText() {
            return text;
        }
    }


}
