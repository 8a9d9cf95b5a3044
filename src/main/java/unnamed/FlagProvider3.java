/*
 * Reports the state of a boolean flag registered in the shared FlagRegistry with a default of
 * false.
 */
package unnamed;

public final class FlagProvider3 implements FlagSupplier {
    public static final BooleanPreference FLAG;

    static {
        FLAG = FlagRegistry.shared.createFlag("", false);
    }

    @Override
    public final boolean isEnabled() {
        return ((Boolean) FLAG.get()).booleanValue();
    }
}
