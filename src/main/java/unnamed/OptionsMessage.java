/*
 * Protobuf-lite message with an int flags field and a nested options message; its default instance
 * is registered when the class loads.
 */
package unnamed;

public final class OptionsMessage extends ProtoBase implements MessageLiteOrBuilder {
    private static final OptionsMessage DEFAULT_INSTANCE = new OptionsMessage();
    private int flags;
    private ProtoInfo options;

    static {
        ProtoBase.registerDefaultInstance(OptionsMessage.class, DEFAULT_INSTANCE);
    }

    @Override // unnamed.ProtoBase
    public final Object dynamicMethod(int method, ProtoBase arg) {
        // Requests count from 1: 1 returns 1 as a byte, 3 the schema over two field entries, 4 a
        // new message, 5 a DefaultOptionsMessage over the default, 6 the default itself, and any
        // other number null.
        int m = method - 1;
        if (m == 0) {
            return (byte) 1;
        }
        if (m == 2) {
            Object[] fieldInfo = {"", ""};
            return new MessageSchemaInfo(DEFAULT_INSTANCE, "", fieldInfo);
        }
        if (m == 3) {
            return new OptionsMessage();
        }
        if (m == 4) {
            return new DefaultOptionsMessage(DEFAULT_INSTANCE);
        }
        if (m != 5) {
            return null;
        }
        return DEFAULT_INSTANCE;
    }
}
