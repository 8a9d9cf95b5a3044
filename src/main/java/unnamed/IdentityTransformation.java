/*
 * An image transformation that returns the input resource unchanged, whatever target size is
 * given. One shared INSTANCE serves callers.
 */
package unnamed;

import android.content.Context;

import java.security.MessageDigest;

public final class IdentityTransformation<T> implements ImageTransformation<T> {
    public static final IdentityTransformation INSTANCE = new IdentityTransformation<>();

    @Override
    public final DecodedResource<T> transform(Context context, DecodedResource<T> decodedResource, int i, int i2) {
        return decodedResource;
    }

    /**
     * Writes nothing, so the digest is the same as if no transformation had been applied.
     */
    @Override
    public final void updateDigest(MessageDigest messageDigest) {
    }
}
