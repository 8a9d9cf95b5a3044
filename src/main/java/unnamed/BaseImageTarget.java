/*
 * Image-load target that stores the request it receives and asks the loader for the source image's
 * own dimensions. Every lifecycle, failure and size-callback hook is a final no-op, so subclasses
 * only supply the remaining Target2 methods.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class BaseImageTarget<T> implements Target2<T> {
    /**
     * Set and read only through setRequest and getRequest; null until the loader assigns a
     * request.
     */
    public ImageRequest request;

    @Override public final void setRequest(ImageRequest request) {
        this.request = request;
    }

    @Override public final ImageRequest getRequest() {
        return request;
    }

    @Override public final void onLoadStarted(Drawable placeholder) {}

    @Override public final void onLoadFailed(Drawable errorDrawable) {}

    @Override public final void onStart() {}

    @Override public final void removeCallback(SizeCallback cb) {}
    @Override public final void getSize(SizeCallback cb) {
        // Ask for the original image size
        cb.onSizeReady(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }
    @Override public final void onDestroy() {}
    @Override public final void onStop() {}
}
