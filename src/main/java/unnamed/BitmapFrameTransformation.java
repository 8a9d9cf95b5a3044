/*
 * Lets a transformation written for single Bitmaps act on a GlideBitmapResource. The wrapped
 * transformation runs on the first frame held by the resource's frame loader. The loader then
 * receives both the transformation and its output, and the caller gets its own resource object
 * back. Cache key, equality and hash code all delegate to the wrapped transformation, so two
 * wrappers around equal transformations are treated as the same.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;

import java.security.MessageDigest;

public final class BitmapFrameTransformation implements ImageTransformation<GlideBitmapResource> {
    public final ImageTransformation<Bitmap> transformation;

    public BitmapFrameTransformation(ImageTransformation<Bitmap> imageTransformation) {
        ProtoConverter.checkNotNull(imageTransformation, "Argument must not be null");
        this.transformation = imageTransformation;
    }

    @Override
    public final DecodedResource<GlideBitmapResource> transform(Context context, DecodedResource<GlideBitmapResource> decodedResource, int i, int i2) {
        GlideBitmapResource glideBitmapResource = decodedResource.get();
        GlideBitmapPool bitmapPool = Glide.get(context).bitmapPool;
        ImageTransformation<Bitmap> frameTransformation = this.transformation;
        // The first frame is wrapped in a pool-backed resource so the wrapped transformation can
        // take it like any decoded Bitmap.
        PooledBitmapResource bitmapResource = new PooledBitmapResource(bitmapPool, glideBitmapResource.state.frameLoader.firstFrame);
        DecodedResource<Bitmap> transformed = frameTransformation.transform(context, bitmapResource, i, i2);
        // The temporary wrapper is released only when the transformation returned a different
        // resource; if it returned the wrapper itself, that bitmap is the one handed to the frame
        // loader below.
        if (bitmapResource != transformed) {
            bitmapResource.release();
        }
        // The result is stored on the shared frame loader rather than returned, so later frames
        // can use the same transformation.
        glideBitmapResource.state.frameLoader.setFrameTransformation(frameTransformation, transformed.get());
        return decodedResource;
    }

    @Override
    public final void updateCacheKey(MessageDigest messageDigest) {
        this.transformation.updateCacheKey(messageDigest);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof BitmapFrameTransformation) {
            return this.transformation.equals(((BitmapFrameTransformation) obj).transformation);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.transformation.hashCode();
    }
}
