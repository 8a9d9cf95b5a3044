/*
 * Resolver for CallbackToFutureAdapter that passes the completer, with a captured AtomicReference
 * and string, to one of three static SurfaceRequest helpers chosen by opcode.
 */
package unnamed;

import androidx.camera.core.SurfaceRequest;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicReference;

public final class SurfaceRequestResolver implements CallbackToFutureAdapter.Resolver
{
    public final int opcode;
    public final AtomicReference reference;
    public final String text;

    public SurfaceRequestResolver(final AtomicReference reference, final String s, final int opcode) {
        this.opcode = opcode;
        this.reference = reference;
        this.text = s;
    }

    @Override
    public final Object attachCompleter(final CallbackToFutureAdapter.Completer completer) {
        // Opcode 0 calls a, 1 calls j and any other value calls c. The helper's return value
        // becomes attachCompleter's result, which CallbackToFutureAdapter uses as a tag in the
        // future's toString.
        switch (this.opcode) {
            default: {
                return SurfaceRequest.c(this.reference, this.text, completer);
            }
            case 1: {
                return SurfaceRequest.j(this.reference, this.text, completer);
            }
            case 0: {
                return SurfaceRequest.a(this.reference, this.text, completer);
            }
        }
    }
}
