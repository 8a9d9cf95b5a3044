/*
 * Adapts one of two static callbacks to a Kotlin Function1: kind chooses which callback receives
 * the stored target, the stored flag and the incoming argument, and the callback's result is
 * returned unchanged.
 */
package unnamed;

import androidx.camera.camera2.adapter.CameraControlAdapter;
import androidx.camera.camera2.impl.CapturePipelineImpl;
import androidx.camera.camera2.pipe.FrameMetadata;

import kotlin.jvm.functions.Function1;

public final class CameraPipelineFunction implements Function1 {

    public final int kind;
    public final Object target;
    public final boolean flag;

    public CameraPipelineFunction(int kind, Object target, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object fm) {
        int kind = this.kind;
        boolean flag = this.flag;
        Object target = this.target;
        switch (kind) {
            case 0:
                // Kind 0 expects a CameraControlAdapter target and an argument typed Void, which
                // can only be null; a wrong target type throws ClassCastException.
                return CameraControlAdapter.c((CameraControlAdapter) target, flag, (Void) fm);
            default:
                // Every other kind expects a CapturePipelineImpl target and a FrameMetadata
                // argument.
                return CapturePipelineImpl.d((CapturePipelineImpl) target, flag, (FrameMetadata) fm);
        }
    }
}
