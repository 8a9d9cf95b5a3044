/*
 * Abstract image format exposing rank, flags and name; class loading creates three FormatVariant
 * instances.
 */
package unnamed;

public abstract class ImageFormat {

    public static final int UNKNOWN = 0;

    static {
        new FormatVariant(1);
        new FormatVariant(4);
        new FormatVariant(2);
    }

    public abstract int getRank();

    public abstract int getFlags();

    public abstract String getName();
}
