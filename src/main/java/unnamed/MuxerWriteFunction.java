/*
 * Packages one sample write as a no-argument Kotlin function, so the write runs only when invoke
 * is called. Kind 0 sends the track index, buffer and buffer info to the Media3MuxerImpl helper,
 * and any other kind to the MediaMuxerImpl helper; the helper's return value is the result.
 */
package unnamed;

import android.media.MediaCodec;

import androidx.camera.video.internal.muxer.Media3MuxerImpl;
import androidx.camera.video.internal.muxer.MediaMuxerImpl;
import androidx.camera.video.internal.muxer.Muxer;

import java.nio.ByteBuffer;

import kotlin.jvm.functions.Function0;

public final class MuxerWriteFunction implements Function0 {
    public final int kind;
    public final Muxer muxer;
    public final int trackIndex;
    public final ByteBuffer buffer;
    public final MediaCodec.BufferInfo bufferInfo;
    public MuxerWriteFunction(Muxer muxer, int trackIndex, ByteBuffer buffer, MediaCodec.BufferInfo bufferInfo, int kind) {
        this.kind=kind;
        this.muxer=muxer;
        this.trackIndex=trackIndex;
        this.buffer=buffer;
        this.bufferInfo=bufferInfo;
    }
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The muxer is stored as the Muxer interface, so a kind that does not match its
                // runtime class throws ClassCastException.
                return Media3MuxerImpl.b((Media3MuxerImpl)this.muxer, this.trackIndex, this.buffer, this.bufferInfo);
            default:
                return MediaMuxerImpl.d((MediaMuxerImpl)this.muxer, this.trackIndex, this.buffer, this.bufferInfo);
        }
    }
}
