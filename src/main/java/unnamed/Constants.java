package unnamed;

/**
 * NONE is assigned in the static block, not inline, so reading it runs this class's initializer.
 */
public final class Constants {
    public static final int NONE;

    static {
        NONE = 0;
        // Reading the field makes VersionHolder initialize along with this class.
        int version = VersionHolder.value;
    }
}
