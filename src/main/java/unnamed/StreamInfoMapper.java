/*
 * A Kotlin function object that casts its argument to MultiResolutionStreamInfo and returns what a
 * static method of the image reader class gives for it.
 */
package unnamed;

import android.hardware.camera2.params.MultiResolutionStreamInfo;

import androidx.camera.camera2.pipe.media.AndroidMultiResolutionImageReader;

import kotlin.jvm.functions.Function1;

/// StreamInfoMapper passes each stream info to AndroidMultiResolutionImageReader.
public final class StreamInfoMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return AndroidMultiResolutionImageReader.b((MultiResolutionStreamInfo) obj);
    }
}
