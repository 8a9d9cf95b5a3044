package com.mg.translation.http.result;

import java.util.List;

/**
 * Youdao's batch translate answer: the error code (0 when it worked) and one result per query.
 */
public class YoudaoTranslateHttpResult {
    private int errorCode;
    private List<TranslateResult> translateResults;

    public int getErrorCode() {
        return errorCode;
    }

    public List<TranslateResult> getTranslateResults() {
        return translateResults;
    }

    public static class TranslateResult {
        private String query;
        private String translation;

        public String getTranslation() {
            return translation;
        }
    }
}
