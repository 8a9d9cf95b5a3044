/*
 * Holds a single shared integer constant, DEFAULT_INT, set to zero.
 */
package unnamed;

public final class DefaultValues {
    public static final int DEFAULT_INT = 0;
}
