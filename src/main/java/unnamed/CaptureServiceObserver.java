/*
 * An observer that routes each emitted value into a UnifiedCaptureService. The selector set at
 * construction decides which of four reactions runs, and the value is cast to Integer or Boolean
 * to match. Case 2 and the default only act when the service is idle, meaning it is not capturing,
 * not auto-translating and not showing subtitles.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.mg.translation.floatview.mode.FloatBallMode;
import com.mg.translation.service.UnifiedCaptureService;

public final class CaptureServiceObserver implements Observer {
    public final int selector;

    public final UnifiedCaptureService service;

    public CaptureServiceObserver(UnifiedCaptureService service, int selector) {
        this.selector = selector;

        this.service = service;
    }

    public void onChanged(Object object) {
        switch (selector) {
            case 0: {
                service.onProjectionError((Integer) object);

                break;
            }

            case 1: {
                // The cast assumes the value is an Integer, and the comparisons below unbox it, so
                // an emitted null throws.
                Integer mode = (Integer) object;

                // With no float window yet, the mode change is dropped rather than stored for
                // later.
                if (service.floatWindow != null) {
                    service.floatWindow.selectionEnabled = mode == 2;

                    // Mode 2 is the only mode that enables selection and shows the arrow. Any
                    // other mode also clears an active selection, so it cannot outlive the mode.
                    if (mode == 2) service.floatWindow.floatBallView.setArrowIconVisible(true);
                    else {
                        service.floatWindow.floatBallView.setArrowIconVisible(false);

                        service.floatWindow.selectionActive = false;
                    }

                    // The mode manager is updated after the view flags, for every mode value,
                    // including ones other than 2.
                    service.floatWindow.modeManager.setMode(FloatBallMode.fromValue(mode), true);
                }

                break;
            }

            case 2: {
                Boolean isReplaceTranslate = (Boolean) object;

                // Null or false is ignored. True starts the float-ball click action only when the
                // service is idle.
                if (isReplaceTranslate != null && isReplaceTranslate && !service.capturing && !service.autoTranslateActive && !service.subtitleActive)
                    service.onFloatBallClick();

                break;
            }

            default: {
                Boolean isTableFragment = (Boolean) object;

                if (isTableFragment != null && isTableFragment && !service.capturing && !service.autoTranslateActive && !service.subtitleActive)
                    service.showAreaSelect();

                break;
            }
        }
    }
}
