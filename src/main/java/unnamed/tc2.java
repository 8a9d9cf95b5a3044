/*
 * Glide transformation that lets a Bitmap transformation apply to Drawables. It converts the
 * drawable to a bitmap using the pool from Glide's instance, runs the wrapped transformation, and
 * wraps a changed result back into a drawable resource. The disk cache key, equality and hash all
 * come from the wrapped transformation alone, so isRequired affects none of them.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.security.MessageDigest;

public final class tc2 implements ImageTransformation<Drawable> {
    public final ImageTransformation<Bitmap> wrapped;
    public final boolean isRequired;

    public tc2(ImageTransformation<Bitmap> wrapped, boolean isRequired) {
        this.wrapped = wrapped;
        this.isRequired = isRequired;
    }

    @Override
    public final DecodedResource<Drawable> transform(Context context, DecodedResource<Drawable> decodedResource, int width, int height) {
        sa0 bitmapPool = com.bumptech.glide.a.b(context).a;
        Drawable drawable = decodedResource.get();
        va0 bitmapResource = DrawableToBitmapConverter.convert(bitmapPool, drawable, width, height);
        // With no bitmap, isRequired decides the outcome. When true, the drawable is handed to
        // failIllegalArgument. When false, the input resource is returned untouched.
        if (bitmapResource == null) {
            if (this.isRequired) {
                MultiInterfaceHandler.failIllegalArgument("Unable to convert ", drawable, " to a Bitmap");
                return null;
            }
            return decodedResource;
        }
        ImageTransformation<Bitmap> transformation = this.wrapped;
        final DecodedResource<Bitmap> transformed = transformation.transform(context, bitmapResource, width, height);
        // A result equal to the input bitmap means the wrapped transformation produced nothing
        // new. In that case the result is recycled and the original drawable resource is returned
        // instead of a new wrapper.
        if (!transformed.equals(bitmapResource)) {
            Resources resources = context.getResources();
            // aa4 is given the context's resources together with the transformed bitmap resource.
            return (DecodedResource<Drawable>) (DecodedResource) new aa4(resources, transformed);
        }
        transformed.recycle();
        return decodedResource;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        this.wrapped.updateDiskCacheKey(messageDigest);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof tc2) {
            return this.wrapped.equals(((tc2) obj).wrapped);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.wrapped.hashCode();
    }
}
