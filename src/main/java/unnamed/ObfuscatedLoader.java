/*
 * Encoder singleton whose class initializer registers a message schema for EventMessage with
 * ProtoRegistry2. The encode method casts its two arguments to EventPayload and ValueWriter2.
 */
package unnamed;

import java.io.IOException;

public final class ObfuscatedLoader implements ResultCallback4
{
  public static final ObfuscatedLoader INSTANCE = new ObfuscatedLoader();
  
  @Override
  public final void encode(Object value, Object context) throws IOException
  {
    // A value or context of another type fails here with ClassCastException.
    EventPayload payload = (EventPayload)value;
    ValueWriter2 writer = (ValueWriter2)context;
    throw null;
  }
  
  static
  {
    // Starts from a descriptor with tag 1 and wraps it again for each tag from 2 to 5, so the
    // registered schema nests five EventMessage layers.
    ProtoRegistry2.register(EventSchemaBuilder.wrap(EventMessage.class, FieldTags.tag(EventSchemaBuilder.wrap(EventMessage.class, FieldTags.tag(EventSchemaBuilder.wrap(EventMessage.class, FieldTags.tag(EventSchemaBuilder.wrap(EventMessage.class, FieldTags.tag(EventSchemaBuilder.wrap(EventMessage.class, new FieldDescriptor2(1)), 2)), 3)), 4)), 5)));
  }
}
