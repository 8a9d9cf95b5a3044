/*
 * Wraps a TranslateListener. Failures pass straight through. On success the result is checked,
 * stored in the owner's translation cache and term base when usable, and then passed to the
 * wrapped listener. The request text, languages and type captured at construction are passed along
 * with the result when it is stored.
 */
package unnamed;

import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.ListTranslateVO;
import com.mg.translation.translate.vo.TranslateListener;

public final class TranslateListenerWrapper2 implements TranslateListener {
    public final TranslateListener listener;
    public final TranslationManager owner;
    public final int requestType;
    public final boolean silent;
    public final String sourceText;
    public final String fromLang;
    public final String toLang;

    public TranslateListenerWrapper2(TranslationManager translationManager, String sourceText, boolean silent, String fromLang, String toLang, int requestType, TranslateListener translateListener) {
        this.sourceText = sourceText;
        this.silent = silent;
        this.fromLang = fromLang;
        this.toLang = toLang;
        this.requestType = requestType;
        this.listener = translateListener;
        this.owner = translationManager;
    }

    @Override // com.mg.translation.translate.vo.TranslateListener
    public final void onFail(int errorCode, String errorMsg) {
        this.listener.onFail(errorCode, errorMsg);
    }

    @Override // com.mg.translation.translate.vo.TranslateListener
    public final void onSuccess(BaseTranslateVO baseTranslateVO, int flag, boolean eraser) {
        int valid;
        String translateResult = baseTranslateVO.getTranslateResult();
        String sourceText = this.sourceText;
        // A result is unusable when a batch result is UNALIGNED, when it is null or blank, or when
        // it equals the trimmed source text. For example, source " hello " with result "hello" is
        // unusable, so nothing is stored. A null source compares against the empty string.
        if (((baseTranslateVO instanceof ListTranslateVO) && ((ListTranslateVO) baseTranslateVO).getBatchStatus() == BatchResult.BatchStatus.UNALIGNED) || translateResult == null || translateResult.trim().isEmpty() || translateResult.trim().equals(sourceText != null ? sourceText.trim() : "")) {
            valid = 0;
        } else {
            valid = 1;
        }
        // Silent requests skip the cache but can still reach the term base below.
        if (!this.silent) {
            TranslationManager translationManager = this.owner;
            if (translationManager.translationCache != null && valid != 0) {
                // The cache type comes from resolveTypeFallback, applied to the request type and
                // the flag the translator reported.
                translationManager.translationCache.putCached(TranslationManager.resolveTypeFallback(this.requestType, flag), this.sourceText, translateResult, this.fromLang, this.toLang);
            }
        }
        if (this.owner.termBaseTranslator != null && valid != 0) {
            this.owner.termBaseTranslator.storeEntry(this.sourceText, translateResult, this.fromLang, this.toLang);
        }
        // The wrapped listener is notified in every case, even when the result was judged unusable
        // and nothing was stored.
        this.listener.onSuccess(baseTranslateVO, flag, eraser);
    }

    @Override // com.mg.translation.translate.vo.TranslateListener
    public final void onFail(int errorCode, String errorMsg, boolean streamingStarted) {
        this.listener.onFail(errorCode, errorMsg, streamingStarted);
    }
}
