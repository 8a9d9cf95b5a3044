/*
 * A singleton whose static initializer registers an Encoder2 for FieldMetadata with
 * ProtoRegistry2; encode casts its two arguments to ProtoBuilder and ValueWriter2.
 */
package unnamed;

import java.io.IOException;

public final class ObjectEncoder2 implements ResultCallback4 {
  public static final ObjectEncoder2 INSTANCE = new ObjectEncoder2();

  static {
    ProtoRegistry2.register(
        ProtoRegistry2.entry(
            FieldMetadata.class,
            new Encoder2(1)));
  }

  @Override
  public final void encode(Object obj, Object obj2) throws IOException {
    ProtoBuilder KeyValue = (ProtoBuilder) obj;
    ValueWriter2 ObjectEncoder = (ValueWriter2) obj2;
    throw null;
  }
}
