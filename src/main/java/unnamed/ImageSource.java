/*
 * Declares access to a source's bounding box, font matrix, per-code scale, name and readiness.
 */
package unnamed;

import java.io.IOException;

public interface ImageSource {
    BoundingBox openStream() throws IOException;

    FontMatrix getInfo();

    float getScale(int code) throws IOException;

    String getName();

    boolean isReady();
}
