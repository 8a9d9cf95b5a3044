/*
 * Reports a boolean flag that is created from the registry's factory when the class loads, with
 * false as its default.
 */
package unnamed;

public final class IntegrationFlagProvider implements EnabledCheck {
    public static final BooleanPreference disableFirebaseInstanceId;

    static {
        disableFirebaseInstanceId = FlagRegistry.factory.createFlag("measurement.integration.disable_firebase_instance_id", false);
    }

    @Override
    public final boolean isEnabled() {
        return ((Boolean) disableFirebaseInstanceId.get()).booleanValue();
    }
}
