/*
 * Holds one integer constant, set to zero in a static block.
 */
package unnamed;

public final class DefaultConfig extends PlayServicesUtil
{
    public static final int DEFAULT_CODE;

    static
    {
        DEFAULT_CODE = 0;
    }
}
