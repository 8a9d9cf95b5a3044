/*
 * Singleton encoder for EventData values. Its static initializer registers one nested descriptor
 * for EventMessage with DescriptorRegistry. The thirteen class locals all hold EventMessage.class
 * and each feeds one level of the nesting.
 */
package unnamed;

import java.io.IOException;

public final class EventEncoder3 implements ResultCallback4 {
    public static final EventEncoder3 INSTANCE = new EventEncoder3();

    static {
        Class<EventMessage> first = EventMessage.class;
        Class<EventMessage> second = EventMessage.class;
        Class<EventMessage> third = EventMessage.class;
        Class<EventMessage> fourth = EventMessage.class;
        Class<EventMessage> fifth = EventMessage.class;
        Class<EventMessage> sixth = EventMessage.class;
        Class<EventMessage> seventh = EventMessage.class;
        Class<EventMessage> eighth = EventMessage.class;
        Class<EventMessage> ninth = EventMessage.class;
        Class<EventMessage> tenth = EventMessage.class;
        Class<EventMessage> eleventh = EventMessage.class;
        Class<EventMessage> twelfth = EventMessage.class;
        Class<EventMessage> thirteenth = EventMessage.class;
        // Read from the inside out: the first attach pairs EventMessage with EventFieldTag(1), and
        // each TagCounter.next wrapper adds the next number, 2 through 14, before the next attach.
        // That makes fourteen attach calls and thirteen next calls, and the outermost attach uses
        // EventMessage.class directly.
        DescriptorRegistry.register(EventDescriptors.attach(EventMessage.class,
                TagCounter.next(EventDescriptors.attach(thirteenth,
                TagCounter.next(EventDescriptors.attach(twelfth,
                TagCounter.next(EventDescriptors.attach(eleventh,
                TagCounter.next(EventDescriptors.attach(tenth,
                TagCounter.next(EventDescriptors.attach(ninth,
                TagCounter.next(EventDescriptors.attach(eighth,
                TagCounter.next(EventDescriptors.attach(seventh,
                TagCounter.next(EventDescriptors.attach(sixth,
                TagCounter.next(EventDescriptors.attach(fifth,
                TagCounter.next(EventDescriptors.attach(fourth,
                TagCounter.next(EventDescriptors.attach(third,
                TagCounter.next(EventDescriptors.attach(second,
                TagCounter.next(EventDescriptors.attach(first, new EventFieldTag(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)),
                9)), 10)), 11)), 12)), 13)), 14)));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // The arguments are cast to EventData and ValueWriter, so any other types fail with
        // ClassCastException.
        EventData data = (EventData) value;
        ValueWriter writer = (ValueWriter) context;
        throw null;
    }
}
