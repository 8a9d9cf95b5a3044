/*
 * Holds one process-wide Boolean that stays null until some code assigns it.
 */
package unnamed;

public final class CachedFlag {
    public static Boolean value = null;
}
