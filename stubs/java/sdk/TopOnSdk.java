/*
 * Stand-in for the init state of the TopOn-style ad SDK (com.torvolia, not served): the SDK is not
 * in this build, so nothing initializes it and isInitialized answers false.
 */
package sdk;

public final class TopOnSdk {
    private static volatile boolean initialized;

    public static boolean isInitialized() {
        return initialized;
    }
}
