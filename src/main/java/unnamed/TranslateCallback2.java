/*
 * Feeds translation results back into an AccessibilityEditTextView that is held as an untyped
 * target. On success it fills in the text and records a usage; once the text limit is reached it
 * hands a reminder to the TextRecognizeService. On failure it shows the error, or for code -301
 * passes the message to the service. Both paths do nothing once the view is detached from its
 * window.
 */
package unnamed;

import com.mg.translation.utils.TranslationUsageManager;

import android.text.TextUtils;

import com.mg.translation.service.TextRecognizeService;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.TranslateListener;
import com.pelvalix.translate.google.R;

public final class TranslateCallback2 implements TranslateListener {

    /**
     * Must be an AccessibilityEditTextView; both callbacks cast it without a check.
     */
    public Object target;

    public TranslateCallback2(Object target) {
        this.target = target;
    }

    @Override
    public void onFail(int errorCode, String errorMsg) {
        AccessibilityEditTextView accessibilityEditTextView = (AccessibilityEditTextView) target;
        ServiceHolder serviceHolder = accessibilityEditTextView.serviceHolder;
        if (accessibilityEditTextView.isAttachedToWindow()) {
            // Any code other than -301 just shows errorMsg in the field, with false where success
            // passes true.
            if (errorCode != -301) {
                accessibilityEditTextView.fillEditText(errorMsg, false);
                return;
            }
            // An empty message for -301 is replaced with the translate_free_error string.
            if (TextUtils.isEmpty(errorMsg)) {
                errorMsg = accessibilityEditTextView.context.getString(R.string.translate_free_error);
            }
            // With no service holder, a -301 failure changes nothing on screen.
            if (serviceHolder != null) {
                final TextRecognizeService textRecognizeService = (TextRecognizeService) serviceHolder.service;
                // The overlay view is removed both before and after translateText is called with
                // 11.
                textRecognizeService.overlayManager.removeAccessibilityEdittextView(textRecognizeService.getApplicationContext());
                textRecognizeService.translateText(11, errorMsg);
                final TextRecognizeService textRecognizeService2 = (TextRecognizeService) serviceHolder.service;
                textRecognizeService2.overlayManager.removeAccessibilityEdittextView(textRecognizeService2.getApplicationContext());
            }
        }
    }

    @Override
    public void onSuccess(BaseTranslateVO baseTranslateVO, int flag, boolean eraser) {
        AccessibilityEditTextView accessibilityEditTextView = (AccessibilityEditTextView) target;
        if (accessibilityEditTextView.isAttachedToWindow()) {
            accessibilityEditTextView.fillEditText(baseTranslateVO.getTranslateResult(), true);
            // Usage is recorded before the limit is checked, so the call that reaches the limit
            // triggers the reminder itself.
            TranslationUsageManager adStatsTrackerAttach = TranslationUsageManager.getInstance(accessibilityEditTextView.context);
            adStatsTrackerAttach.recordTextTranslationUsage(accessibilityEditTextView.context);
            if (adStatsTrackerAttach.isTextUsageLimitReached(accessibilityEditTextView.context)) {
                ServiceHolder serviceHolder = accessibilityEditTextView.serviceHolder;
                if (serviceHolder != null) {
                    // The reminder text goes to translateText with 42 after the overlay is
                    // removed; without a service holder, reaching the limit has no visible effect.
                    String string = accessibilityEditTextView.context.getString(R.string.translate_soft_remind_msg);
                    final TextRecognizeService textRecognizeService = (TextRecognizeService) serviceHolder.service;
                    textRecognizeService.overlayManager.removeAccessibilityEdittextView(textRecognizeService.getApplicationContext());
                    textRecognizeService.translateText(42, string);
                }
            }
        }
    }

}
