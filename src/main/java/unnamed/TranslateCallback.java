/*
 * Receives the outcome of one text translation started by ProcessTextActivity and writes it into
 * that activity's view. Both callbacks drop the result if the activity is finishing or destroyed,
 * or if the request id and source text no longer match the activity's current request. This way a
 * late answer to an older request cannot overwrite a newer one. Otherwise they clear the
 * in-progress state, hide the progress bar and show either the error message or the trimmed
 * translation.
 */
package unnamed;

import com.mg.base.BaseUtils;

import android.text.TextUtils;
import android.view.View;

import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.TranslateListener;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.text.ProcessTextActivity;

public final class TranslateCallback implements TranslateListener {

    public final long requestId;
    public final String text;
    public final ProcessTextActivity activity;

    public TranslateCallback(ProcessTextActivity processTextActivity, long requestId, String text) {
        this.requestId = requestId;
        this.text = text;
        this.activity = processTextActivity;
    }

    @Override
    public final void onFail(int errorCode, String errorMsg) {
        long id = this.requestId;
        ProcessTextActivity processTextActivity = this.activity;
        String originalString = this.text;
        if (processTextActivity.isFinishing() || processTextActivity.isDestroyed()) {
            return;
        }
        if (!processTextActivity.isCurrentRequest(id, originalString)) {
            return;
        }
        if (processTextActivity.isCurrentRequest(id, originalString)) {
            processTextActivity.isTranslating = false;
            processTextActivity.pendingResult = null;
        }
        processTextActivity.lastResult = null;
        processTextActivity.binding.progressBar.setVisibility(View.GONE);
        String message = errorMsg;
        // Code -301 shows the caller's message as given, falling back to the translate_free_error
        // string only when that message is empty; every other code is formatted by
        // ErrorMessageFormatter.
        if (errorCode == -301) {
            if (TextUtils.isEmpty(message)) {
                message = processTextActivity.getString(R.string.translate_free_error);
            }
        } else {
            message = ErrorMessageFormatter.buildErrorMessage(processTextActivity, errorCode, errorMsg).toString();
        }
        processTextActivity.binding.tvTranslatedText.setText(message);
    }

    @Override
    public final void onSuccess(BaseTranslateVO baseTranslateVO, int flag, boolean eraser) {
        long id = this.requestId;
        ProcessTextActivity processTextActivity = this.activity;
        String originalString = this.text;
        if (processTextActivity.isFinishing() || processTextActivity.isDestroyed()) {
            return;
        }
        if (!processTextActivity.isCurrentRequest(id, originalString)) {
            return;
        }
        if (processTextActivity.isCurrentRequest(id, originalString)) {
            processTextActivity.isTranslating = false;
            processTextActivity.pendingResult = null;
        }
        String translateResult = baseTranslateVO.getTranslateResult();
        processTextActivity.lastResult = translateResult;
        // A null translation stays null, so the text view is cleared and nothing is copied.
        if (translateResult != null) {
            processTextActivity.lastResult = translateResult.trim();
        }
        processTextActivity.binding.progressBar.setVisibility(View.GONE);
        processTextActivity.binding.tvTranslatedText.setText(processTextActivity.lastResult);
        // Auto-copy happens only when the user setting is on and the trimmed result is non-empty,
        // so a whitespace-only result is never copied.
        if (BaseUtils.isAutoCopyTranslate(processTextActivity) && !TextUtils.isEmpty(processTextActivity.lastResult)) {
            BaseUtils.copyToClipboard(processTextActivity, processTextActivity.lastResult);
        }
    }
}
