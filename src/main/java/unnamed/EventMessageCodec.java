/*
 * Singleton encoder for EventValue objects, whose static block registers through DescriptorFactory
 * a descriptor for EventMessage built from nested field calls tagged 1 and 2.
 */
package unnamed;

import java.io.IOException;

public final class EventMessageCodec implements ResultCallback4 {
    public static final EventMessageCodec INSTANCE = new EventMessageCodec();

    static {
        DescriptorFactory.create(i62.c(EventMessage.class, FieldModifier.annotate(i62.c(EventMessage.class, new FieldDescriptor2(1)), 2)));
    }

    @Override
    public final void write(Object value, Object writer) throws IOException {
        EventValue eventValue = (EventValue) value;
        ValueWriter2 valueWriter2 = (ValueWriter2) writer;
        throw null;
    }
}
