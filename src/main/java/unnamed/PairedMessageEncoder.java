/*
 * Singleton encoder for EncodedBatch values written to a ValueWriter2. When the class loads, it
 * registers with ProtoRegistry2 three nested EventMessage singleton maps: FieldDescriptor2(1)
 * innermost, wrapped by FieldModifier.withTag with tag 2, then with tag 3.
 */
package unnamed;

import java.io.IOException;

public final class PairedMessageEncoder implements ResultCallback4 {
  public static final PairedMessageEncoder INSTANCE = new PairedMessageEncoder();

  static {
      ProtoRegistry2.register(
          EventSchemaBuilder.newSingletonMap(
              EventMessage.class, FieldModifier.withTag(
                  EventSchemaBuilder.newSingletonMap(
                      EventMessage.class, FieldModifier.withTag(
                          EventSchemaBuilder.newSingletonMap(
                              EventMessage.class, new FieldDescriptor2(1)),
                          2)),
                  3)));
  }

  @Override
  public final void encode(Object encodedBatch, Object valueWriterObject) throws IOException {
    // Inputs other than EncodedBatch and ValueWriter2 fail here with ClassCastException.
    EncodedBatch batch = (EncodedBatch) encodedBatch;
    ValueWriter2 valueWriter = (ValueWriter2) valueWriterObject;
    throw null;
  }
}
