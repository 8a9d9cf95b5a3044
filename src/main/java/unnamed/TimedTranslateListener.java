/*
 * Wraps a TranslateListener so that each outcome first logs an analytics event and is then
 * forwarded unchanged to the delegate. Every event carries the mode, engine, character count and
 * elapsed milliseconds.
 */
package unnamed;

import android.os.Bundle;

import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.ListTranslateVO;
import com.mg.translation.translate.vo.TranslateListener;

public final class TimedTranslateListener implements TranslateListener {
    public final String mode;
    public final int charCount;
    /**
     * Must be a System.nanoTime reading, because durations are computed by subtracting it from
     * nanoTime.
     */
    public final long startNanos;
    public final TranslateListener delegate;
    public final TranslationManager owner;

    public TimedTranslateListener(TranslationManager owner, String mode, int charCount, long startNanos, TranslateListener delegate) {
        this.mode = mode;
        this.charCount = charCount;
        this.startNanos = startNanos;
        this.delegate = delegate;
        this.owner = owner;
    }

    @Override
    public void onFail(int code, String msg, boolean isCache) {
        Bundle bundle = new Bundle();
        bundle.putString("mode", mode);
        // A failure carries no engine id, so the owner's current engine is logged instead.
        bundle.putString("engine", String.valueOf(owner.getCurrentEngine()));
        bundle.putInt("char_count", charCount);
        // Integer division truncates, e.g. 2,499,999 ns is logged as 2 ms.
        bundle.putLong("duration_ms", (System.nanoTime() - startNanos) / 1_000_000);
        bundle.putInt("error_code", code);
        AnalyticsLogger.logEvent(bundle, "translate.fail");
        delegate.onFail(code, msg, isCache);
    }

    @Override
    public void onSuccess(BaseTranslateVO translateVO, int engineId, boolean hasCache) {
        Bundle bundle = new Bundle();
        bundle.putString("mode", mode);
        bundle.putString("engine", String.valueOf(engineId));
        bundle.putInt("char_count", charCount);
        bundle.putLong("duration_ms", (System.nanoTime() - startNanos) / 1_000_000);
        // An UNALIGNED list batch is logged as failure code 4003, yet the delegate still receives
        // onSuccess.
        if (translateVO instanceof ListTranslateVO
                && ((ListTranslateVO) translateVO).getBatchStatus() == BatchResult.BatchStatus.UNALIGNED) {
            bundle.putInt("error_code", 4003);
            AnalyticsLogger.logEvent(bundle, "translate.fail");
        } else {
            bundle.putString("success", "true");
            AnalyticsLogger.logEvent(bundle, "translate.complete");
        }
        delegate.onSuccess(translateVO, engineId, hasCache);
    }

    @Override
    public void onFail(int code, String msg) {
        // The two-argument form reports the failure as not coming from cache.
        onFail(code, msg, false);
    }
}
