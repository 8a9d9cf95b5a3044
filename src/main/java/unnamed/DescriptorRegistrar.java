/*
 * Singleton write callback whose static block registers, once at class initialization, a chain of
 * EncodedMessage field descriptors built from spec 1 and wrapped with tags 2 through 5.
 */
package unnamed;

import java.io.IOException;

public final class DescriptorRegistrar implements ResultCallback4 {
    public static final DescriptorRegistrar INSTANCE = new DescriptorRegistrar();

    static {
        ProtoRegistry.register(FieldDescriptor.of(EncodedMessage.class, 
            ExceptionUtil.tagged(FieldDescriptor.of(EncodedMessage.class, 
                ExceptionUtil.tagged(FieldDescriptor.of(EncodedMessage.class, 
                    ExceptionUtil.tagged(FieldDescriptor.of(EncodedMessage.class, 
                        ExceptionUtil.tagged(FieldDescriptor.of(EncodedMessage.class, new FieldSpec2(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void write(Object occurrence, Object context) throws IOException {
        // Both arguments are cast without checks, so arguments of other types raise
        // ClassCastException.
        EventRecord2 record = (EventRecord2) occurrence;
        ValueWriter2 writer = (ValueWriter2) context;
        throw null;
    }
}
