/*
 * Protobuf lite message with three string fields, an int and a nested message; dynamicMethod
 * dispatches on an operation kind to return its info, a new instance, a builder or the default
 * instance.
 */
package unnamed;

public final class ProtoMessage42 extends ProtoBase implements fx9 {

    private static final ProtoMessage42 DEFAULT_INSTANCE;

    // Field names are kept as they are resolved reflectively by the message info
    private int zbd;
    private ProtoDefaultMessage zbh;
    /**
     * 2 means not yet computed; kind 1 returns it, and unlisted kinds set it to 1 or 0 depending
     * on whether o is non-null.
     */
    private byte memoizedIsInitialized = 2;
    private String zbe = "";
    private String zbf = "";
    private String zbg = "";

    @Override
    public final Object dynamicMethod(int kind, ProtoBase o) {
        switch(kind) {
        
            case 1: return memoizedIsInitialized;
            case 3: return new ProtoInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", "", ""});
            case 4: return new ProtoMessage42();
            case 5: return new ProtoMessage42Builder(DEFAULT_INSTANCE);
            case 6: return DEFAULT_INSTANCE;
            default: memoizedIsInitialized = o == null ? (byte) 0 : (byte) 1; return null;
        }
    }

    static {
        DEFAULT_INSTANCE = new ProtoMessage42();
        // Registering the default instance lets the runtime look up this type's defaults by class.
        ProtoBase.registerDefaultInstance(ProtoMessage42.class, DEFAULT_INSTANCE);
    }
}
