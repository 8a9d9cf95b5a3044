/*
 * Names the four corners clockwise from top-left, each with a byte code from 0 to 3.
 */
package unnamed;

public enum Corner {
    TOP_LEFT(0),
    TOP_RIGHT(1),
    BOTTOM_RIGHT(2),
    BOTTOM_LEFT(3);

    public final byte value;

    Corner(int i) {
        this.value = (byte) i;
    }
}
