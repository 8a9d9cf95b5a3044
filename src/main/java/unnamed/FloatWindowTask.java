/*
 * Timed steps for the floating translation ball, run as Runnables on the window's main handler,
 * with the step chosen by the type given at construction. The steps read and change state shared
 * on UnifiedFloatWindow: wasTouched, isHidden, isIdle and the before-touch flags. Some steps post
 * further tasks: type 4 schedules a new type 5 task, and the default type may schedule hideTask.
 * Most steps return early once the ball has been touched, the ball view is gone or the window is
 * hidden, so a stale post does nothing.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.view.WindowManager;

import com.mg.base.BaseUtils;
import com.mg.translation.floatview.mode.UnifiedFloatBallView;
import com.mg.translation.floatview.mode.UnifiedFloatWindow;

public final class FloatWindowTask implements Runnable {

    public final UnifiedFloatWindow window;
    /**
     * Step selector: 0 to 5 have their own branch, and every other value runs the default check.
     */
    public final int type;

    public FloatWindowTask(UnifiedFloatWindow unifiedFloatWindow, int type) {
        this.type = type;
        this.window = unifiedFloatWindow;
    }

    @Override
    public final void run() {
        UnifiedFloatWindow unifiedFloatWindow = this.window;
        boolean onLeftHalf = false;
        boolean onLeftHalfAgain = true;
        switch (this.type) {
            case 0:
                // Dims the ball only when there has been no touch, the hide setting is on, the
                // view exists and the window is shown.
                if (unifiedFloatWindow.wasTouched || !BaseUtils.isFloatHidden(unifiedFloatWindow.context) || unifiedFloatWindow.floatBallView == null || unifiedFloatWindow.isHidden) {
                    return;
                }
                unifiedFloatWindow.wasSelectingBeforeTouch = true;
                UnifiedFloatBallView unifiedFloatBallView = unifiedFloatWindow.floatBallView;
                // The side comes from comparing x with half the screen width: on a 1080 px screen,
                // x 300 is below 540, so applyDimmed gets true.
                if (unifiedFloatWindow.layoutParams != null && unifiedFloatWindow.layoutParams.x < unifiedFloatWindow.screenWidth / 2) {
                    onLeftHalf = true;
                }
                unifiedFloatBallView.applyDimmed(onLeftHalf);
                unifiedFloatWindow.isIdle = false;
                return;
            case 1:
                WindowManager.LayoutParams layoutParams2 = unifiedFloatWindow.layoutParams;
                // Only a fully transparent ball is restored, and the fade task is removed first so
                // a queued fade does not run after the restore.
                if (layoutParams2 != null && unifiedFloatWindow.floatBallView != null && layoutParams2.alpha == 0.0f) {
                    unifiedFloatWindow.mainHandler.removeCallbacks(unifiedFloatWindow.fadeTask);
                    // For example, a float alpha setting of 3 gives (10 - 3) / 10.0f = 0.7.
                    unifiedFloatWindow.applyAlpha((10 - BaseUtils.getFloatAlpha(unifiedFloatWindow.context)) / 10.0f);
                    return;
                }
                return;
            case 2:
                if (unifiedFloatWindow.wasTouched || unifiedFloatWindow.floatBallView == null || unifiedFloatWindow.isHidden) {
                    return;
                }
                unifiedFloatWindow.wasHiddenBeforeTouch = true;
                unifiedFloatWindow.floatBallView.updateGreyState(true, true);
                unifiedFloatWindow.isIdle = false;
                unifiedFloatWindow.cancelHideTimer();
                // The hide timer is cancelled, and pendingDismissTask is queued to run after 8
                // seconds.
                unifiedFloatWindow.mainHandler.postDelayed(unifiedFloatWindow.pendingDismissTask, 8000L);
                return;
            case 3:
                // Runs like type 0 but also requires wasHiddenBeforeTouch, and it leaves isIdle
                // unchanged.
                if (unifiedFloatWindow.wasTouched || unifiedFloatWindow.floatBallView == null || !unifiedFloatWindow.wasHiddenBeforeTouch || unifiedFloatWindow.isHidden) {
                    return;
                }
                unifiedFloatWindow.wasSelectingBeforeTouch = true;
                UnifiedFloatBallView unifiedFloatBallView2 = unifiedFloatWindow.floatBallView;
                // A missing layout gives false, as it does in type 0.
                if (unifiedFloatWindow.layoutParams == null || unifiedFloatWindow.layoutParams.x >= unifiedFloatWindow.screenWidth / 2) {
                    onLeftHalfAgain = false;
                }
                unifiedFloatBallView2.applyDimmed(onLeftHalfAgain);
                return;
            case 4:
                unifiedFloatWindow.snapToEdge(unifiedFloatWindow.pendingDockX);
                unifiedFloatWindow.cancelPendingTap();
                // The follow-up type 5 task is stored in pendingHideTask before it is posted, so
                // the window holds a reference to the task queued for 10 seconds.
                FloatWindowTask floatWindowTask = new FloatWindowTask(unifiedFloatWindow, 5);
                unifiedFloatWindow.pendingHideTask = floatWindowTask;
                unifiedFloatWindow.mainHandler.postDelayed(floatWindowTask, 10000L);
                return;
            case 5:
                // Greys the ball when the hide setting is on, without checking wasTouched or
                // isHidden.
                if (BaseUtils.isFloatHidden(unifiedFloatWindow.context) && unifiedFloatWindow.floatBallView != null) {
                    unifiedFloatWindow.wasHiddenBeforeTouch = true;
                    unifiedFloatWindow.floatBallView.updateGreyState(true, true);
                    unifiedFloatWindow.isIdle = false;
                    return;
                }
                return;
            default:
                Handler handler = unifiedFloatWindow.mainHandler;
                Context context = unifiedFloatWindow.context;
                if (unifiedFloatWindow.wasTouched) {
                    return;
                }
                // When isFloatTiebian is false, nothing is greyed; hideTask is queued for 5
                // seconds only if the hide setting is on.
                if (!BaseUtils.isFloatTiebian(context)) {
                    if (BaseUtils.isFloatHidden(context)) {
                        handler.postDelayed(unifiedFloatWindow.hideTask, 5000L);
                        return;
                    }
                    return;
                } else if (unifiedFloatWindow.floatBallView == null || unifiedFloatWindow.isHidden) {
                    return;
                } else {
                    // When isFloatTiebian is true, the ball is greyed first, and hideTask follows
                    // after 5 seconds only if the hide setting is also on.
                    unifiedFloatWindow.wasHiddenBeforeTouch = true;
                    unifiedFloatWindow.floatBallView.updateGreyState(true, true);
                    unifiedFloatWindow.isIdle = false;
                    if (!BaseUtils.isFloatHidden(context)) {
                        return;
                    }
                    handler.postDelayed(unifiedFloatWindow.hideTask, 5000L);
                    return;
                }
        }
    }
}
