/*
 * Adapts a Bitmap resource handle into a BitmapDrawable resource. Size, recycling and
 * initialization go to the wrapped handle, while get builds a drawable around the handle's bitmap
 * using the stored Resources.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public final class BitmapDrawableResource implements ResourceHandle, Initializable {
    public final Resources resources;
    public final ResourceHandle<Bitmap> delegate;

    public BitmapDrawableResource(Resources resources2, ResourceHandle<Bitmap> resourceHandle) {
        Require.checkNotNull(resources2, "Argument must not be null");
        this.resources = resources2;
        Require.checkNotNull(resourceHandle, "Argument must not be null");
        this.delegate = resourceHandle;
    }

    @Override
    public final void recycle() {
        this.delegate.recycle();
    }

    @Override
    public final Class<BitmapDrawable> getResourceClass() {
        return BitmapDrawable.class;
    }

    @Override
    public final Object get() {
        // Each call creates a new BitmapDrawable, and every one of them wraps the same Bitmap
        // obtained from the delegate.
        return new BitmapDrawable(this.resources, (Bitmap) this.delegate.get());
    }

    @Override
    public final int getSize() {
        return this.delegate.getSize();
    }

    @Override
    public final void initialize() {
        ResourceHandle<Bitmap> resourceHandle = this.delegate;
        // Initialization is forwarded only when the delegate implements Initializable; otherwise
        // the call does nothing.
        if (resourceHandle instanceof Initializable) {
            ((Initializable) resourceHandle).initialize();
        }
    }
}
