/*
 * Holds a translation-memory response: a status code, a details string and a nested Translation
 * payload. Only the payload's translated text is exposed, and success depends solely on the status
 * code.
 */
package com.mg.translation.translate.vo;

public final class MemoryTranslateResult {
    private Translation responseData;
    private String responseDetails;
    private int responseStatus;

    public final Translation getResponseData() {
        return this.responseData;
    }

    public final void setResponseStatus(int responseStatus) {
        this.responseStatus = responseStatus;
    }

    public final int getResponseStatus() {
        return this.responseStatus;
    }

    /**
     * Only exactly 200 counts as success; 201 or 0 both report failure.
     */
    public final boolean isSuccess() {
        return this.responseStatus == 200;
    }

    public static final class Translation {
        private float match;
        private String translatedText;

        public final String getTranslatedText() {
            return this.translatedText;
        }
    }
}
