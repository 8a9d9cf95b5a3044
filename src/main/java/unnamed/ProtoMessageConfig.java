/*
 * Lite message whose default instance is registered at class load. dynamicMethod serves the base
 * class's requests by code.
 */
package unnamed;

public final class ProtoMessageConfig extends LiteMessageBase implements ProtoDispatcher {
    private static final ProtoMessageConfig DEFAULT_INSTANCE = new ProtoMessageConfig();
    // Field names are resolved reflectively by the message schema.
    private int zzd;
    /**
     * zzh starts as ByteData.EMPTY and the strings as empty, so none of these starts null on a
     * fresh instance.
     */
    private ByteData zzh = ByteData.EMPTY;
    private String zze = "";
    private String zzf = "";
    private String zzg = "";

    static {
        LiteMessageBase.registerDefaultInstance(ProtoMessageConfig.class, DEFAULT_INSTANCE);
    }

    /**
     * Code minus one selects the result. Code 1 gives byte 1, 3 a SchemaInfo whose object array
     * ends with StatusVerifier.INSTANCE, 4 a new message, 5 a ClientWrapper and 6
     * DEFAULT_INSTANCE. Other codes return no value.
     */
    @Override
    public final Object dynamicMethod(int i) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            Object[] objArr = {"", "", "", "", "", StatusVerifier.INSTANCE};
            ProtoMessageConfig defaultInstance = DEFAULT_INSTANCE;
            return new SchemaInfo(defaultInstance, "", objArr);
        } else if (i2 == 3) {
            return new ProtoMessageConfig();
        } else {
            if (i2 == 4) {
                return new ClientWrapper(DEFAULT_INSTANCE);
            }
            if (i2 != 5) {
                throw null;
            }
            return DEFAULT_INSTANCE;
        }
    }
}
