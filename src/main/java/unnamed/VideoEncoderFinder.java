/*
 * Answers CameraX video encoder lookups by passing each requested string to
 * VideoEncoderInfoImpl.a.
 */
package unnamed;

import androidx.camera.video.internal.encoder.VideoEncoderInfo;
import androidx.camera.video.internal.encoder.VideoEncoderInfoImpl;

public final class VideoEncoderFinder implements VideoEncoderInfo.Finder {
    @Override
    public final VideoEncoderInfo find(String string) {
        return VideoEncoderInfoImpl.a(string);
    }
}
