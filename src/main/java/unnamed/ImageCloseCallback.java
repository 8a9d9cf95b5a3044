/*
 * The e method closes the stored second image whenever it is invoked, whatever image it is passed,
 * and rethrows any throwable from closing unchanged.
 */
package unnamed;

import androidx.camera.core.ImageProcessingUtil;

// Closes the second image when the observed image is closed.
public final class ImageCloseCallback implements androidx.camera.core.b.a {

    public final androidx.camera.core.e firstImage;
    public final androidx.camera.core.e secondImage;

    public ImageCloseCallback(androidx.camera.core.e first, androidx.camera.core.e second) {
        firstImage = first;
        secondImage = second;
    }

    @Override
    public final void e(androidx.camera.core.b closedImage) {
        try {
            int utilState = ImageProcessingUtil.a;
            secondImage.close();
        } catch (Throwable thrown) {
            // Declaring a RuntimeException return lets this be written as a throw, so the compiler
            // sees the method end here; sneakyThrow itself throws before ever returning.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows the original throwable without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
