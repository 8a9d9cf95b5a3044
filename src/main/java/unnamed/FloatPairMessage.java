/*
 * A message with two float fields, startValue_ and endValue_. Its one default instance is built
 * and registered when the class loads, and dispatchMethod returns that instance, a new message, a
 * FloatPairMessageBuilder or the message info, depending on the code.
 */
package unnamed;

public final class FloatPairMessage extends ProtoBase implements ProtoMessageOrBuilder {
    private static final FloatPairMessage DEFAULT_INSTANCE;
    private float startValue_;
    private float endValue_;

    static {
        FloatPairMessage floatPairMessage = new FloatPairMessage();
        DEFAULT_INSTANCE = floatPairMessage;
        ProtoBase.registerDefault(FloatPairMessage.class, floatPairMessage);
    }

    @Override
    public final Object dispatchMethod(int i, ProtoBase protoBase) {
        // Codes are one-based here. For example, i = 5 maps to case 4 and returns a builder, and
        // unlisted codes return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new FloatPairMessage();
            case 4:
                return new FloatPairMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
