/*
 * Message type whose dynamicMethod answers numbered requests for its schema info, a fresh
 * instance, a builder or the default instance. The static block creates and registers the single
 * default instance when the class loads.
 */
package unnamed;

public final class BoundsMessage extends ProtoBase implements MessageLiteOrBuilder {
    private int bitField0;
    private BaseRecord mode;
    private float scale;
    private int firstValue;
    private static final BoundsMessage DEFAULT_INSTANCE;

    public BoundsMessage() {
        this.mode = BaseRecord.EMPTY;
    }

    @Override
    public final Object dynamicMethod(final int method, final ProtoBase arg) {
        // Subtracting one shifts the request numbers, so request 1 lands on case 0 and returns 1.
        // Requests 0, 2 and anything above 6 return null.
        switch (method - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                final Object[] arg2 = {"", "", "", ""};
                return new ProtoInfo(BoundsMessage.DEFAULT_INSTANCE, "", arg2);
            }
            case 3: {
                return new BoundsMessage();
            }
            case 4: {
                return new BoundsMessageBuilder(BoundsMessage.DEFAULT_INSTANCE);
            }
            case 5: {
                return BoundsMessage.DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }

    static {
        ProtoBase.registerDefaultInstance(BoundsMessage.class, DEFAULT_INSTANCE = new BoundsMessage());
    }
}
