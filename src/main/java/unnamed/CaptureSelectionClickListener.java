/*
 * Click handler for one entry of the floating-mode menu. It makes that entry's mode the menu's
 * current mode and redraws the menu. When a listener is set, it also brings the service's
 * float-ball state up to date, reloading the stored mode first so that an unchanged mode is not
 * applied twice.
 */
package unnamed;

import com.mg.base.BaseUtils;

import android.view.View;

import com.mg.translation.floatview.mode.FloatBallMode;
import com.mg.translation.floatview.mode.FloatBallModeManager;
import com.mg.translation.service.UnifiedCaptureService;

public final class CaptureSelectionClickListener implements View.OnClickListener {
    public final FloatingModeMenu presenter;
    public final FloatBallMode selected;

    public CaptureSelectionClickListener(FloatingModeMenu floatingModeMenu, FloatBallMode viewMode) {
        this.presenter = floatingModeMenu;
        this.selected = viewMode;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FloatBallMode viewMode = this.selected;
        // A null selection, or a click on the mode already current in the menu, changes nothing
        // and skips both the redraw and the listener.
        if (viewMode == null) {
            return;
        }
        FloatingModeMenu floatingModeMenu = this.presenter;
        if (viewMode == floatingModeMenu.mode) {
            return;
        }
        floatingModeMenu.mode = viewMode;
        floatingModeMenu.updateMode();
        FloatingModeMenu.ModeListener modeListener = floatingModeMenu.listener;
        if (modeListener != null) {
            // The listener must be an ActionBinder, or the cast throws ClassCastException. Its
            // service holds the float-ball state that is updated below.
            UnifiedCaptureService unifiedCaptureService = ((ActionBinder) modeListener).service;
            FloatBallModeManager controller = unifiedCaptureService.floatBallState;
            // Reload the stored mode, then apply the selection only if it differs.
            if (viewMode != (controller.mode = FloatBallMode.fromValue(BaseUtils.getMode(controller.appContext)))) {
                // The true argument is passed on every time a mode is applied from here.
                unifiedCaptureService.floatBallState.setMode(viewMode, true);
            }
        }
    }
}
