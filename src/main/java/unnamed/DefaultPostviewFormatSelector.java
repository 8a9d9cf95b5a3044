/*
 * Answers CameraX postview format selection by passing the image format and the candidate list
 * straight to a static CameraConfig helper.
 */
package unnamed;

import androidx.camera.core.impl.CameraConfig;

import java.util.List;

public final class DefaultPostviewFormatSelector implements CameraConfig.PostviewFormatSelector {
    @Override // androidx.camera.core.impl.CameraConfig.PostviewFormatSelector
    public final int select(int imageFormat, List list) {
        return CameraConfig.a(imageFormat, list);
    }
}
