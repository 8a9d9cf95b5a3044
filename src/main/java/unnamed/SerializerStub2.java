/*
 * A singleton whose class initializer registers a three-level nested Rule.class mapping with
 * ProtoRegistry2. write casts both arguments, then always throws NullPointerException.
 */
package unnamed;

import java.io.IOException;

public final class SerializerStub2 implements ResultCallback4 {
  public static final SerializerStub2 INSTANCE = new SerializerStub2();

  static {
    ProtoRegistry2.register(PoiUtils.newSingletonMap(Rule.class, FieldSpec.of(PoiUtils.newSingletonMap(Rule.class, FieldSpec.of(PoiUtils.newSingletonMap(Rule.class, new ProtobufIntValueImpl(1)), 2)), 3)));
  }

  @Override
  public final void write(Object obj, Object obj2) throws IOException {
    EventPayload payload = (EventPayload) obj;
    ValueWriter2 valueWriter2 = (ValueWriter2) obj2;
    throw null;
  }
}
