/*
 * Protobuf-lite message with two long fields and an int flags field; its default instance is
 * registered when the class loads.
 */
package unnamed;

public final class TimeRangeMessage extends ProtoBase implements MessageLiteOrBuilder {
    private static final TimeRangeMessage DEFAULT_INSTANCE = new TimeRangeMessage();
    private long endMillis;
    private int flags;
    private long startMillis;

    static {
        ProtoBase.registerDefaultInstance(TimeRangeMessage.class, DEFAULT_INSTANCE);
    }

    @Override // unnamed.ProtoBase
    public final Object dynamicMethod(int method, ProtoBase arg) {
        // Requests count from 1: 1 returns 1 as a byte, 3 the schema over three field entries, 4 a
        // new message, 5 a WrappedTranslateProvider over the default, 6 the default; any other
        // number gives null.
        int m = method - 1;
        if (m == 0) {
            return (byte) 1;
        }
        if (m == 2) {
            Object[] fieldInfo = {"", "", ""};
            return new MessageSchemaInfo(DEFAULT_INSTANCE, "", fieldInfo);
        }
        if (m == 3) {
            return new TimeRangeMessage();
        }
        if (m == 4) {
            return new WrappedTranslateProvider(DEFAULT_INSTANCE);
        }
        if (m != 5) {
            return null;
        }
        return DEFAULT_INSTANCE;
    }
}
