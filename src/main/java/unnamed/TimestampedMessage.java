/*
 * Registers one default instance with GeneratedMessageLite2 at class load and answers numbered
 * dispatch requests with a constant byte, schema info, a new message, a builder or that instance.
 */
package unnamed;

public final class TimestampedMessage extends GeneratedMessageLite2 implements ProtoDispatcher {
    private static final TimestampedMessage DEFAULT_INSTANCE;
    private int bitField0;
    private long timestamp;
    private String label = "";

    static {
        DEFAULT_INSTANCE = new TimestampedMessage();
        GeneratedMessageLite2.registerDefaultInstance(TimestampedMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatch(int i) {
        // After the shift by one, 1 gives byte 1, 3 a ProtoFactory, 4 a new message, 5 an
        // InstanceBuilder and 6 DEFAULT_INSTANCE, while any other code, such as 2 or 7, ends in
        // the NullPointerException that throw null raises.
        int index = i - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index == 5) {
                            return DEFAULT_INSTANCE;
                        }
                        throw null;
                    } else {
                        return new InstanceBuilder(DEFAULT_INSTANCE);
                    }
                } else {
                    return new TimestampedMessage();
                }
            } else {
                Object[] objects = new Object[]{"", "", ""};
                TimestampedMessage instance = DEFAULT_INSTANCE;
                return new ProtoFactory(instance, "", objects);
            }
        } else {
            return (byte) 1;
        }
    }
}
