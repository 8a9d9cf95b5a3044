/*
 * Lite protobuf-style message whose dynamicMethod answers runtime requests by code, returning the
 * initialization flag, schema info, a new instance, a builder or the shared default instance.
 */
package unnamed;

public final class GeneratedRangeMessage extends GeneratedMessageLite2 implements ProtoDispatcher {
    private static final GeneratedRangeMessage DEFAULT_INSTANCE = new GeneratedRangeMessage();
    private int bitField0;
    private int count;
    private int start;
    private int end;
    private int width;
    private int height;
    private int depth;
    private String name = "";
    private String description = "";

    static {
        // Registering when the class loads lets the runtime look up the default instance by its
        // class.
        GeneratedMessageLite2.registerDefaultInstance(GeneratedRangeMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Codes are shifted down by one, so code 1 returns the constant 1 and code 6 returns the
        // default instance.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            Object[] objects = {"", "", ModeVerifier.INSTANCE, "", "", "", "", StateVerifier.INSTANCE, "", "", SourceVerifier.INSTANCE, "", StatusVerifier.INSTANCE};
            GeneratedRangeMessage defaultInstance = DEFAULT_INSTANCE;
            return new ProtoFactory(defaultInstance, "", objects);
        }
        if (i2 == 3) {
            return new GeneratedRangeMessage();
        }
        if (i2 == 4) {
            return new TransformedBuilder(DEFAULT_INSTANCE);
        }
        if (i2 != 5) {
            // Codes that are not handled, such as 2 or 7, throw a NullPointerException.
            throw null;
        }
        return DEFAULT_INSTANCE;
    }
}
