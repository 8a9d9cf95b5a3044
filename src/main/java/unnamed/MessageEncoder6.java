/*
 * Singleton ResultCallback4 for EncodingBuffer values written to a ValueWriter2. Its static block
 * registers, through ProtoRegistry2, a FieldAnnotation descriptor nested three levels, with field
 * spec 1 and tags 2 and 3.
 */
package unnamed;

import java.io.IOException;

public final class MessageEncoder6 implements ResultCallback4 {

  public static final MessageEncoder6 INSTANCE = new MessageEncoder6();

  static {
    ProtoRegistry2.register(FieldDescriptorFactory.of(FieldAnnotation.class, Errors.withTag(FieldDescriptorFactory.of(FieldAnnotation.class, Errors.withTag(FieldDescriptorFactory.of(FieldAnnotation.class, new FieldSpec2(1)), 2)), 3)));
  }

  @Override
  public void encode(Object value, Object output) throws IOException {
    EncodingBuffer buffer = (EncodingBuffer) value;
    ValueWriter2 writer = (ValueWriter2) output;
    throw null;
  }

}
