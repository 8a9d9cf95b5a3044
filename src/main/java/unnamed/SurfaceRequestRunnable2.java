/*
 * Runnable acting on a captured SurfaceRequest. Opcode 0 calls willNotProvideSurface, and any
 * other opcode passes the request to the static helper d.
 */
package unnamed;

import androidx.camera.core.SurfaceRequest;

public final class SurfaceRequestRunnable2 implements Runnable
{
    public final int opcode;
    public final SurfaceRequest request;

    public SurfaceRequestRunnable2(final SurfaceRequest request, final int opcode) {
        this.opcode = opcode;
        this.request = request;
    }

    @Override
    public final void run() {
        switch (this.opcode) {
            case 0: {
                this.request.willNotProvideSurface();
                return;
            }
            default: {
                SurfaceRequest.d(this.request);
                return;
            }
        }
    }
}
