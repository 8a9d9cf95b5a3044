/*
 * Bridges a camera DeferrableSurface to CallbackToFutureAdapter. When the adapter calls
 * attachCompleter, kind decides which of two static DeferrableSurface methods receives the surface
 * and the completer, and that method's return value goes back to the adapter as its debug label.
 */
package unnamed;

import androidx.camera.core.impl.DeferrableSurface;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class DeferrableSurfaceResolver implements CallbackToFutureAdapter.Resolver {
    public final int kind;
    public final DeferrableSurface target;

    public DeferrableSurfaceResolver(DeferrableSurface deferrableSurface, int i) {
        this.kind = i;
        this.target = deferrableSurface;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (this.kind) {
            case 0:
                return DeferrableSurface.a(this.target, completer);
            default:
                return DeferrableSurface.b(this.target, completer);
        }
    }
}
