/*
 * Adapts three static accessors of UseCaseCameraImpl to a Kotlin Function0. invoke calls a when
 * action is 0, c when it is 1 and b for any other value, each with the stored camera.
 */
package unnamed;

import androidx.camera.camera2.impl.UseCaseCameraImpl;

import kotlin.jvm.functions.Function0;

public final class UseCaseCameraSupplier implements Function0 {
    public final UseCaseCameraImpl cameraImpl;

    public final int action;

    public UseCaseCameraSupplier(UseCaseCameraImpl cameraImpl, int action) {
        this.action = action;
        this.cameraImpl = cameraImpl;
    }

    @Override
    public final Object invoke() {
        return this.action != 0 ? this.action != 1 ? UseCaseCameraImpl.b(this.cameraImpl) : UseCaseCameraImpl.c(this.cameraImpl) : UseCaseCameraImpl.a(this.cameraImpl);
    }
}
