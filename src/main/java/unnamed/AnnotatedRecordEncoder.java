/*
 * Singleton ResultCallback4 that encodes an AnnotatedRecord into a ValueWriter2. Its static
 * initializer registers with DescriptorStore one descriptor that binds FieldAnnotation to FieldTag
 * 1, passed through TagSequence.advance with 2.
 */
package unnamed;

import java.io.IOException;

public final class AnnotatedRecordEncoder implements ResultCallback4 {
  public static final AnnotatedRecordEncoder INSTANCE = new AnnotatedRecordEncoder();

  static {
    Class<FieldAnnotation> type = FieldAnnotation.class;
    DescriptorStore.register(FieldBinder.bind(FieldAnnotation.class,
        TagSequence.advance(FieldBinder.bind(type, new FieldTag(1)), 2)));
  }

  @Override
  public final void encode(Object obj, Object obj2) throws IOException {
    AnnotatedRecord record = (AnnotatedRecord) obj;
    ValueWriter2 writer = (ValueWriter2) obj2;
    throw null;
  }
}
