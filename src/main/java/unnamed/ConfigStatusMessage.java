/*
 * Message with status, enabled, name and value fields. Its default instance is registered with
 * ProtoBase at class load, and dispatch answers numbered framework requests.
 */
package unnamed;

public final class ConfigStatusMessage extends ProtoBase implements ProtoMessageMarker {
    private static final ConfigStatusMessage DEFAULT_INSTANCE = new ConfigStatusMessage();
    private int status;
    private boolean enabled;
    private String name = "";
    private String value = "";

    static {
        ProtoBase.registerDefault(ConfigStatusMessage.class, DEFAULT_INSTANCE);
    }

    // 0: initialized marker, 2: schema info, 3: new instance, 4: builder, 5: default instance
    @Override
    public final Object dispatch(int i, ProtoBase base) {
        // Codes are 1-based, so i = 1 yields byte 1 and i = 6 the default instance, while i = 2
        // and unlisted codes yield null.
        int step = i - 1;
        if (step == 0) {
            return (byte) 1;
        } else if (step == 2) {
            Object[] objects = {"", "", "", ""};
            return new ProtoInfo(DEFAULT_INSTANCE, "", objects);
        } else if (step != 3) {
            return step != 4 ? step != 5 ? null : DEFAULT_INSTANCE : new ConfigStatusMessageBuilder(DEFAULT_INSTANCE);
        } else {
            return new ConfigStatusMessage();
        }
    }
}
