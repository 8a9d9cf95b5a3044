package unnamed;

import android.util.ArrayMap;

/**
 * A map of {@code setTag} tag values for a request
 */
public class CaptureTagMap {
    public final ArrayMap tags;

    /**
     * Create a CaptureTagMap with the given map of tags.
     */
    public CaptureTagMap(ArrayMap tags) {
        this.tags = tags;
    }

    @Override
    public final String toString() {
        // Returns the same fixed key string whatever the tags are.
        return "android.hardware.camera2.CaptureRequest.setTag.CX";
    }

    /**
     * The map inside EMPTY is mutable and shared by every caller.
     */
    public static final CaptureTagMap EMPTY = new CaptureTagMap(new ArrayMap<>());
}
