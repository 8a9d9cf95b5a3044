/*
 * Wraps one of several deferred actions as a Runnable: the constructor stores a target object and
 * a mode byte, and run casts the target to the type that mode expects and performs that single
 * action. Mode 0 finishes a help activity, mode 1 clears a thread-local value and mode 4 logs an
 * event and opens the settings screen; any other mode does nothing.
 */
package unnamed;

import android.content.Intent;

import com.mg.translation.permission.AccessibilityHelpActivity;
import com.pelvalix.translate.google.module.setting.SettingsActivity;

public final class ActionRunnable5 implements Runnable {
    public final byte mode;

    public final Object target;

    public ActionRunnable5(Object target, byte mode) {
        this.mode = mode;
        this.target = target;
    }

    // The mode selects which action runs on the target
    @Override
    public final void run() {
        Object value = this.target;
        // The target must match the type its mode expects, or the cast throws ClassCastException.
        switch (this.mode) {
            case 0:
                AccessibilityHelpActivity activity = (AccessibilityHelpActivity) value;
                AccessibilityHelpActivity.finishImmediately(activity);
                return;
            case 1:
                ThreadLocal threadLocal = (ThreadLocal) value;
                threadLocal.remove();
                return;
            case 4:
                ProfileFragment profileFragment = (ProfileFragment) value;
                // The event is logged before the settings activity is started.
                EventLogger3.logSimpleEvent(profileFragment.requireContext(), "my_setting");
                profileFragment.startActivity(new Intent(profileFragment.requireContext(), SettingsActivity.class));
                return;
        }
    }
}
