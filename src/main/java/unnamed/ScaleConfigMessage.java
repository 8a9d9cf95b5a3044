/*
 * Protocol-buffer style message with a version, a scale that defaults to 1.0, a threshold that
 * defaults to 0.3 and a nested config. dynamicMethod answers its framework operations.
 */
package unnamed;

public final class ScaleConfigMessage extends ProtoBase implements MessageLiteOrBuilder {
    private static final ScaleConfigMessage DEFAULT_INSTANCE;
    private int bitField0;
    private int version;
    private double scale = 1.0;
    private float threshold = 0.3f;
    private NestedConfigMessage config;

    @Override
    public final Object dynamicMethod(int method, ProtoBase arg) {
        // Operations count from 1: 1 returns 1, 3 the schema info, 4 a new instance, 5 a
        // ProtoRepeatedInstance over the default, and 6 the default instance; any other number
        // gives null.
        int i = method - 1;
        if (i == 0) {
            return (byte) 1;
        }
        if (i == 2) {
            Object[] objects = new Object[]{"", "", "", "", ""};
            return new ProtoInfo(ScaleConfigMessage.DEFAULT_INSTANCE, "", objects);
        }
        if (i != 3) {
            if (i != 4) {
                if (i != 5) {
                    return null;
                }
                return ScaleConfigMessage.DEFAULT_INSTANCE;
            }
            return new ProtoRepeatedInstance(ScaleConfigMessage.DEFAULT_INSTANCE);
        } else
            return new ScaleConfigMessage();
    }

    static {
        // Registered once at class load, so the default instance can be looked up by class.
        DEFAULT_INSTANCE = new ScaleConfigMessage();
        ProtoBase.registerDefaultInstance(ScaleConfigMessage.class, DEFAULT_INSTANCE);
    }
}
