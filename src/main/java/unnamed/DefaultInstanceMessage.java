/*
 * Defines a message type with count, flag, label and item fields and registers its shared default
 * instance with ProtoBase. dynamicMethod answers the base class's numbered requests.
 */
package unnamed;

public final class DefaultInstanceMessage extends ProtoBase implements fx9 {
    private static final DefaultInstanceMessage DEFAULT_INSTANCE = new DefaultInstanceMessage();
    private int count_;
    private boolean enabled_;
    private String label_ = "";
    private iw9 items_ = EmptyUnknownFields.INSTANCE;

    @Override // unnamed.ProtoBase
    public final Object dynamicMethod(int i, ProtoBase arg1) {
        // The argument is shifted down by one before matching. So i of 4 gives case 3 and a fresh
        // instance, 5 gives a builder and 6 the default instance. Unmatched values return null.
        int method = i - 1;
        if (method != 0) {
            if (method != 2) {
                if (method != 3) {
                    if (method != 4) {
                        return method != 5 ? null : DefaultInstanceMessage.DEFAULT_INSTANCE;
                    }
                    return new MessageBuilder(DefaultInstanceMessage.DEFAULT_INSTANCE);
                }
                return new DefaultInstanceMessage();
            }
            return new ProtoInfo(DefaultInstanceMessage.DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
        }
        return (byte) 1;
    }

    static {
        // DEFAULT_INSTANCE is declared above this block, so it is already built when it is
        // registered.
        ProtoBase.registerDefaultInstance(DefaultInstanceMessage.class, DEFAULT_INSTANCE);
    }
}
