/*
 * Holds one shared EMPTY instance, built once in the static initializer, with a null size and
 * hasSize false.
 */
package unnamed;

import android.util.Size;

public final class EmptyImageSize {
    public static final EmptyImageSize EMPTY;
    public Size size;
    public boolean hasSize;

    static {
        EmptyImageSize empty = new EmptyImageSize();
        empty.size = null;
        empty.hasSize = false;
        EMPTY = empty;
    }
}
