/*
 * Wraps a CameraInfoAdapter as a Kotlin Function0 whose invoke calls one of the adapter's static
 * helpers chosen by mode: 0 selects b, 1 selects c, and any other value selects d.
 */
package unnamed;

import androidx.camera.camera2.adapter.CameraInfoAdapter;

import kotlin.jvm.functions.Function0;

public final class CameraInfoSupplier implements Function0 {
    public final CameraInfoAdapter adapter;
    public final int mode;

    public CameraInfoSupplier(CameraInfoAdapter adapter, int mode) {
        this.mode = mode;
        this.adapter = adapter;
    }

    @Override
    public final Object invoke() {

        switch (this.mode) {
            case 0:
                return CameraInfoAdapter.b(this.adapter);
            case 1:
                return CameraInfoAdapter.c(this.adapter);
            default:
                return CameraInfoAdapter.d(this.adapter);
        }
    }
}
