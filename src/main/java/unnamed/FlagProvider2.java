/*
 * Exposes two boolean flags, each created once at class load by the shared FlagRegistry factory
 * with false as its second argument, and reads the current value on every call.
 */
package unnamed;

public final class FlagProvider2 implements FlagSource {
    public static final BooleanPreference firstFlag;
    public static final BooleanPreference secondFlag;

    @Override // unnamed.FlagSource
    public final boolean isFirstEnabled() {
        return ((Boolean) firstFlag.get()).booleanValue();
    }

    @Override // unnamed.FlagSource
    public final boolean isSecondEnabled() {
        return ((Boolean) secondFlag.get()).booleanValue();
    }

    static {
        FlagFactory c = FlagRegistry.factory;
        firstFlag = c.createFlag("", false);
        secondFlag = c.createFlag("", false);
    }
}
