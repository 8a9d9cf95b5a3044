/*
 * Protobuf-lite style message with a presence bitmask and two doubles, mirroring the sibling
 * message but building through a wrapper holder. Its single default instance is registered at
 * class load and backs the schema info and builder. Request numbers outside the listed ones, such
 * as 2, return null.
 */
package unnamed;

public final class LiteMessageTwo extends ProtoBase implements ProtoMessage {

    private static final LiteMessageTwo DEFAULT_INSTANCE = new LiteMessageTwo();

    private int presenceBits;
    private double firstValue;
    private double secondValue;

    // 1: initialization flag, 3: schema info, 4: new instance, 5: builder, 6: default instance
    @Override
    public final Object dynamicMethod(int method, ProtoBase message) {
        switch (method) {
            // Reports initialized unconditionally, since no field is checked.
            case 1: return (byte) 1;
            case 3: {
                Object[] objects = new Object[] {
                    "", "", "",
                };
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 4: return new LiteMessageTwo();
            case 5: return new WrapperHolder(DEFAULT_INSTANCE);
            case 6: return DEFAULT_INSTANCE;
            default: return null;
        }
    }

    static {
        registerDefaultInstance(LiteMessageTwo.class, DEFAULT_INSTANCE);
    }
}
