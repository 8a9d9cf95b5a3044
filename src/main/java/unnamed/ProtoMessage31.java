/*
 * Lite message class with float, long, nested-message and bytes-like fields. It answers the
 * runtime's requests through dynamicMethod and registers a shared default instance when the class
 * loads.
 */
package unnamed;

public final class ProtoMessage31 extends ProtoBase
        implements LiteDynamicInterface {

    private static final ProtoMessage31 DEFAULT_INSTANCE;

    private int bitField0;
    private float floatValue;
    private EmptyProtoMessage3 nestedMessage;
    private long longValue;
    private BaseRecord bytesValue;

    /**
     * bytesValue starts as BaseRecord.EMPTY rather than null, so an unset bytes field reads as
     * empty.
     */
    public ProtoMessage31() {
        this.bytesValue = BaseRecord.EMPTY;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, ProtoBase arg1) {
        // The request number is shifted down by one: 1 returns byte 1, 3 the schema info, 4 a new
        // instance, 5 a builder over the default, and 6 the default itself. 2 and any other value
        // return null.
        switch (methodToInvoke - 1) {

            default:
                return null;

            case 0:
                return (byte) 1;

            case 2: {
                Object[] objectInfoFields = new Object[]{
                        "",
                        "",
                        "",
                        "",
                        ""
                };

                return new SchemaInfo(
                        DEFAULT_INSTANCE,
                        "",
                        objectInfoFields
                );
            }

            case 3:
                return new ProtoMessage31();

            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);

            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    static {
        // Because registration happens at class load, the runtime can find the default before any
        // other instance is built.
        ProtoMessage31 instance = new ProtoMessage31();
        DEFAULT_INSTANCE = instance;
        ProtoBase.registerDefault(ProtoMessage31.class, instance);
    }
}
