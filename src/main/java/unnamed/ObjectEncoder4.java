/*
 * Registers, in a static initializer, a descriptor built from FieldTag values nested with tags 1,
 * 2 and 3. It also exposes one shared instance whose encode casts its arguments to EncodableObject
 * and ValueWriter2.
 */
package unnamed;

import java.io.IOException;

public final class ObjectEncoder4 implements ResultCallback4 {
  public static final ObjectEncoder4 INSTANCE = new ObjectEncoder4();

  static {
    Descriptors.register(KeyedValues.keyed(FieldTag.class,
        TagSetter.withTag(KeyedValues.keyed(FieldTag.class,
            TagSetter.withTag(KeyedValues.keyed(FieldTag.class, new TagValue(1)), 2)), 3)));
  }

  @Override
  public void encode(Object value, Object context) throws IOException {
    EncodableObject eventMessage = (EncodableObject) value;
    ValueWriter2 encoderContext = (ValueWriter2) context;
    throw null;
  }
}
