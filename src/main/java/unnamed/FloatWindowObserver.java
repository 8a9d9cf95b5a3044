/*
 * Reacts to observed value changes for a floating window, with the kind choosing which stream it
 * serves: kind 0 a ball mode, kind 1 a normal sub mode, anything else a running sub mode. Each
 * branch first checks that the window's ball view exists and otherwise ignores the value. The mode
 * branch cancels pending show, hide and auto-hide work and resets touch state. It then applies the
 * mode and schedules a new auto-hide, writing the window's fields directly.
 */
package unnamed;

import android.os.Handler;

import androidx.lifecycle.Observer;

import com.mg.base.BaseUtils;
import com.mg.translation.floatview.mode.FloatBallMode;
import com.mg.translation.floatview.mode.FloatBallModeManager;
import com.mg.translation.floatview.mode.NormalSubMode;
import com.mg.translation.floatview.mode.UnifiedFloatBallView;
import com.mg.translation.floatview.mode.UnifiedFloatWindow;

public final class FloatWindowObserver implements Observer {
    public final int kind;
    public final UnifiedFloatWindow target;

    public FloatWindowObserver(UnifiedFloatWindow unifiedFloatWindow, int kind) {
        this.kind = kind;
        this.target = unifiedFloatWindow;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                FloatBallMode floatBallMode = (FloatBallMode) value;
                UnifiedFloatWindow unifiedFloatWindow = this.target;
                // Pending tasks are removed before the mode switch, so a show or hide queued under
                // the old mode cannot run afterwards.
                Handler handler = unifiedFloatWindow.mainHandler;
                if (unifiedFloatWindow.floatBallView != null) {
                    floatBallMode.name();
                    if (unifiedFloatWindow.autoHideTask != null) {
                        handler.removeCallbacks(unifiedFloatWindow.autoHideTask);
                    }
                    unifiedFloatWindow.cancelHideTimer();
                    handler.removeCallbacks(unifiedFloatWindow.showTask);
                    handler.removeCallbacks(unifiedFloatWindow.hideTask);
                    UnifiedFloatBallView floatBallView;
                    // A ball left in selecting state from an earlier touch is restored first. The
                    // assignment re-reads the field so the call gets a non-null view.
                    if (unifiedFloatWindow.wasSelectingBeforeTouch && (floatBallView = unifiedFloatWindow.floatBallView) != null) {
                        floatBallView.restoreNormal(false);
                    }
                    unifiedFloatWindow.wasHiddenBeforeTouch = false;
                    unifiedFloatWindow.wasSelectingBeforeTouch = false;
                    // Touch flags are cleared and idle is set before changeMode, so the new mode
                    // does not inherit state from an earlier gesture.
                    unifiedFloatWindow.isIdle = true;
                    unifiedFloatWindow.floatBallView.changeMode(floatBallMode, true);
                    // Only AREA_SELECT enables selection and shows the arrow. Every other mode
                    // hides the arrow and ends any active selection.
                    boolean areaSelect = floatBallMode == FloatBallMode.AREA_SELECT;
                    unifiedFloatWindow.selectionEnabled = areaSelect;
                    if (!areaSelect) {
                        unifiedFloatWindow.floatBallView.setArrowIconVisible(false);
                        unifiedFloatWindow.selectionActive = false;
                        // Snapping happens only when BaseUtils.isFloatTiebian returns true and
                        // layout params exist.
                        if (BaseUtils.isFloatTiebian(unifiedFloatWindow.context) && unifiedFloatWindow.layoutParams != null) {
                            // The snap point is the ball's horizontal centre; with x at 100 and a
                            // window width of 60 it passes 100 + 30 = 130.
                            unifiedFloatWindow.snapToEdge(unifiedFloatWindow.layoutParams.x + (unifiedFloatWindow.getWindowWidth() / 2));
                        }
                    } else {
                        unifiedFloatWindow.floatBallView.setArrowIconVisible(true);
                    }
                    // Runs in both branches, so every applied mode change restarts the auto-hide
                    // timer.
                    unifiedFloatWindow.scheduleAutoHide();
                    return;
                }
                return;
            case 1:
                NormalSubMode normalSubMode = (NormalSubMode) value;
                UnifiedFloatWindow unifiedFloatWindow2 = this.target;
                if (unifiedFloatWindow2.floatBallView != null) {
                    FloatBallModeManager floatBallModeManager = unifiedFloatWindow2.modeManager;
                    // The manager's mode is refreshed from stored settings before the check. The
                    // sub mode is then applied only when the currently stored mode has sub modes,
                    // not a stale cached one.
                    floatBallModeManager.mode = FloatBallMode.fromValue(BaseUtils.getMode(floatBallModeManager.appContext));
                    if (floatBallModeManager.mode.hasSubMode) {
                        unifiedFloatWindow2.floatBallView.setSubMode(normalSubMode);
                        return;
                    }
                    return;
                }
                return;
            // Kind 2 and any other value set the running sub mode on the ball view when it exists.
            default:
                UnifiedFloatBallView runningBallView = this.target.floatBallView;
                if (runningBallView != null) {
                    runningBallView.setRunningSubMode((NormalSubMode) value);
                }
                return;
        }
    }
}
