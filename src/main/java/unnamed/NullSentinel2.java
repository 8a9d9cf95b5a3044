/*
 * A single shared INSTANCE; the class adds nothing to BaseSingleton.
 */
package unnamed;

public final class NullSentinel2 extends BaseSingleton
{
    public static final NullSentinel2 INSTANCE = new NullSentinel2();
}
