/*
 * Mode-picker listener that switches the floating ball to the chosen mode, passing true to
 * switchMode. It ignores a pick equal to the mode that was current when the picker opened, so
 * reselecting it changes nothing.
 */
package com.mg.translation.service;

import com.mg.translation.floatview.mode.FloatBallMode;
import com.mg.translation.floatview.mode.ModeSelectDialogView;

class UnifiedCaptureService$16 implements ModeSelectDialogView.OnModeSelectedListener {
    public final FloatBallMode currentMode;
    public final UnifiedCaptureService service;

    public UnifiedCaptureService$16(UnifiedCaptureService service, FloatBallMode currentMode) {
        this.currentMode = currentMode;
        this.service = service;
    }

    @Override
    public final void onModeSelected(FloatBallMode mode) {
        if (mode != this.currentMode) {
            this.service.floatBallModeManager.switchMode(mode, true);
        }

    }
}
