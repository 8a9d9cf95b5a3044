/*
 * Forwards the English language name reported by detectLanguage to the wrapped callback as a
 * WhichLanguageResult, chosen by comparing it with the source and target LanguageVO names.
 */
package com.mg.translation.language;

class WhichLanguageCallbackAdapter implements LanguageDetector.LanguageKeyCallback {

    public final LanguageDetector.WhichLanguageCallback callback;

    public final LanguageVO source;

    public final LanguageVO target;

    public WhichLanguageCallbackAdapter(LanguageDetector.WhichLanguageCallback callback, LanguageVO source, LanguageVO target) {
        this.callback = callback;
        this.source = source;
        this.target = target;
    }

    @Override
    public final void onResult(String language, float confidence) {
        // Null arrives for blank text, an "und" result or an unmapped code, and all of these
        // become UNKNOWN.
        if (language == null) {
            callback.onResult(LanguageDetector.WhichLanguageResult.UNKNOWN);
            return;
        }

        // Source is checked first, so SOURCE wins if both VOs share a name; matching is exact and
        // case-sensitive, so names must be spelled as in languageCodes, such as
        // "Traditional_Chinese".
        if (language.equals(source.name)) {
            callback.onResult(LanguageDetector.WhichLanguageResult.SOURCE);
            return;
        }

        if (language.equals(target.name)) {
            callback.onResult(LanguageDetector.WhichLanguageResult.TARGET);
            return;
        }

        callback.onResult(LanguageDetector.WhichLanguageResult.OTHER);
    }

    /**
     * The failure message is dropped here because WhichLanguageCallback.onFailure takes no
     * arguments.
     */
    @Override
    public final void onFailure(String message) {
        callback.onFailure();
    }
}
