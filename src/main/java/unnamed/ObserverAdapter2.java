/*
 * Lifecycle Observer that sends each change to one of two handlers chosen by kind. Kind 1 expects
 * a TranslateTypeHost target and String data: it reschedules the host's delayed callback and,
 * while the fragment is attached, records a translation and opens the VIP screen when
 * SmartPaywallTrigger says a paywall is due. Every other kind expects a UnifiedCaptureService and
 * an Integer mode: it stops any active translation and passes the new mode to the floating ball.
 */
package unnamed;

import com.pelvalix.translate.google.utils.SmartPaywallTrigger;

import androidx.lifecycle.Observer;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.mg.translation.floatview.mode.FloatBallMode;
import com.mg.translation.floatview.mode.FloatBallManager;
import com.mg.translation.service.UnifiedCaptureService;
import com.pelvalix.translate.google.module.userinfo.vip.VipActivity;

/**
 * Change observer whose action on {@code target} is chosen by {@code kind}.
 */
public final class ObserverAdapter2 implements Observer {

    public final Object target;
    /**
     * 1 selects the translate-host branch; every other value, including 0, selects the
     * capture-service branch.
     */
    public final byte kind;

    public ObserverAdapter2(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object data) {
        switch (kind) {
            case 1:
                TranslateTypeHost dialogFragment = (TranslateTypeHost) target;
                String str = (String) data;
                // The poster is optional; a null one is simply skipped.
                DelayedCallbackPoster delayedPoster = dialogFragment.callbackPoster;
                if (delayedPoster != null) {
                    delayedPoster.rescheduleCallback();
                }
                // isAdded and getContext guard the requireContext calls below, which throw on a
                // detached fragment.
                if (dialogFragment.isAdded() && dialogFragment.getContext() != null) {
                    SmartPaywallTrigger.recordTranslation(dialogFragment.requireContext());
                    if (SmartPaywallTrigger.shouldShowPaywall(dialogFragment.requireContext())) {
                        // The paywall is recorded as shown before VipActivity is started, and the
                        // extra tells that screen where the launch came from.
                        SmartPaywallTrigger.recordPaywallShown(dialogFragment.requireContext());
                        Intent intent = new Intent(dialogFragment.requireContext(), VipActivity.class);
                        intent.putExtra("paywall_source", "smart_screen_translate");
                        dialogFragment.startActivity(intent);
                    }
                }
                break;
            default:
                UnifiedCaptureService outer = (UnifiedCaptureService) target;
                // data must be non-null here, because intValue unboxes it below.
                Integer mode = (Integer) data;
                // A mode change first stops any running auto-translate or subtitle session.
                if (outer.autoTranslateActive || outer.subtitleActive) {
                    outer.stopTranslation();
                }
                if (outer.floatBall != null) {
                    // Arrow mode is turned on only for mode value 2; for example, 1 or 3 turn it
                    // off.
                    outer.floatBall.setArrowMode(mode.intValue() == 2);
                    FloatBallManager floatBall = outer.floatBall;
                    // The raw Integer is mapped to a FloatBallMode and saved through the ball's
                    // settings store, with true passed to setMode.
                    FloatBallMode viewMode = FloatBallMode.fromValue(mode);
                    floatBall.settingsStore.setMode(viewMode, true);
                }
                break;
        }
    }
}
