/*
 * Protobuf-lite style message with a string, two list fields, a bit field and unknown-field
 * storage; it registers its default instance when the class loads. dispatch answers by operation
 * number: 1 returns the byte 1, 2 returns null, 3 returns message info built from the default
 * instance and an object table, 4 a new instance, 5 a builder and 6 the shared default instance.
 * Any other number returns null.
 */
package unnamed;

public final class ProtoMessage21 extends ProtoBase implements MessageLiteOrBuilder {
    private static final ProtoMessage21 DEFAULT_INSTANCE;

    static {
        ProtoMessage21 instance = new ProtoMessage21();
        DEFAULT_INSTANCE = instance;
        ProtoBase.registerDefaultInstance(ProtoMessage21.class, instance);
    }

    private String text;
    private ProtoLiteFieldList values;
    private ProtoLiteFieldList secondaryValues;
    private int bitField;
    private UnknownFieldSet options;

    {
        text = "";
        values = ProtoEmptyListHolder.EMPTY;
        // Both lists start as the same shared empty list instance.
        secondaryValues = values;
        options = EmptyUnknownFields.EMPTY;
    }

    @Override
    public final Object dispatch(final int operation, final ProtoBase data) {
        // Operation numbers start at 1, so subtracting 1 maps them to cases 0 to 5.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {
                        "",
                        "",
                        "",
                        "",
                        ""
                };

                return new ProtoInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ProtoMessage21();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
        return null;
    }

}
