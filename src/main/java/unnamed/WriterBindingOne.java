/*
 * Keeps one shared encoder in INSTANCE and, once when the class loads, registers with
 * ProtoRegistry2 a seven-level value nested from EventSchemaBuilder.annotate and
 * FieldModifier.withTag calls on EventMessage.class.
 */
package unnamed;

import java.io.IOException;

public final class WriterBindingOne implements ResultCallback4 {
  /**
   * Static initializers run in source order, so INSTANCE exists before the registration below
   * runs.
   */
  public static final WriterBindingOne INSTANCE = new WriterBindingOne();

  static {
    // Read from the inside out: FieldDescriptor2(1) is annotated, then each level passes the
    // previous result to FieldModifier.withTag with the next number and annotates that, so tags
    // run from 2 up to 7 at the outermost call.
    ProtoRegistry2.register(
        EventSchemaBuilder.annotate(
            EventMessage.class,
            FieldModifier.withTag(
                EventSchemaBuilder.annotate(
                    EventMessage.class,
                    FieldModifier.withTag(
                        EventSchemaBuilder.annotate(
                            EventMessage.class,
                            FieldModifier.withTag(
                                EventSchemaBuilder.annotate(
                                    EventMessage.class,
                                    FieldModifier.withTag(
                                        EventSchemaBuilder.annotate(
                                            EventMessage.class,
                                            FieldModifier.withTag(
                                                EventSchemaBuilder.annotate(
                                                    EventMessage.class,
                                                    FieldModifier.withTag(
                                                        EventSchemaBuilder.annotate(EventMessage.class, new FieldDescriptor2(1)),
                                                        2)),
                                                3)),
                                        4)),
                                5)),
                        6)),
                7)));
  }

  @Override
  public final void encode(Object obj, Object obj2) throws IOException {
    EventRecord protoEvent = (EventRecord) obj;
    ValueWriter2 valueW = (ValueWriter2) obj2;
    throw null;
  }
}
