/*
 * Implements LanguageKeyCallback; both onResult and onFailure throw as soon as they are called.
 */
package com.mg.translation.language;

class LanguageKeyCallbackAdapter implements LanguageDetector.LanguageKeyCallback {

    @Override
    public final void onResult(String language, float confidence) {
        throw null;
    }

    @Override
    public final void onFailure(String message) {
        throw null;
    }
}
