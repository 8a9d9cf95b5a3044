/*
 * Keeps the SelectLocationView that created it and a capture-service callback. It overrides no
 * methods, so its click handling comes from ButtonClickListener's defaults.
 */
package unnamed;

import com.mg.translation.service.UnifiedCaptureService$n;
import com.mg.translation.view.SelectBtnView;

public final class SelectButtonListener implements SelectBtnView.ButtonClickListener {
    public final UnifiedCaptureService$n captureListener;
    public final SelectLocationView owner;

    public SelectButtonListener(SelectLocationView selectLocationView, UnifiedCaptureService$n unifiedCaptureService$n) {
        this.captureListener = unifiedCaptureService$n;
        this.owner = selectLocationView;
    }
}
