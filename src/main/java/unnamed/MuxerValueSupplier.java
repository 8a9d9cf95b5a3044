/*
 * Supplies a value from a Media3MuxerImpl as a Kotlin Function0. Kind 0 passes the muxer to one
 * static method of that class, any other kind to another, and the result is returned unchanged.
 */
package unnamed;

import androidx.camera.video.internal.muxer.Media3MuxerImpl;

import kotlin.jvm.functions.Function0;

public final class MuxerValueSupplier implements Function0 {
    public final int kind;
    public final Media3MuxerImpl muxer;

    public MuxerValueSupplier(Media3MuxerImpl media3MuxerImpl, int i) {
        this.kind = i;
        this.muxer = media3MuxerImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Media3MuxerImpl.a(this.muxer);
            default:
                return Media3MuxerImpl.d(this.muxer);
        }
    }
}
