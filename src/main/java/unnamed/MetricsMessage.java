/*
 * Defines a message class with one count and two scale fields, and registers its singleton default
 * instance with BaseMessage when the class loads. The base class then asks dispatch for metadata,
 * new instances, builders or the default instance by passing an integer code.
 */
package unnamed;

public final class MetricsMessage extends BaseMessage implements fx9
{
    private static final MetricsMessage DEFAULT_INSTANCE;
    private int count_;
    private float scaleX_;
    private float scaleY_;
    
    // Answers the base class's requests by operation code: initialization state, schema info, new instance, builder, default instance.
    @Override
    public final Object dispatch(final int n, final BaseMessage message) {
        // The switch subtracts one from the code, so code 1 reaches case 0 and returns byte 1, and
        // codes 3 to 6 reach cases 2 to 5. Code 2 and any code outside 1 to 6 fall to default and
        // return null.
        switch (n - 1) {
            default: {
                return null;
            }
            case 0: {
                return (byte)1;
            }
            case 2: {
                final Object[] array = { "", "", "" };
                final MetricsMessage defaultInstance = MetricsMessage.DEFAULT_INSTANCE;
                return new ProtoInfo(defaultInstance, "", array);
            }
            case 3: {
                return new MetricsMessage();
            }
            case 4: {
                return new ProtoLiteInstanceWrapper(MetricsMessage.DEFAULT_INSTANCE);
            }
            case 5: {
                return MetricsMessage.DEFAULT_INSTANCE;
            }
        }
    }
    
    static {
        // DEFAULT_INSTANCE is assigned before it is handed to registerDefault, so codes 3, 5 and 6
        // return a non-null default instance once class initialization has finished.
        BaseMessage.registerDefault(MetricsMessage.class, DEFAULT_INSTANCE = new MetricsMessage());
    }
}
