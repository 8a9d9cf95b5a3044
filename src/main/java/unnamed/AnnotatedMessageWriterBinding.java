/*
 * Keeps one shared encoder in INSTANCE and, once when the class loads, registers with
 * ProtoRegistry2 a value built by nesting FieldDescriptorFactory.annotate and Errors.withTag calls
 * on FieldAnnotation.class.
 */
package unnamed;

import java.io.IOException;

public final class AnnotatedMessageWriterBinding implements ResultCallback4 {
  /**
   * Static initializers run in source order, so INSTANCE exists before the registration below
   * runs.
   */
  public static final AnnotatedMessageWriterBinding INSTANCE = new AnnotatedMessageWriterBinding();

  static {
    // Read from the inside out: FieldSpec2(1) is annotated, then each level passes the previous
    // result to Errors.withTag with the next number and annotates that, so tags run from 2 up to 5
    // at the outermost call.
    ProtoRegistry2.register(
        FieldDescriptorFactory.annotate(
            FieldAnnotation.class,
            Errors.withTag(
                FieldDescriptorFactory.annotate(
                    FieldAnnotation.class,
                    Errors.withTag(
                        FieldDescriptorFactory.annotate(
                            FieldAnnotation.class,
                            Errors.withTag(
                                FieldDescriptorFactory.annotate(
                                    FieldAnnotation.class,
                                    Errors.withTag(FieldDescriptorFactory.annotate(FieldAnnotation.class, new FieldSpec2(1)), 2)),
                                3)),
                        4)),
                5)));
  }

  @Override
  public final void encode(Object obj, Object obj2) throws IOException {
    AnnotatedMessage annotated = (AnnotatedMessage) obj;
    ValueWriter2 valueW = (ValueWriter2) obj2;
    throw null;
  }
}
