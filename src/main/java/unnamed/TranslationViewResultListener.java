/*
 * Routes translation results into a TranslationView, acting only while the view is attached to a
 * window. Callbacks that arrive after it is removed are dropped. On success it shows the text,
 * records one text usage, and warns through the view's callback with code 42 once the usage limit
 * is reached. On failure it shows the message, except for code -301, which goes to the callback as
 * error 11 before onDestroy.
 */
package unnamed;

import com.mg.translation.utils.TranslationUsageManager;

import android.text.TextUtils;

import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.TranslateListener;
import com.pelvalix.translate.google.R;

public final class TranslationViewResultListener implements TranslateListener {
    public final TranslationView view;

    public TranslationViewResultListener(TranslationView translationView) {
        this.view = translationView;
    }

    @Override
    public final void onFail(int errorCode, String errorMsg) {
        TranslationView.TranslationCallback monkeyTranslateNotifier;
        TranslationView translationView = this.view;
        monkeyTranslateNotifier = translationView.listener;
        if (translationView.isAttachedToWindow()) {
            if (errorCode != -301) {
                translationView.showTranslation(errorMsg, false);
                return;
            }
            // A null or empty message for -301 is replaced by the translate_free_error string, so
            // the callback never gets empty text.
            if (TextUtils.isEmpty(errorMsg)) {
                errorMsg = translationView.context.getString(R.string.translate_free_error);
            }
            // With no callback set, a -301 failure shows nothing at all.
            if (monkeyTranslateNotifier != null) {
                monkeyTranslateNotifier.onError(11, errorMsg);
                monkeyTranslateNotifier.onDestroy();
            }
        }
    }

    @Override
    public final void onSuccess(BaseTranslateVO baseTranslateVO, int flag, boolean eraser) {
        TranslationView.TranslationCallback monkeyTranslateNotifier;
        TranslationView translationView = this.view;
        if (translationView.isAttachedToWindow()) {
            translationView.showTranslation(baseTranslateVO.getTranslateResult(), true);
            TranslationUsageManager adStatsTracker = TranslationUsageManager.getInstance(translationView.context);
            // Usage is recorded before the limit check, so the translation that reaches the limit
            // also triggers the warning.
            adStatsTracker.recordTextTranslationUsage(translationView.context);
            // The warning needs both a reached limit and a callback; without a callback the text
            // is still shown.
            if (adStatsTracker.isTextUsageLimitReached(translationView.context) && (monkeyTranslateNotifier = translationView.listener) != null) {
                monkeyTranslateNotifier.onError(42, translationView.context.getString(R.string.translate_soft_remind_msg));
            }
        }
    }
}
