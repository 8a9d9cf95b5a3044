/*
 * Decoder for android.resource Uris. handles accepts only that scheme. decode loads the Uri
 * through the ResourceLoader, then turns the resulting Drawable into a bitmap resource with the
 * pool at the requested size. A null load gives a null result.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.IOException;

/**
 * Decodes resource {@link Uri Uris} by loading a {@link Drawable} and converting it with the pool.
 */
public final class ResourceUriDrawableLoader implements ResourceDecoder2 {
    public final ResourceLoader resourceLoader;
    public final BitmapPool bitmapPool;

    @Override
    public boolean handles(Object uri, DecodeOptions decodeOptions) throws IOException {
        // The constant is on the left, so a Uri with no scheme yields false.
        return "android.resource".equals(((Uri) uri).getScheme());
    }

    @Override
    public DecodedResource decode(
            Object uri, int outWidth, int outHeight, DecodeOptions decodeOptions)
            throws IOException {
        DecodedResource result =
                resourceLoader.load((Uri) uri, decodeOptions);
        // The loaded result must be a DrawableResource, or the cast throws ClassCastException.
        return result != null
                ? BitmapResources.toBitmap(
                        bitmapPool, (Drawable) ((DrawableResource) result).get(), outWidth, outHeight)
                : null;
    }

    public ResourceUriDrawableLoader(ResourceLoader resourceLoader, BitmapPool bitmapPool) {
        this.resourceLoader = resourceLoader;
        this.bitmapPool = bitmapPool;
    }
}
