/*
 * Protobuf-lite style message with config, count and ratio fields and a shared default instance
 * registered at class load. dynamicMethod serves the runtime's requests by code minus one. The
 * initialized flag starts at 2, which differs from the 0 or 1 stored later.
 */
package unnamed;

public final class SettingsProto2 extends ProtoBase implements ProtoMessageOrBuilder {
    private static final SettingsProto2 DEFAULT_INSTANCE;
    static {
        SettingsProto2 generatedMessageLite=new SettingsProto2();
        DEFAULT_INSTANCE=generatedMessageLite; 
        registerDefaultInstance(SettingsProto2.class, generatedMessageLite); 
    }
    private byte memoizedIsInitialized=2;
    private ProtoValueList unknownFields=EmptyValueLists.EMPTY;
    private ProtoMessageLite2 config;
    private int count;
    private float ratio;
    public SettingsProto2() { }
    @Override
    public final Object dynamicMethod(int method, ProtoBase arg0) {
        switch (method-1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                return new ProtoInfo(DEFAULT_INSTANCE, "", new Object[] { "", "", "", "" });
            case 3:
                return new SettingsProto2();
            case 4:
                return new SettingsProto2Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            // Every code not listed, such as 2 or 7, lands here. A null arg0 stores 0 and any
            // other value stores 1, and null is returned.
            default:
                memoizedIsInitialized=arg0==null?(byte) 0:(byte) 1;
                return null; 
        }
    }
}
