/*
 * Runnable that carries out one deferred action of a floating window's combined touch listener,
 * chosen by kind. Kind 0 resets the tap count, re-reads the touch mode, and then either updates
 * the selection flags or may report a drag start. Any other kind resets the tap count and reports
 * a drag end. It works by writing the listener's and window's fields directly.
 */
package com.mg.translation.floatview.mode;

import com.mg.base.BaseUtils;

public final class CombinedTouchTask implements Runnable {
    /**
     * Selects the branch in run: 0 takes the touch path, every other value the drag-end path.
     */
    public final int kind;
    public final UnifiedFloatWindow.CombinedTouchListener listener;

    public CombinedTouchTask(UnifiedFloatWindow.CombinedTouchListener listener, int kind) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        UnifiedFloatWindow.CombinedTouchListener combinedTouchListener = this.listener;
        switch (kind) {
            case 0:{
                // Clearing the count makes the next tap start a fresh count.
                combinedTouchListener.tapCount = 0;
                UnifiedFloatWindow unifiedFloatWindow = combinedTouchListener.window;
                // The mode is fetched from the context on each run, so a changed setting applies
                // to this touch.
                unifiedFloatWindow.touchMode = BaseUtils.getMode(unifiedFloatWindow.context);
                // When selection is enabled in touch mode 2, the first touch after
                // wasShowingBeforeTouch only clears both flags. Otherwise selection is activated
                // once: the cross arrow replaces the center arrow, any pending long press is
                // removed, and the hide timer stops. isIdle is left untouched in this branch.
                if (unifiedFloatWindow.touchMode == 2&&unifiedFloatWindow.selectionEnabled) {
                    if (unifiedFloatWindow.wasShowingBeforeTouch) {
                        unifiedFloatWindow.wasShowingBeforeTouch = false;
                        unifiedFloatWindow.selectionActive = false;
                    } else if (!unifiedFloatWindow.selectionActive) {
                        unifiedFloatWindow.selectionActive = true;
                        unifiedFloatWindow.floatBallView.setArrowIconVisible(false);
                        unifiedFloatWindow.floatBallView.setCrossArrowIconVisible(true);
                        combinedTouchListener.handler.removeCallbacks(combinedTouchListener.longPressRunnable);
                        unifiedFloatWindow.cancelHideTimer();
                    }
                    return;
                }
                // onDragStart fires only if the window was already idle and not touched. isIdle is
                // then set true either way, so a first run with isIdle false fires nothing.
                if (unifiedFloatWindow.isIdle) {
                    if (!unifiedFloatWindow.wasTouched) {
                        UnifiedFloatWindow.FloatPositionListen floatPositionListen = unifiedFloatWindow.positionListener;
                        if (floatPositionListen != null) {
                            floatPositionListen.onDragStart();
                        }
                    }
                }
                unifiedFloatWindow.isIdle = true;
                return;
            }
            default:{
                combinedTouchListener.tapCount = 0;
                UnifiedFloatWindow.FloatPositionListen dragEndListener = combinedTouchListener.window.positionListener;
                // Without a position listener the drag end is dropped silently.
                if (dragEndListener != null) {
                    dragEndListener.onDragEnd();
                    return;
                }
                return;
            }
        }
    }
}
