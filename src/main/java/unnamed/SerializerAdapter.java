/*
 * Holds one shared adapter. When the class loads, it registers with ProtoRegistry2 a descriptor
 * built from three nested singleton maps keyed by Rule.class, numbered 1 innermost, then 2, then
 * 3.
 */
package unnamed;

import java.io.IOException;

public final class SerializerAdapter implements ResultCallback4 {
  public static final SerializerAdapter INSTANCE = new SerializerAdapter();

  static {
    // Runs after INSTANCE is created, because static initializers execute in source order.
    ProtoRegistry2.register(SingletonMaps.newSingletonMap(
        Rule.class, FieldNumbers.withFieldNumber(SingletonMaps.newSingletonMap(
            Rule.class, FieldNumbers.withFieldNumber(SingletonMaps.newSingletonMap(Rule.class, new ProtobufIntValueImpl(1)), 2)),
        3)));
  }

  /** Casts its arguments and then always fails; writing is not supported for this type. */
  @Override
  public final void writeTo(Object message, Object output) throws IOException {
    final MessageValue messageValue = (MessageValue) message;
    final ValueWriter2 valueWriter = (ValueWriter2) output;
    throw null;
  }
}
