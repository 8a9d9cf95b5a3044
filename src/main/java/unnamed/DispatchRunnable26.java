/*
 * Runs a deferred action chosen by a byte kind, and only kind 5 does anything. It drives
 * float-ball auto-hide: while the manager is active it posts the stored auto-hide runnable again,
 * and otherwise it greys out the ball when the float is set hidden.
 */
package unnamed;

import com.mg.base.BaseUtils;

import android.view.View;

import com.mg.translation.floatview.mode.FloatBallManager;
import com.mg.translation.floatview.mode.UnifiedFloatBallView;
import com.pelvalix.translate.google.module.camera.FocusImageView;

public final class DispatchRunnable26 implements Runnable {

    public final byte kind;
    public final Object target;

    public DispatchRunnable26(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void run() {
        Object target = this.target;
        switch (this.kind) {
            case 5:
                FloatBallManager manager = (FloatBallManager) target;
                // When the manager is active and has a runnable, the check repeats 1000 ms later
                // instead of hiding. With no stored runnable, execution falls through to the hide
                // check.
                if (FloatBallManager.isActive()) {
                    DispatchRunnable26 autoHideRunnable = manager.autoHideRunnable;
                    if (autoHideRunnable != null) {
                        manager.handler.postDelayed(autoHideRunnable, 1000L);
                        return;
                    }
                }
                if (BaseUtils.isFloatHidden(manager.context)) {
                    UnifiedFloatBallView ballView = manager.ballView;
                    if (ballView != null) {
                        // The manager's dragging and arrow flags are updated together with the
                        // greyed view.
                        manager.dragging = true;
                        ballView.updateGreyState(true, true);
                        manager.arrowShown = false;
                    }
                }
                break;
        }
    }
}
