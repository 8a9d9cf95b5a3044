/*
 * Converts an int to its enum constant by lookup, turning a missing value into an exception that
 * names this class and the number, e.g. ": 7".
 */
package unnamed;

public final class EnumLookup {
    public static ads_mobile_sdk.h2 fromValue(int n) {
        try {
            ads_mobile_sdk.h2 value = (ads_mobile_sdk.h2) ads_mobile_sdk.h2.c.get(n);
            if (value == null)
                throw new Exception("Invalid value for enum " + EnumLookup.class.getName() + ": " + n);
            return value;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows any Throwable, checked ones included, without wrapping, because the cast to T is
     * erased. The RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
