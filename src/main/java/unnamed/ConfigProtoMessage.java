/*
 * Generated-message style class that registers a single default instance at class load. Its
 * dispatch method answers numbered requests with schema info, a new instance, a builder, the
 * default instance or the memoized initialization state.
 */
package unnamed;

public final class ConfigProtoMessage extends ExtendableProtoBase
{
    private static final ConfigProtoMessage DEFAULT_INSTANCE;
    private int flags;
    private int version;
    private byte memoizedIsInitialized = 2;

    static
    {
        ConfigProtoMessage instance = new ConfigProtoMessage();
        DEFAULT_INSTANCE = instance;
        ProtoBase.registerDefaultInstance(ConfigProtoMessage.class, instance);
    }

    @Override
    public final Object dispatch(int i, ProtoBase message)
    {
        // The shift maps codes 1, 3, 4, 5 and 6 to 0, 2, 3, 4 and 5. Code 2 and every other value
        // fall through to the memoization setter.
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
                            // Stores 1 when a non-null message is passed and 0 otherwise. The
                            // field starts at 2 until this branch runs.
                            this.memoizedIsInitialized = (byte)(message != null ? 1 : 0);
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new ConfigProtoMessageBuilder(ConfigProtoMessage.DEFAULT_INSTANCE, (byte)0);
                }
                return new ConfigProtoMessage();
            }
            Object[] objects = new Object[]{"", "", ConfigEnumVerifier.INSTANCE};
            ConfigProtoMessage defaultInstance = ConfigProtoMessage.DEFAULT_INSTANCE;
            return new ProtoInfo(defaultInstance, "", objects);
        }
        return this.memoizedIsInitialized;
    }
}
