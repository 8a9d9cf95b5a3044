/*
 * Singleton encoder for EncodedLog values written to a ValueWriter2. When the class loads, it
 * registers with ProtoRegistry2 one EventMessage singleton map that holds FieldDescriptor2(1).
 */
package unnamed;

import java.io.IOException;

public final class SingleMessageEncoder implements ResultCallback4 {
  public static final SingleMessageEncoder INSTANCE = new SingleMessageEncoder();

  static {
      ProtoRegistry2.register(
          EventSchemaBuilder.newSingletonMap(
              EventMessage.class, new FieldDescriptor2(1)));
  }

  @Override
  public final void encode(Object log, Object valueWriterObject) throws IOException {
    EncodedLog encodedLog = (EncodedLog) log;
    ValueWriter2 valueWriter = (ValueWriter2) valueWriterObject;
    throw null;
  }
}
