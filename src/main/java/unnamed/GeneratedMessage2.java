/*
 * Message class on ProtoBase with one shared default instance, registered when the class loads.
 * Its dispatch method answers the runtime's numbered requests for initialization state, schema
 * info, new instances, a delegate and the default instance.
 */
package unnamed;

public final class GeneratedMessage2 extends ProtoBase implements fx9 {
    private static final GeneratedMessage2 DEFAULT_INSTANCE;
    // Field names are resolved reflectively by the message schema
    private int zbd;
    private ProtoMessage27 zbe;
    private float zbf;
    private int zbg;
    private boolean zbh;

    static {
        GeneratedMessage2 instance = new GeneratedMessage2();
        DEFAULT_INSTANCE = instance;
        ProtoBase.registerDefaultInstance(GeneratedMessage2.class, instance);
    }

    @Override
    public final Object dispatchMethod(int method, ProtoBase message) {
        // Requests count from 1: 1 returns byte 1, 3 the schema info, 4 a new empty message, 5 a
        // ConfigDelegate2 wrapping the default, 6 the default itself; 2 and any other number
        // return null.
        int index = method - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index == 4) {
                        return new ConfigDelegate2(DEFAULT_INSTANCE);
                    }
                    if (index == 5) {
                        return DEFAULT_INSTANCE;
                    }
                    return null;
                }
                return new GeneratedMessage2();
            }
            return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ProtoNames.DEFAULT_NAME, ""});
        }
        return (byte) 1;
    }
}
