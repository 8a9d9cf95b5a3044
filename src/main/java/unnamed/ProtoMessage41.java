/*
 * Protobuf-style message whose single default instance is created and registered with ProtoBase in
 * the static block. dynamicMethod answers numbered requests from the runtime: reading or setting
 * the initialization flag, describing the schema, and creating instances.
 */
package unnamed;

public final class ProtoMessage41 extends ProtoBase implements fx9 {
    private static final ProtoMessage41 DEFAULT_INSTANCE;
    private int bitField0;
    private SubMessage1 field1;
    private SubMessage2 field2;
    private SubMessage3 field3;
    private SubMessage2 field4;
    /**
     * Starts at 2, a value the setter branch never writes, because that branch stores only 0 or 1.
     */
    private byte memoizedIsInitialized = 2;

    static {
        ProtoMessage41 protoMessage41 = new ProtoMessage41();
        DEFAULT_INSTANCE = protoMessage41;
        ProtoBase.registerDefaultInstance(ProtoMessage41.class, protoMessage41);
    }

    // Every operation not listed stores the initialization flag.
    @Override
    public final Object dynamicMethod(int methodToInvoke, ProtoBase arg) {
        // The switch is offset by one. Request 1 returns the flag, 3 builds the ProtoInfo, 4 a new
        // message, 5 a DelegateWrapper around the default instance, and 6 the default instance; 2
        // or any other number stores 0 for a null arg and 1 otherwise.
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            default:
                this.memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] objects = {"", "", "", "", ""};
                return new ProtoInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ProtoMessage41();
            case 4:
                return new DelegateWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
