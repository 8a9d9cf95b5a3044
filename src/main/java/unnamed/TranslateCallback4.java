/*
 * Batch-translation callback for a single text. On success it builds a text result object, fits
 * the first returned string to the original text with TextJoinUtils.replaceTrimmed and reports it;
 * on error it hands the error to the owning TranslationManager. Both paths release the engine
 * handle together with the cancellation flag in a finally block, so the release happens even if
 * reporting throws.
 */
package unnamed;

import com.mg.translation.translate.vo.BaseTranslateVO;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

//翻译回调
public final class TranslateCallback4 implements BatchCallback {
    public final String text;
    public final String sourceLang;
    public final String targetLang;
    public final TranslateListenerWrapper2 callback;
    public final TranslationManager.EngineHandle session;

    /**
     * The flag object comes from the creator, so it is shared with the creator and passed back to
     * releaseHandle when the callback finishes.
     */
    public final AtomicBoolean cancelled;

    public final TranslationManager owner;

    public TranslateCallback4(
            TranslationManager translationManager,
            String text, String sourceLang, String targetLang,
            TranslateListenerWrapper2 translateListenerWrapper2, TranslationManager.EngineHandle engineHandle,
            AtomicBoolean atomicBoolean) {
        this.text = text;
        this.sourceLang = sourceLang;
        this.targetLang = targetLang;
        this.callback = translateListenerWrapper2;
        this.session = engineHandle;
        this.cancelled = atomicBoolean;
        this.owner = translationManager;
    }

    public final void onSuccess(BatchResult batchResult) {
        AtomicBoolean atomicBoolean = cancelled;
        TranslationManager.EngineHandle engineHandle = session;
        String text = this.text;
        try {
            TranslateListenerWrapper2 callback = this.callback;
            BaseTranslateVO trVO = TranslationManager.newTextVo(text, this.sourceLang, this.targetLang);
            List<String> results = batchResult.texts;
            // Only the first returned text is used; an empty list passes null to replaceTrimmed.
            trVO.setTranslateResult(TextJoinUtils.replaceTrimmed(text, results.isEmpty() ? null : results.get(0)));
            callback.onSuccess(trVO, batchResult.resultType, false);
        } finally {
            TranslationManager.releaseHandle(engineHandle, atomicBoolean);
        }
    }

    public final void onError(TranslateError translateError) {
        AtomicBoolean atomicBoolean = cancelled;
        TranslationManager.EngineHandle engineHandle = session;
        try {
            TranslationManager translationManager = owner;
            TranslateListenerWrapper2 callback = this.callback;
            // Errors are reported through the manager's handleError with the listener, not by
            // calling the listener directly.
            translationManager.handleError(callback, translateError);
        } finally {
            TranslationManager.releaseHandle(engineHandle, atomicBoolean);
        }
    }
}
