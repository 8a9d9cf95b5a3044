package unnamed;

public final class Defaults3 {

    public static final int NONE = 0;

    static {
        // Created only for the side effects of its construction
        new DefaultsHolder();
    }
}
