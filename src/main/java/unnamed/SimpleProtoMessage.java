/*
 * Lite protocol buffer message holding one boolean field, with a default instance registered at
 * class load and a cached initialization state.
 */
package unnamed;

public final class SimpleProtoMessage extends GeneratedBase {
    private static final SimpleProtoMessage DEFAULT_INSTANCE;
    private int bitField0;
    private boolean flagValue;
    /**
     * Cached initialization state: 2 until dynamicMethod sets it to 0 or 1.
     */
    private byte memoizedIsInitialized = 2;

    static {
        DEFAULT_INSTANCE = new SimpleProtoMessage();
        ProtoBase.registerDefaultInstance(SimpleProtoMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int op, ProtoBase arg) {
        switch (op - 1) {
            case 0:
                // Op 1 reports the cached state as a boxed Byte.
                return memoizedIsInitialized;
            case 2:
                return new ProtoInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new SimpleProtoMessage();
            case 4:
                return new TypedBuilder(DEFAULT_INSTANCE, (byte) 0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Any op outside the listed cases stores 1 when arg is non-null and 0 otherwise,
                // then returns null. For example, op 2 with an argument makes a later op 1 return
                // 1.
                if (arg == null) {
                    memoizedIsInitialized = (byte) 0;
                    break;
                } else {
                    memoizedIsInitialized = (byte) 1;
                    break;
                }
        }
        return null;
    }
}
