/*
 * Collects thin static wrappers around Android hardware rendering calls. They create a renderer, a
 * named render node and an image reader, draw a bitmap, submit a frame that waits for present, and
 * wrap a hardware buffer as a bitmap. The wrappers keep no state, so callers order the calls
 * themselves.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.HardwareRenderer;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;
import android.hardware.HardwareBuffer;
import android.media.ImageReader;

public abstract class HardwareRenderHelper {
    public static Bitmap wrapHardwareBuffer(HardwareBuffer hardwareBuffer) {
        // A null color space makes the platform treat the buffer as sRGB.
        return Bitmap.wrapHardwareBuffer(hardwareBuffer, null);
    }

    public static HardwareRenderer.FrameRenderRequest setWaitForPresent(HardwareRenderer.FrameRenderRequest frameRenderRequest) {
        // Makes a later syncAndDraw on this request block until the frame has been presented.
        return frameRenderRequest.setWaitForPresent(true);
    }

    public static HardwareRenderer createHardwareRenderer() {
        return new HardwareRenderer();
    }

    public static RenderNode createBlurNode() {
        return new RenderNode("BlurEffect");
    }

    // Usage 768 = GPU sampled image | GPU color output.
    public static ImageReader newImageReader(int width, int height) {
        // Format 1 is RGBA_8888 and maxImages is 1. A new image can be acquired only after the
        // previous one has been closed.
        return ImageReader.newInstance(width, height, 1, 1, 768L);
    }

    // Intentionally empty.
    public static void noOp() {
    }

    public static void syncAndDraw(HardwareRenderer.FrameRenderRequest frameRenderRequest) {
        frameRenderRequest.syncAndDraw();
    }

    public static void drawBitmapAtOrigin(RecordingCanvas recordingCanvas, Bitmap bitmap) {
        // Draws at the canvas's origin with a null Paint, so default drawing settings apply.
        recordingCanvas.drawBitmap(bitmap, 0.0f, 0.0f, null);
    }

    // Intentionally empty.
    public static void doNothing() {
    }
}
