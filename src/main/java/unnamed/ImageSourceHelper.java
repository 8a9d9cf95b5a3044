/*
 * Checks by casting that the object is an ImageDecoder.Source.
 */
package unnamed;

import android.graphics.ImageDecoder;

public final class ImageSourceHelper {

    public static void validateSource(Object source) {
        ImageDecoder.Source source2 = (ImageDecoder.Source) source;
    }
}
