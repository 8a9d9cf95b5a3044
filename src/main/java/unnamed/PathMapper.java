/*
 * Function whose mode picks the mapping. Mode 0 casts its input to Integer, ignores it and returns
 * a new ProbeTracker.ProbeState. Any other mode converts a File to its java.nio Path, and a
 * non-File input throws ClassCastException.
 */
package unnamed;

import java.io.File;
import java.util.function.Function;

public final class PathMapper implements Function {
    public final byte mode;

    public PathMapper(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0:
                Integer num = (Integer) obj;
                return new ProbeTracker.ProbeState();
            default:
                return ((File) obj).toPath();
        }
    }
}
