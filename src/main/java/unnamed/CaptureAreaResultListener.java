/*
 * Receives the outcome of one translation request and pushes it into a CaptureAreaResultView,
 * doing nothing once that view has left its window. On success it reports code zero, shows the
 * text with auto-copy allowed and, when timing is on, logs the text-set timing. On failure it
 * reports the error code. Code -301 shows a tip through the capture service and closes the panel,
 * while any other code shows the message in place of a translation.
 */
package unnamed;

import android.text.TextUtils;

import com.mg.translation.service.UnifiedCaptureService;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.TranslateListener;
import com.pelvalix.translate.google.R;

public final class CaptureAreaResultListener implements TranslateListener {
    public final CaptureAreaResultView view;
    public final boolean timingEnabled;
    public final long translationStartNanos;

    /**
     * timingEnabled and translationStartNanos come from startTranslation, so the logged durations
     * are measured from the moment that request began.
     */
    public CaptureAreaResultListener(CaptureAreaResultView view, boolean timingEnabled, long translationStartNanos) {
        this.timingEnabled = timingEnabled;
        this.translationStartNanos = translationStartNanos;
        this.view = view;
    }

    @Override
    public void onSuccess(BaseTranslateVO result, int actual, boolean cached) {
        CaptureAreaResultView resultView = view;
        // A result that arrives after the view was detached is dropped, so nothing is written into
        // a layout that is gone and no analytics are sent for it.
        if (!resultView.isAttachedToWindow()) {
            return;
        }
        resultView.reportResult(0, true);
        resultView.showTranslatedText(result.getTranslateResult(), true);
        if (timingEnabled) {
            resultView.logTextSetTiming(actual, translationStartNanos, "success");
        }

    }

    @Override
    public void onFail(int errorCode, String message) {
        CaptureAreaResultView resultView = view;
        ResultRequest callback = resultView.callback;
        if (!resultView.isAttachedToWindow()) {
            return;
        }
        resultView.reportResult(errorCode, false);
        // For -301 the message goes to a service tip, not the result area. An empty message falls
        // back to a string resource, and the panel is closed only when a callback exists.
        if (errorCode == -301) {
            String tip = message;
            if (TextUtils.isEmpty(message)) {
                tip = resultView.context.getString(R.string.translate_free_error);
            }

            if (callback != null) {
                ((UnifiedCaptureService) callback.service).showTip(11, tip);
                callback.onClose();
            }
        } else {
            // allowAutoCopy is false here, so an error message is never copied to the clipboard.
            resultView.showTranslatedText(message, false);
            if (timingEnabled) {
                resultView.logTextSetTiming(errorCode, translationStartNanos, "error");
            }
        }

    }
}
