/*
 * Singleton encoder for encoded events whose static block registers an event schema once, when the
 * class loads.
 */
package unnamed;

import java.io.IOException;

public final class WireSerializerFactory implements ResultCallback4 {
   public static final WireSerializerFactory INSTANCE = new WireSerializerFactory();

   static {
      // The nested builds run innermost first, so the descriptor gains field indices 1, 2, 3, 4, 5
      // and 6 in that order before the result is registered.
      ProtoRegistry2.register(EventSchemaBuilder.build(EventMessage.class, FieldModifier.withIndex(EventSchemaBuilder.build(EventMessage.class, FieldModifier.withIndex(EventSchemaBuilder.build(EventMessage.class, FieldModifier.withIndex(EventSchemaBuilder.build(EventMessage.class, FieldModifier.withIndex(EventSchemaBuilder.build(EventMessage.class, FieldModifier.withIndex(EventSchemaBuilder.build(EventMessage.class, new FieldDescriptor2(1)), 2)), 3)), 4)), 5)), 6)));
   }

   @Override
   public final void encode(Object value, Object context) throws IOException {
      EncodedEvent event = (EncodedEvent)value;
      ValueWriter2 writer = (ValueWriter2)context;
      throw null;
   }
}
