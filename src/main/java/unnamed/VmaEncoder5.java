/*
 * Shared encoder instance. Loading the class registers with ProtoRegistry2 one descriptor chain
 * for FieldAnnotation. The chain is built from the inside out: new FieldSpec2(1) is wrapped by
 * FieldDescriptorFactory.of, and that result is passed with 2 to DescriptorChain.next. The of/next
 * pair then repeats with 3 up to 15 and ends in a final of call. That makes fifteen of calls and
 * fourteen next calls.
 */
package unnamed;

import java.io.IOException;

public final class VmaEncoder5 implements ResultCallback4 {
    public static final VmaEncoder5 INSTANCE = new VmaEncoder5();

    static {
        // Fifteen chained field descriptors, tagged 1 to 15
        ProtoRegistry2.register(FieldDescriptorFactory.of(FieldAnnotation.class,
                DescriptorChain.next(FieldDescriptorFactory.of(FieldAnnotation.class,
                DescriptorChain.next(FieldDescriptorFactory.of(FieldAnnotation.class,
                DescriptorChain.next(FieldDescriptorFactory.of(FieldAnnotation.class,
                DescriptorChain.next(FieldDescriptorFactory.of(FieldAnnotation.class,
                DescriptorChain.next(FieldDescriptorFactory.of(FieldAnnotation.class,
                DescriptorChain.next(FieldDescriptorFactory.of(FieldAnnotation.class,
                DescriptorChain.next(FieldDescriptorFactory.of(FieldAnnotation.class,
                DescriptorChain.next(FieldDescriptorFactory.of(FieldAnnotation.class,
                DescriptorChain.next(FieldDescriptorFactory.of(FieldAnnotation.class,
                DescriptorChain.next(FieldDescriptorFactory.of(FieldAnnotation.class,
                DescriptorChain.next(FieldDescriptorFactory.of(FieldAnnotation.class,
                DescriptorChain.next(FieldDescriptorFactory.of(FieldAnnotation.class,
                DescriptorChain.next(FieldDescriptorFactory.of(FieldAnnotation.class,
                DescriptorChain.next(FieldDescriptorFactory.of(FieldAnnotation.class,
                new FieldSpec2(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)), 11)), 12)), 13)), 14)), 15)));
    }

    @Override // unnamed.ResultCallback4
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both arguments are cast before use, so anything other than a MessageValue and a
        // ValueWriter2 fails with ClassCastException.
        MessageValue messageValue = (MessageValue) obj;
        ValueWriter2 valueWriter = (ValueWriter2) obj2;
        throw null;
    }
}
