/*
 * Adapts a Kotlin Function1 to the camera AsyncFunction interface: on each apply, the type fixed
 * at construction picks which static helper gets the stored function and the input, and that
 * helper's ListenableFuture is returned as is.
 */
package unnamed;

import androidx.camera.camera2.adapter.CameraControlAdapter;
import androidx.camera.core.impl.utils.futures.AsyncFunction;
import androidx.camera.lifecycle.LifecycleCameraProviderImpl;

import com.google.common.util.concurrent.ListenableFuture;

import kotlin.jvm.functions.Function1;

// Forwards the async call to the handler selected by type.
public final class AsyncFunctionDispatcher implements AsyncFunction {
    public final int type;
    public final Function1 function;

    public AsyncFunctionDispatcher(int type, Function1 function) {
        this.type = type;
        this.function = function;
    }

    @Override
    public final ListenableFuture apply(Object value) {
        int type = this.type;
        Function1 function = this.function;
        // Only type 0 takes the CameraPipelineFunction cast; every other value uses
        // MultiCaseFunction, so a mismatched function throws ClassCastException here.
        switch (type) {
            case 0:
                return CameraControlAdapter.b((CameraPipelineFunction) function, value);
            default:
                return LifecycleCameraProviderImpl.a((MultiCaseFunction) function, value);
        }
    }
}
