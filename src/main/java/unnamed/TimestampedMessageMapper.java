/*
 * Transformer that turns one specific CodedException into a SettingsMessage3 carrying a
 * CaptureConfig stamped with the current time in milliseconds. Input that is not a CodedException
 * fails the cast with ClassCastException.
 */
package unnamed;

public final class TimestampedMessageMapper implements Transformer {
    public static final TimestampedMessageMapper INSTANCE = new TimestampedMessageMapper();

    @Override
    public final Object apply(final Object o) {
        final CodedException exception = (CodedException) o;
        // Only this error code is replaced by a fresh timestamped message; all others are rethrown
        if (exception.code == 29514) {
            final AbstractWrapper settingsBuilder = SettingsMessage3.newBuilder();
            final AbstractWrapper configBuilder = CaptureConfig.newBuilder();
            final long currentTimeMillis = System.currentTimeMillis();
            // Each builder gets ensureMutable right before its instance is written. The config is
            // built before it is set into the settings, so the settings receive a built config.
            configBuilder.ensureMutable();
            ((CaptureConfig) configBuilder.instance).setTimestamp(currentTimeMillis);
            settingsBuilder.ensureMutable();
            ((SettingsMessage3) settingsBuilder.instance).setSettings((CaptureConfig) configBuilder.build());
            return (SettingsMessage3) settingsBuilder.build();
        }
        throw exception;
    }
}
