/*
 * Reports the current value of a boolean flag, registered once when the class loads with default
 * false.
 */
package unnamed;

public final class ExperimentFlagProvider implements Toggleable {
    public static final BooleanPreference FLAG = FlagRegistry.factory.booleanFlag("", false);

    @Override // unnamed.Toggleable
    public final boolean isEnabled() {
        return ((Boolean) FLAG.get()).booleanValue();
    }
}
