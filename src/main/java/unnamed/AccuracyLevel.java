/*
 * Four accuracy grades, declared from UNKNOWN up to PRECISE.
 */
package unnamed;

public enum AccuracyLevel
{
    UNKNOWN,
    ESTIMATED,
    PUBLISHER_PROVIDED,
    PRECISE;

    private AccuracyLevel() {}
}
