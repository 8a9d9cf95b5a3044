/*
 * Singleton ResultCallback4 that encodes an EventPayload into a ValueWriter2. Its static
 * initializer registers one EventMessage descriptor with DescriptorStore. The descriptor is built
 * by binding ProtoTag 1 and then applying TagChain.advance with 2 and then 3 through nested
 * PropertyBinder.bind calls.
 */
package unnamed;

import java.io.IOException;

public final class EventPayloadEncoder3 implements ResultCallback4 {
  public static final EventPayloadEncoder3 INSTANCE = new EventPayloadEncoder3();

  static {
    Class<EventMessage> type = EventMessage.class;
    Class<EventMessage> sameType = EventMessage.class;
    DescriptorStore.register(PropertyBinder.bind(EventMessage.class,
        TagChain.advance(PropertyBinder.bind(sameType,
            TagChain.advance(PropertyBinder.bind(type, new ProtoTag(1)), 2)), 3)));
  }

  @Override
  public final void encode(Object obj, Object obj2) throws IOException {
    EventPayload payload = (EventPayload) obj;
    ValueWriter2 writer = (ValueWriter2) obj2;
    throw null;
  }
}
