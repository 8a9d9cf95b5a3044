package unnamed;

import java.util.List;

/**
 * The translate-plus reply to a batch request (PlusTranslateEngine's and WebSitePlusTranslateEngine's
 * chained requests, read by LanguageResultHandler): one translation per text sent, each with its own success flag, and the
 * error code set on the way when the call failed (0 otherwise).
 */
public final class PlusBatchTranslateResponse {
    private int localErrorCode;
    private List<Translation> translations;

    public final int getLocalErrorCode() {
        return localErrorCode;
    }

    public final List<Translation> getTranslations() {
        return translations;
    }

    public static final class Translation {
        private boolean success;
        private String translation;

        public final boolean isSuccess() {
            return success;
        }

        public final String getTranslation() {
            return translation;
        }
    }
}
