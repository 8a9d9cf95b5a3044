/*
 * Wraps a UseCaseCameraRequestControlImpl as a no-argument Kotlin function, so one class can stand
 * for three different deferred calls, chosen by an integer fixed at construction.
 */
package unnamed;

import androidx.camera.camera2.impl.UseCaseCameraRequestControlImpl;

import kotlin.jvm.functions.Function0;

public final class CameraRequestSupplier implements Function0 {
    public final int selector;

    public final UseCaseCameraRequestControlImpl useCaseCameraRequestControl;

    public CameraRequestSupplier(UseCaseCameraRequestControlImpl usecasecamerarequestcontrolimpl,
                          int selector) {
        this.selector = selector;

        this.useCaseCameraRequestControl = usecasecamerarequestcontrolimpl;
    }

    @Override public Object invoke() {
        // Selector 0 calls c and 1 calls a. Any other value, including a negative one, falls
        // through to b. Each branch passes the stored control object.
        switch (selector) {
            case 0: {
                return UseCaseCameraRequestControlImpl.c(useCaseCameraRequestControl);
            }

            case 1: {
                return UseCaseCameraRequestControlImpl.a(useCaseCameraRequestControl);
            }

            default: {
                return UseCaseCameraRequestControlImpl.b(useCaseCameraRequestControl);
            }
        }
    }
}
