/*
 * Camera wrapper that forwards use-case lifecycle calls to a VirtualController and exposes control
 * and info objects wrapped around a parent camera's. activate, attach, deactivate and update must
 * run on the main thread, while surface changes and release throw UnsupportedOperationException.
 * Camera state comes straight from the parent, and reprocessing is reported as unsupported.
 */
package unnamed;

import java.util.ArrayList;

public final class VirtualCameraImpl implements CameraInterface {

    public final VirtualCameraControl cameraControl;

    public final VirtualBufferSource cameraInfo;

    public final CameraInterface parentCamera;

    public final VirtualController controller;

    public VirtualCameraImpl(CameraInterface cameraInterface, VirtualController virtualController, CameraConfig cameraConfig) {
        this.parentCamera = cameraInterface;
        this.controller = virtualController;
        // Both wrappers are built once here from the parent's control and info objects, so the
        // getters below return these same instances.
        this.cameraControl = new VirtualCameraControl(cameraInterface.getCameraControl(), cameraConfig);
        this.cameraInfo = new VirtualBufferSource(cameraInterface.getCameraInfoInternal());
    }

    @Override
    public final void activate(TranslateItemRecord translateItemRecord) {
        // assertMainThread runs before the controller sees the call.
        ThreadUtil.assertMainThread();
        this.controller.activate(translateItemRecord);
    }

    @Override
    public final void addSurfaces(ArrayList arrayList) {
        throw new UnsupportedOperationException("Operation not supported by VirtualCamera.");
    }

    @Override
    public final void attach(TranslateItemRecord translateItemRecord) {
        ThreadUtil.assertMainThread();
        this.controller.attach(translateItemRecord);
    }

    @Override
    public final void deactivate(TranslateItemRecord translateItemRecord) {
        ThreadUtil.assertMainThread();
        this.controller.deactivate(translateItemRecord);
    }

    @Override
    public final CallResult<Void> release() {
        throw new UnsupportedOperationException("Operation not supported by VirtualCamera.");
    }

    @Override
    public final void removeSurfaces(ArrayList arrayList) {
        throw new UnsupportedOperationException("Operation not supported by VirtualCamera.");
    }

    @Override
    public final void update(TranslateItemRecord translateItemRecord) {
        ThreadUtil.assertMainThread();
        this.controller.update(translateItemRecord);
    }

    @Override
    public final AudioSession getCameraControl() {
        return this.cameraControl;
    }

    @Override
    public final CameraCapabilities getCameraInfoInternal() {
        return this.cameraInfo;
    }

    @Override
    public final ObservableValue<CameraInterface.State> getCameraState() {
        // Not wrapped, so observers see the parent camera's state.
        return this.parentCamera.getCameraState();
    }

    @Override
    public final boolean isReprocessingSupported() {
        return false;
    }
}
