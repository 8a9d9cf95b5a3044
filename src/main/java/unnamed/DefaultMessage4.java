/*
 * Holds a message type with two ints, a float and two strings, and answers ProtoBase requests
 * through a numbered dispatch. The shared DEFAULT_INSTANCE is registered with ProtoBase when the
 * class loads. Dispatch then hands out that instance, fresh instances, a wrapper around it, or a
 * descriptor built from it.
 */
package unnamed;

public final class DefaultMessage4 extends ProtoBase implements ProtoMessageView {
    private static final DefaultMessage4 DEFAULT_INSTANCE = new DefaultMessage4();
    private int count_;
    private int level_;
    private float ratio_;
    private String name_ = "";
    private String label_ = "";

    static {
        ProtoBase.registerDefaultInstance(DefaultMessage4.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatch(int what, ProtoBase instance) {
        // Code 1 returns byte 1, 3 a ProtoInfo descriptor, 4 a new empty message, 5 an
        // EmptyMessage2 wrapping the default instance, and 6 that default instance; any other code
        // gives null.
        switch (what) {
            case 1:
                return Byte.valueOf((byte) 1);
            case 3:
                // These five entries go into the descriptor together with the default instance.
                Object[] objects = {"", "", "", "", ""};
                DefaultMessage4 DEFAULT_INSTANCE = DefaultMessage4.DEFAULT_INSTANCE;
                ProtoInfo raw = new ProtoInfo(DEFAULT_INSTANCE, "", objects);
                return raw;
            case 4:
                return new DefaultMessage4();
            case 5:
                return new EmptyMessage2(DefaultMessage4.DEFAULT_INSTANCE);
            case 6:
                return DefaultMessage4.DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
