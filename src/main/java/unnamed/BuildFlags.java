/*
 * Holds one int flag, set to 0 during class initialization, which also reads VersionHolder.VALUE.
 */
package unnamed;

public final class BuildFlags {
    public static final int FLAG_NONE;

    static {
        FLAG_NONE = 0;
        int value = VersionHolder.VALUE;
    }
}
