/*
 * Implements the deprecated code-based detection callback; on success it reduces the reported code
 * to its base form and compares it with "und".
 */
package com.mg.translation.language;

class LanguageDetectionCallbackAdapter implements LanguageDetector.LanguageDetectionCallback {

    @Override
    public final void onSuccess(String languageCode) {
        LanguageDetector.getBaseLanguageCode(languageCode).equals("und");
        throw null;
    }

    @Override
    public final void onFailure(String error) {
        throw null;
    }
}
