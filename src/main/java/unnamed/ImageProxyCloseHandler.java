/*
 * Listens for an ImageProxy being closed and forwards the closed proxy to an ImageProcessingUtil
 * static helper, together with the two proxies fixed at construction. Mode 0 calls b and any other
 * mode calls a, with the arguments in the same order in both paths.
 */
package unnamed;

import androidx.camera.core.ForwardingImageProxy;
import androidx.camera.core.ImageProcessingUtil;
import androidx.camera.core.ImageProxy;

public final class ImageProxyCloseHandler implements ForwardingImageProxy.OnImageCloseListener {
    public final ImageProxy firstProxy;
    public final ImageProxy secondProxy;
    public final int mode;

    public ImageProxyCloseHandler(ImageProxy firstProxy, ImageProxy secondProxy, int mode) {
        this.mode = mode;
        this.firstProxy = firstProxy;
        this.secondProxy = secondProxy;
    }

    @Override
    public final void onImageClose(ImageProxy arg) {

        switch (this.mode) {
            case 0:
                ImageProcessingUtil.b(this.firstProxy, this.secondProxy, arg);
                break;
            default:
                ImageProcessingUtil.a(this.firstProxy, this.secondProxy, arg);
        }
    }
}
