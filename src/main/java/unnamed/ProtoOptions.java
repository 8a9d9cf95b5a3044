/*
 * Generated-message style options message holding an int bit field, five int flags and two
 * unknown-field sets that start as the same empty set. A default instance is registered at class
 * load. dispatch maps request codes to initialization state, schema info, new instances, builders
 * or the default instance.
 */
package unnamed;

public final class ProtoOptions extends ProtoBase implements MessageLiteOrBuilder
{
    private static final ProtoOptions DEFAULT_INSTANCE;
    private int bitField0;
    private int flagsA;
    private int flagsB;
    private int flagsC;
    private int flagsD;
    private int flagsE;
    private UnknownFieldSet names = EmptyUnknownFields.EMPTY;
    private UnknownFieldSet values = names;

    static
    {
        ProtoOptions instance = new ProtoOptions();
        DEFAULT_INSTANCE = instance;
        ProtoBase.registerDefaultInstance(ProtoOptions.class, instance);
    }

    @Override
    public final Object dispatch(int i, ProtoBase message)
    {
        // After the shift, code 1 reports byte 1 without checking any field, and codes 3 to 6
        // reach the branches below. Other codes, including 2, return null.
        int opB = i - 1;
        if (opB != 0)
        {
            if (opB != 2)
            {
                if (opB != 3)
                {
                    if (opB != 4)
                    {
                        if (opB != 5)
                        {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new ProtoOptionsBuilder(ProtoOptions.DEFAULT_INSTANCE);
                }
                return new ProtoOptions();
            }
            Object[] objects = new Object[]{"", "", "", "", "", "", "", ProtoFieldEncoder2.class, "", ProtoFieldEncoder2.class};
            ProtoOptions defaultInstance = ProtoOptions.DEFAULT_INSTANCE;
            return new ProtoInfo(defaultInstance, "", objects);
        }
        return (byte)1;
    }
}
