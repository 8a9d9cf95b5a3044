/*
 * Transforms a decoded resource to fit a target width and height, and acts as a cache key.
 */
package unnamed;

import android.content.Context;

public interface ImageTransformation<T> extends CacheKey {
    DecodedResource<T> transform(Context context, DecodedResource<T> resource, int width, int height);
}
