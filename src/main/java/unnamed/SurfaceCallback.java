/*
 * Declares one listener for both SurfaceTexture and SurfaceHolder events, so a single
 * implementation can follow either kind of surface through size changes, updates, redraws,
 * creation or destruction.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.SurfaceHolder;

public interface SurfaceCallback {
    boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture);

    void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height);

    void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture);

    void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height);

    void surfaceCreated(SurfaceHolder surfaceHolder);

    void surfaceRedrawNeeded(SurfaceHolder surfaceHolder);
}
