package unnamed;

public final class StartupConstants {
    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
        // Return value is not used
        System.currentTimeMillis();
    }
}
