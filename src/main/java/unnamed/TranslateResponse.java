package unnamed;

import java.util.List;

/**
 * 翻译响应数据模型
 */
public final class TranslateResponse {

    private int code;
    private TranslateData data;

    public int getCode() {
        return code;
    }

    public TranslateData getData() {
        return data;
    }

    public static final class TranslateData {

        private List<Translation> translations;

        public List<Translation> getTranslations() {
            return translations;
        }
    }

    public static final class Translation {

        private String translatedText;

        public String getTranslatedText() {
            return translatedText;
        }
    }
}
