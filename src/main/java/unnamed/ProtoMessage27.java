/*
 * Protobuf-lite style message whose default instance is registered when the class loads.
 * dispatchMethod answers numbered requests from the runtime.
 */
package unnamed;

public final class ProtoMessage27 extends ProtoBase implements fx9 {
    /**
     * Created before the static block runs, so the registration always receives a built instance.
     */
    private static final ProtoMessage27 DEFAULT_INSTANCE = new ProtoMessage27();

    static {
        ProtoBase.registerDefaultInstance(ProtoMessage27.class, DEFAULT_INSTANCE);
    }

    private int version;

    private int status;

    private int stage;

    private iw9 entries = EmptyUnknownFields.EMPTY;


    @SuppressWarnings({"unchecked", "fallthrough"})
    @Override
    public final Object dispatchMethod(int method, ProtoBase arg1) {
        // Requests are shifted down by one. Request 1 returns the initialized flag 1, 3 the schema
        // info, 4 a new instance, 5 a field accessor and 6 the default instance; 2 and any other
        // number return null.
        switch (method - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] objects = new Object[]{
                        "",
                        "",
                        DefaultMessage.class,
                        "",
                        LevelFilter.LENIENT,
                        "",
                        ValueRangeChecker.THREE_WAY
                };
                String info =
                        "";

                return new ProtoInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3: {
                return new ProtoMessage27();
            }
            case 4: {
                return new PlainFieldAccessor(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
        }
        return null;
    }
}
