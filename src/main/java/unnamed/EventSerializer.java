package unnamed;

import java.io.IOException;

public final class EventSerializer implements ResultCallback4 {
   public static final EventSerializer INSTANCE = new EventSerializer();

   static {
      // Builds a field descriptor; the result is not kept.
      Class<EventField> fieldClass = EventField.class;
      FieldDescriptorFactory.create(PropertyMaps.withProperty(EventField.class,
            TagIndexes.withIndex(PropertyMaps.withProperty(fieldClass, new EventFieldTag(1)), 2)));
   }

   // Encoding is not supported: always throws a NullPointerException.
   @Override
   public final void encode(Object value, Object context) throws IOException {
      // Arguments of the wrong type fail here with ClassCastException, before the
      // NullPointerException below is reached.
      EncodedEvent event = (EncodedEvent) value;
      ValueWriter2 valueWriter2 = (ValueWriter2) context;
      throw null;
   }
}
