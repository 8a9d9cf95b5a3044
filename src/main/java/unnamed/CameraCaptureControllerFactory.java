/*
 * Factory that builds a new CameraCaptureController for the given context on every create call.
 */
package unnamed;

import android.content.Context;

public final class CameraCaptureControllerFactory implements QualityConfig.Factory {
    @Override // unnamed.QualityConfig.Factory
    public final CameraCaptureController create(Context context) {
        return new CameraCaptureController(context);
    }
}
