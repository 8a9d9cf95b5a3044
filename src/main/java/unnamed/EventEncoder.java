/*
 * Singleton ResultCallback4 whose static initializer builds a descriptor set for EventMessage with
 * four field tags, numbered 1 to 4.
 */
package unnamed;

import java.io.IOException;

public final class EventEncoder implements ResultCallback4 {
    public static final EventEncoder INSTANCE = new EventEncoder();

    static {
        Class<EventMessage> tag1Type = EventMessage.class;
        Class<EventMessage> tag2Type = EventMessage.class;
        Class<EventMessage> tag3Type = EventMessage.class;
        // Reads inside out: tag 1 is described first, and each next call wraps the result with the
        // following tag up to 4. The three tag locals and the class literal all name EventMessage.
        DescriptorSets.build(EventFieldDescriptors.describe(EventMessage.class, EventFieldTags.next(EventFieldDescriptors.describe(tag3Type, EventFieldTags.next(EventFieldDescriptors.describe(tag2Type, EventFieldTags.next(EventFieldDescriptors.describe(tag1Type, new FieldDescriptor2(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object obj, Object valueWriter) throws IOException {
        EncodableEvent message = (EncodableEvent) obj;
        ValueWriter2 writer = (ValueWriter2) valueWriter;
        throw null;
    }
}
