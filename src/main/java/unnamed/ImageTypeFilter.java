/*
 * Filters image types by delegating each ImageTypeSpecifier to a static renderer check.
 */
package unnamed;

import org.apache.poi.sl.draw.BitmapImageRenderer;

public final class ImageTypeFilter implements java.util.function.Predicate {

    @Override
    public final boolean test(Object value) {
        return BitmapImageRenderer.a((javax.imageio.ImageTypeSpecifier)value);
    }
}
