/*
 * Adapts one camera controller to two callback interfaces. As a function it forwards a torch flag
 * or zoom value to the controller according to the type code. As a rotation listener it passes
 * each new rotation, with the controller, to CameraController.c.
 */
package unnamed;

import androidx.arch.core.util.Function;
import androidx.camera.view.CameraController;
import androidx.camera.view.RotationProvider;

public final class CameraControllerCallback implements Function, RotationProvider.Listener {

    public final int type;
    public final CameraController controller;

    public CameraControllerCallback(CameraController cameraController, int i) {
        this.type = i;
        this.controller = cameraController;
    }

    @Override // androidx.arch.core.util.Function
    public Object apply(Object obj) {
        int i = this.type;
        CameraController cameraController = this.controller;
        // Code 0 expects a Boolean, while code 1 and every other code expect a Float. The
        // controller's result is returned unchanged.
        switch (i) {
            case 0:
                return cameraController.enableTorch((Boolean) obj);
            case 1:
                return cameraController.setLinearZoom((Float) obj);
            default:
                return cameraController.setZoomRatio((Float) obj);
        }
    }

    @Override // androidx.camera.view.RotationProvider.Listener
    public void onRotationChanged(int i) {
        CameraController.c(this.controller, i);
    }
}
