/*
 * Returns a non-italic variant of the given typeface at weight 400.
 */
package unnamed;

import android.graphics.Typeface;

public final class TypefaceUtils {
    public static Typeface withRegularWeight(Typeface typeface) {
        return Typeface.create(typeface, 400, false);
    }
}
