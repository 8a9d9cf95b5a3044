/*
 * Singleton ResultCallback4 for EncodedReport values with a ValueWriter2. Its class initializer
 * checks a five-level descriptor chain built on FieldAnnotation.
 */
package unnamed;

import java.io.IOException;

public final class ReportEncoder implements ResultCallback4 {
    /**
     * Created before the static block runs, since Java runs static initializers in textual order.
     * A failure in the check surfaces as ExceptionInInitializerError.
     */
    public static final ReportEncoder INSTANCE = new ReportEncoder();

    @Override
    public final void write(Object object, Object object2) throws IOException {
        EncodedReport report = (EncodedReport) object;
        ValueWriter2 valueWriter2 = (ValueWriter2) object2;
        throw null;
    }

    static {
        Class<FieldAnnotation> cls = FieldAnnotation.class;
        // The innermost level is FieldSpec2(1) combined with FieldAnnotation.class. Each outer
        // level wraps the previous one with Errors.withTag, using tags 2 to 5, and combines it
        // again with the same class.
        DescriptorChecks.check(
                FieldDescriptorFactory.combine(
                        FieldAnnotation.class,
                        Errors.withTag(
                                FieldDescriptorFactory.combine(
                                        cls,
                                        Errors.withTag(
                                                FieldDescriptorFactory.combine(
                                                        cls,
                                                        Errors.withTag(
                                                                FieldDescriptorFactory.combine(
                                                                        cls,
                                                                        Errors.withTag(FieldDescriptorFactory.combine(cls, new FieldSpec2(1)), 2)),
                                                                3)),
                                                4)),
                                5)));
    }
}
