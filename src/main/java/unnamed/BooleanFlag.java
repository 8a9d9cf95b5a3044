/*
 * Exposes one registered boolean flag, defaulting to false, through FlagProvider by unboxing its
 * stored value.
 */
package unnamed;

public final class BooleanFlag implements FlagProvider {
    public static final BooleanPreference FLAG = FlagRegistry.flags.define("", false);

    @Override
    public final boolean getValue() {
        return ((Boolean) FLAG.get()).booleanValue();
    }
}
