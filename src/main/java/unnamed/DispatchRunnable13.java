/*
 * A Runnable that performs one of three UI actions chosen by kind, casting target to the type that
 * action needs. Kind 2 reveals the splash screen's content views, and kind 3 reports an export
 * error. Any other kind handles a speech playback failure in the floating translation result view.
 */
package unnamed;

import android.view.View;

import com.mg.translation.floatview.TranslationResultView;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.SplashActivity;

public final class DispatchRunnable13 implements Runnable {
    public final byte kind;
    /**
     * Its runtime type must match kind; otherwise run throws ClassCastException.
     */
    public final Object target;

    public DispatchRunnable13(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object target = this.target;
        switch (this.kind) {
            case 2:
                SplashActivity splashActivity = (SplashActivity) target;
                boolean launched = SplashActivity.appLaunched;
                try {
                    View upperContent = splashActivity.findViewById(R.id.splash_upper_content);
                    // Each view is null-checked because the activity's layout may lack it.
                    if (upperContent != null) {
                        upperContent.setVisibility(View.VISIBLE);
                        upperContent.setAlpha(1.0f);
                    }
                    View subtitle = splashActivity.findViewById(R.id.splash_subtitle);
                    if (subtitle != null) {
                        subtitle.setVisibility(View.VISIBLE);
                        // The subtitle is shown at 70% opacity, dimmer than the upper content.
                        subtitle.setAlpha(0.7f);
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.getMessage();
                    return;
                }
            case 3:
                ((TranslationExporter.ExportCallback) target).onError();
                return;
            // Covers every kind other than 2 and 3, including 0 and 1.
            default:
                TranslationResultView translationResultView = ((ResultViewTtsListener) target).floatViewHost;
                CaptureCleanup captureCallback = translationResultView.captureCallback;
                // The callback is optional; when present, it receives the localized error text.
                if (captureCallback != null) {
                    captureCallback.onAreaSelected(translationResultView.context.getString(R.string.speed_error_tips_str));
                }
                // The play button icon is reset whether or not a callback is set.
                translationResultView.binding.settingPlay.setImageResource(R.drawable.ic_v3_volume);
                return;
        }
    }
}
