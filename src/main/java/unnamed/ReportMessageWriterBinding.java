/*
 * Keeps one shared encoder in INSTANCE and, once on class load, registers with ProtoRegistry2 a
 * value nested from FieldDescriptorFactory.annotate and Errors.withTag calls on
 * FieldAnnotation.class.
 */
package unnamed;

import java.io.IOException;

public final class ReportMessageWriterBinding implements ResultCallback4 {
  public static final ReportMessageWriterBinding INSTANCE = new ReportMessageWriterBinding();

  static {
    // FieldSpec2(1) is annotated innermost, and the next two levels add tags 2 and 3.
    ProtoRegistry2.register(
        FieldDescriptorFactory.annotate(
            FieldAnnotation.class,
            Errors.withTag(
                FieldDescriptorFactory.annotate(
                    FieldAnnotation.class,
                    Errors.withTag(FieldDescriptorFactory.annotate(FieldAnnotation.class, new FieldSpec2(1)), 2)),
                3)));
  }

  @Override
  public final void encode(Object obj, Object obj2) throws IOException {
    ReportMessage reportMessage = (ReportMessage) obj;
    ValueWriter2 valueW = (ValueWriter2) obj2;
    throw null;
  }
}
