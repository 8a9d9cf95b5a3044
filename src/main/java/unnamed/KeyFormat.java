package unnamed;

/**
 * The layout version of RequestDispatcher2's request keys (buildKey), part of every key.
 */
public final class KeyFormat {
    public enum Version {
        V1
    }

    public static final Version CURRENT = Version.V1;
}
