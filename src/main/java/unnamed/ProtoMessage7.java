package unnamed;

public final class ProtoMessage7 extends GeneratedMessageLite3 implements Provider3
{
    private static final ProtoMessage7 DEFAULT_INSTANCE;
    private ListCopy unknownFields = ImmutableObjectList.EMPTY;

    static
    {
        ProtoMessage7 instance = new ProtoMessage7();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite3.registerDefaultInstance(ProtoMessage7.class, instance);
    }

    @Override
    public final Object dispatch(int n)
    {
        int opB = n - 1;
        if (opB == 0)
        {
            return (byte) 1;
        }
        if (opB != 2)
        {
            if (opB != 3)
            {
                if (opB != 4)
                {
                    if (opB != 5)
                    {
                        if (opB != 6)
                        {
                            return null;
                        }
                        return GeneratedMessageLite3.parserFor(ProtoMessage7.class);
                    }
                    return DEFAULT_INSTANCE;
                }
                return new ProtoMessage7Builder(ProtoMessage7.DEFAULT_INSTANCE);
            }
            return new ProtoMessage7();
        }
        Object[] objects = new Object[]{""};
        ProtoMessage7 defaultInstance = ProtoMessage7.DEFAULT_INSTANCE;
        return new ProtoStructInfo(defaultInstance, "", objects);
    }
}
