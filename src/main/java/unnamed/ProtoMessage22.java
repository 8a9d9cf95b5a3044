/*
 * Protobuf-lite style message whose default instance is created and registered with ProtoBase as
 * soon as the class loads.
 */
package unnamed;

public final class ProtoMessage22 extends ProtoBase implements MessageLiteOrBuilder
{
    private static final ProtoMessage22 DEFAULT_INSTANCE;
    private int bitField;
    private TwoStringMessage subMessage;
    private ExtraMessage extraMessage;

    static
    {
        DEFAULT_INSTANCE = new ProtoMessage22();
        ProtoBase.registerDefaultInstance(ProtoMessage22.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object newMessageInstance(int op, ProtoBase arg)
    {
        // The operation is shifted by one. op 1 returns the byte 1, op 3 returns the field table,
        // op 4 a new message, op 5 a builder over the default instance, op 6 the shared default
        // instance itself, and any other op returns null.
        switch (op - 1)
        {
        case 0: return (byte) 1;
        case 2:
            Object[] f = new Object[]{
                "", "", ""
            };
            ProtoMessage22 def = DEFAULT_INSTANCE;
            return new ProtoInfo(def, "", f);
        case 3: return new ProtoMessage22();
        case 4: return new DefaultInstanceBuilder(DEFAULT_INSTANCE);
        case 5: return DEFAULT_INSTANCE;
        default: return null;
        }
    }
}
