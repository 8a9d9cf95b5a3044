/*
 * Adapts two static helpers of the muxer class, a and c, to a Kotlin Function0 so they can be
 * passed as no-argument callbacks. Mode 0 invokes a and any other mode invokes c, each with the
 * stored muxer, and the helper's result is returned unchanged.
 */
package unnamed;

import androidx.camera.video.internal.muxer.MediaMuxerImpl;

import kotlin.jvm.functions.Function0;

public final class MediaMuxerInvoker implements Function0 {
    public final MediaMuxerImpl muxer;
    public final int mode;

    public MediaMuxerInvoker(MediaMuxerImpl muxer, int i) {
        this.mode = i;
        this.muxer = muxer;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.mode;
        MediaMuxerImpl mediaMuxerImpl = this.muxer;
        switch (i) {
            case 0:
                return MediaMuxerImpl.a(mediaMuxerImpl);
            default:
                return MediaMuxerImpl.c(mediaMuxerImpl);
        }
    }
}
