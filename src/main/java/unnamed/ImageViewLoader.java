/*
 * Runnable that, when run, passes a stored Uri and ImageView to one of three static ImageViewUtils
 * helpers chosen by mode.
 */
package unnamed;

import android.net.Uri;
import android.widget.ImageView;

import com.applovin.impl.sdk.utils.ImageViewUtils;

public final class ImageViewLoader implements Runnable {
    public final ImageView view;
    public final Uri uri;
    public final int mode;

    /**
     * The two-argument form takes the Uri first and fixes mode 1. The three-argument form takes
     * the view first plus an explicit mode, so argument order tells the two apart.
     */
    public ImageViewLoader(final Uri uri, final ImageView view) {
        this.mode = 1;
        this.uri = uri;
        this.view = view;
    }

    public ImageViewLoader(final ImageView view, final Uri uri, final int mode) {
        this.mode = mode;
        this.view = view;
        this.uri = uri;
    }

    @Override
    public final void run() {
        // Mode 0 calls e, mode 1 calls g and any other value calls d, always with the uri before
        // the view.
        switch (this.mode) {
            default: {
                ImageViewUtils.d(this.uri, this.view);
                return;
            }
            case 1: {
                ImageViewUtils.g(this.uri, this.view);
                return;
            }
            case 0: {
                ImageViewUtils.e(this.uri, this.view);
                return;
            }
        }
    }
}
