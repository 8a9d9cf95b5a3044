package unnamed;

/**
 * The last step of closing a resource of a type that has no known close or release method.
 */
public final class CloseSupport {
    public static void handleUnknownType() {
        throw new IllegalArgumentException();
    }
}
