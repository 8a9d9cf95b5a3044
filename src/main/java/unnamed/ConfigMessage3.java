/*
 * A protocol-buffer-style message. Its static block registers a shared default instance, and
 * dynamicMethod answers framework requests by number. The field table it returns names
 * ConfigOptionMessage, ConfigGroupMessage, ConfigBlockMessage and ConfigEntryMessage, with
 * ConfigTypeVerifier as a checker.
 */
package unnamed;

public final class ConfigMessage3 extends ProtoBase implements MessageLiteOrBuilder {
    private static final ConfigMessage3 DEFAULT_INSTANCE = new ConfigMessage3();
    // Field names are resolved reflectively through the message info.
    private int zbd;
    private Object zbf;
    private ConfigDetails zbg;
    private int zbe = 0;
    private ByteData zbm = ByteData.EMPTY;
    private String zbh = "";
    private String zbi = "";
    private String zbj = "";
    private UnknownFieldSet zbk = EmptyUnknownFields.EMPTY;
    /**
     * Field initializers run in declaration order, so zbl and then zbn get the same empty set
     * already stored in zbk.
     */
    private UnknownFieldSet zbl = zbk;
    private UnknownFieldSet zbn = zbl;

    static {
        ProtoBase.registerDefaultInstance(ConfigMessage3.class, DEFAULT_INSTANCE);
    }

    @Override // unnamed.ProtoBase
    public final Object dynamicMethod(int i, ProtoBase message) {
        // The request number is shifted down by one. So i = 3 returns the message info, i = 4 a
        // new ConfigMessage3 and i = 1 the byte 1, while i = 2, or any value below 1 or above 6,
        // returns null.
        int method = i - 1;
        if (method != 0) {
            if (method != 2) {
                if (method != 3) {
                    if (method != 4) {
                        if (method != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new XmlBuilderImpl(DEFAULT_INSTANCE);
                }
                return new ConfigMessage3();
            }
            Object[] objects = {"", "", "", "", "", "", ConfigOptionMessage.class, "", ConfigGroupMessage.class, ConfigBlockMessage.class, "",
                    ConfigTypeVerifier.INSTANCE, "", ConfigEntryMessage.class, "", ""};
            return new ProtoInfo(DEFAULT_INSTANCE, "", objects);
        }
        return (byte) 1;
    }
}
