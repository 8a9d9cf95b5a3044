/*
 * Wraps a SafeCloseImageReaderProxy in a Runnable that, when run, hands it to a static
 * ZslControlImpl helper: a for mode 0 and c for any other mode.
 */
package unnamed;

import androidx.camera.camera2.adapter.ZslControlImpl;
import androidx.camera.core.SafeCloseImageReaderProxy;

/**
 * Both fields are final, so each instance stays bound to one proxy and one choice of helper for
 * its lifetime.
 */
public final class ImageReaderCloseTask implements Runnable {
    public final int mode;
    public final SafeCloseImageReaderProxy proxy;

    public ImageReaderCloseTask(final SafeCloseImageReaderProxy proxy, final int mode) {
        this.mode = mode;
        this.proxy = proxy;
    }

    @Override
    public final void run() {
        final int mode = this.mode;
        final SafeCloseImageReaderProxy safeCloseImageReaderProxy = this.proxy;
        switch (mode) {
            case 0: {
                ZslControlImpl.a(safeCloseImageReaderProxy);
                break;
            }
            default: {
                ZslControlImpl.c(safeCloseImageReaderProxy);
                break;
            }
        }
    }
}
