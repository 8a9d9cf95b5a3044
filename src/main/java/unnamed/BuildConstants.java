/*
 * Holds one int flag, set to 0 when the class is initialized.
 */
package unnamed;

public final class BuildConstants {
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }
}
