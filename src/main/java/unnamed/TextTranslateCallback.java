/*
 * Receives the result of one remote text translation and applies it to the text screen it holds.
 * Each callback carries the request id current when it was created. It acts only while that id
 * still equals the screen's current id and the screen is attached. On success it shows the cleaned
 * result, resets the AI and style state and saves the pair to history; on failure it shows the
 * error.
 */
package unnamed;

import android.text.TextUtils;

import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.TranslateListener;
import com.pelvalix.translate.google.R;

public final class TextTranslateCallback implements TranslateListener {
    public final int requestId;
    public final String text;
    public final String sourceLang;
    public final String targetLang;
    public final String tone;
    public final TextTranslateFragment fragment;

    /**
     * Arguments after the id are the tone, the source text and the source and target languages,
     * as the fragment's remote request passes them; stored in order, so the field named text
     * holds the tone, sourceLang the text, targetLang the source and tone the target language.
     */
    public TextTranslateCallback(TextTranslateFragment da, int requestId, String text, String sourceLang, String targetLang, String tone) {
        this.requestId = requestId;
        this.text = text;
        this.sourceLang = sourceLang;
        this.targetLang = targetLang;
        this.tone = tone;
        this.fragment = da;
    }

    @Override
    public final void onSuccess(BaseTranslateVO baseTranslateVO, int flag, boolean eraser) {
        TextTranslateFragment da = this.fragment;
        // An older request, or a screen whose view is gone, fails this check. onDestroyView and
        // applyCachedResult both increment the screen's id. A late answer is dropped rather than
        // written into a stale screen.
        if (this.requestId == da.requestId && da.isAdded() && da.getContext() != null) {
            if (da.viewModel != null) {
                da.viewModel.setBlocked(false);
            }
            if (baseTranslateVO == null || TextUtils.isEmpty(baseTranslateVO.getTranslateResult())) {
                da.showError(da.getString(R.string.translate_error_str));
                return;
            }
            String result = ActivityRouter.cleanResult(baseTranslateVO.getTranslateResult());
            da.resetResultState();
            da.pendingStyle = null;
            da.updateStyleSelection(null);
            // The field named text holds the tone. So the retry snapshot and aiFailMessage are set
            // only when the request carried a tone.
            if (this.text != null) {
                da.aiFailMessage = this.text;
                da.lastResult = new TextTranslateFragment.ResultSnapshot(this.sourceLang, this.targetLang, this.tone);
            }
            da.setOutputText(result);
            da.clearPendingMessage();
            // With the fields stored as described above, this saves the text, the result, the
            // source and the target language, in that order.
            da.saveHistory(this.sourceLang, result, this.targetLang, this.tone, false, null, null);
            da.resetAutoTranslate();
        }
    }

    @Override
    public final void onFail(int errorCode, String errorMsg) {
        TextTranslateFragment da = this.fragment;
        if (this.requestId == da.requestId && da.isAdded() && da.getContext() != null) {
            if (da.viewModel != null) {
                da.viewModel.setBlocked(false);
            }
            da.showError(errorMsg);
        }
    }
}
