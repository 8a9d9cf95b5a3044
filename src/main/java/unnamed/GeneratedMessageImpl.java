/*
 * Message type in the ProtoBase scheme whose behavior is reached through dynamicMethod, where an
 * integer operation code selects returning the cached initialized flag, schema info, a new
 * instance, a builder or the shared default instance.
 */
package unnamed;

public final class GeneratedMessageImpl extends ProtoBase implements ProtoMessageView {
    private static final GeneratedMessageImpl DEFAULT_INSTANCE;
    private int stateFlags;
    private MetadataMessage metadata;
    private PayloadMessage payload;
    private DetailsMessage details;
    private HeaderMessage header;
    private int version;
    /**
     * 2 means not yet computed; the default branch sets 0 or 1 depending on whether protoBase is
     * null.
     */
    private byte memoizedInitialized = 2;

    @Override
    public final Object dynamicMethod(int i, ProtoBase protoBase) {
        switch (i - 1) {
            default: {
                this.memoizedInitialized = protoBase == null ? (byte) 0 : (byte) 1;
                return null;
            }
            case 4: {
                return new MessageBuilder(GeneratedMessageImpl.DEFAULT_INSTANCE);
            }
            case 3: {
                return new GeneratedMessageImpl();
            }
            case 2: {
                return new ProtoInfo(GeneratedMessageImpl.DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", TypeVerifier.INSTANCE, "", ""});
            }
            case 0: {
                return this.memoizedInitialized;
            }
            case 5: {
                return GeneratedMessageImpl.DEFAULT_INSTANCE;
            }
        }
    }

    static {
        // The default instance is built and registered once at class load, so the branches that
        // return it or build from it can rely on it.
        DEFAULT_INSTANCE = new GeneratedMessageImpl();
        ProtoBase.registerDefault(GeneratedMessageImpl.class, GeneratedMessageImpl.DEFAULT_INSTANCE);
    }
}
