package unnamed;

import java.util.ArrayList;

public final class TranslateResponse3 {
    private int code = 0;
    private TranslationData data;
    private String message;

    public int getCode() {
        return this.code;
    }

    public TranslationData getData() {
        return this.data;
    }

    public static final class TranslationData {
        private TranslationItem translations;

        public TranslationItem getTranslations() {
            return this.translations;
        }
    }

    public static final class TranslationItem {
        private ArrayList<String> translatedText;

        public ArrayList<String> getTranslatedText() {
            return this.translatedText;
        }
    }
}
