package unnamed;

import java.io.IOException;

public final class EventPayloadWriterBinding implements ResultCallback4 {
  public static final EventPayloadWriterBinding INSTANCE = new EventPayloadWriterBinding();

  static {
    ProtoRegistry2.register(
        EventSchemaBuilder.annotate(
            EventMessage.class,
            FieldModifier.withTag(
                EventSchemaBuilder.annotate(
                    EventMessage.class,
                    FieldModifier.withTag(EventSchemaBuilder.annotate(EventMessage.class, new FieldDescriptor2(1)), 2)),
                3)));
  }

  @Override
  public final void encode(Object obj, Object obj2) throws IOException {
    EventPayload eventPayload = (EventPayload) obj;
    ValueWriter2 valueW = (ValueWriter2) obj2;
    throw null;
  }
}
