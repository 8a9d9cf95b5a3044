/*
 * Shared encoder instance for EncodedEvent values; loading the class builds a field descriptor for
 * EventMessage with tag 1.
 */
package unnamed;

import java.io.IOException;

public final class NullEncoder2 implements ResultCallback4 {

  public static final NullEncoder2 INSTANCE = new NullEncoder2();

  static {
    FieldDescriptor2.create(EventSchemaBuilder.entry(EventMessage.class, new TagProperty(1)));
  }

  @Override
  public final void encode(Object obj, Object obj2)
      throws IOException {
    EncodedEvent event = (EncodedEvent) obj;
    ValueWriter2 objectEncoderContext = (ValueWriter2) obj2;
    throw null;
  }
}
