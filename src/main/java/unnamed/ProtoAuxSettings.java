/*
 * Message class built on ProtoBase that holds only unknown fields. Its dispatchMethod serves the
 * base class's requests by index, and a shared default instance is created and registered when the
 * class loads.
 */
package unnamed;

public final class ProtoAuxSettings extends ProtoBase implements fx9 {
    private iw9 unknownFields = EmptyUnknownFields.INSTANCE;

    private static final ProtoAuxSettings DEFAULT_INSTANCE;

    @Override
    public final Object dispatchMethod(int method, ProtoBase arg) {
        // method is shifted to zero-based cases: 1 returns the byte 1, 3 the schema info, 4 a new
        // empty message, 5 a builder seeded with the default, 6 the default itself; 2 and any
        // other value return null.
        switch (method - 1) {
            case 0: return (byte) 1;
            case 2:
                return new ProtoInfo(DEFAULT_INSTANCE, "", new Object[]{"", ConfigMessage5.class});
            case 3: return new ProtoAuxSettings();
            case 4: return new AuxSettingsBuilder(DEFAULT_INSTANCE);
            case 5: return DEFAULT_INSTANCE;
            default: return null;
        }
    }

    static {
        // Created and registered once at class load, so the default exists before any dispatch
        // call returns it.
        ProtoAuxSettings msg = new ProtoAuxSettings();
        DEFAULT_INSTANCE = msg;
        ProtoBase.registerDefaultInstance(ProtoAuxSettings.class, msg);
    }
}
