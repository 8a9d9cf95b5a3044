/*
 * Lite protobuf message class holding two strings that start as "" plus a bit field; its default
 * instance is created and registered when the class loads, and dynamicMethod answers the runtime's
 * numbered requests.
 */
package unnamed;

public final class TextPairMessage extends ProtoBase implements ProtoMessageMarker {
    private static final TextPairMessage DEFAULT_INSTANCE;
    private int bitField0;
    private String firstText = "";
    private String secondText = "";

    @Override
    public final Object dynamicMethod(int method, ProtoBase argument) {
        // Codes shift down by one: 1 returns byte 1, 3 message info, 4 a new instance, 5 a builder
        // on the default, 6 the default; 2 and every other code return null.
        int index = method - 1;
        if (index != 0) {
            if (index == 2) {
                return new ProtoFactory(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            }
            if (index != 3) {
                if (index != 4) {
                    if (index != 5) {
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new ProtoBuilder(DEFAULT_INSTANCE);
            }
            return new TextPairMessage();
        }
        return (byte) 1;
    }

    static {
        DEFAULT_INSTANCE = new TextPairMessage();
        ProtoBase.registerDefault(TextPairMessage.class, DEFAULT_INSTANCE);
    }
}
