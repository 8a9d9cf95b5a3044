/*
 * Singleton encoder whose static block registers with the proto registry a FieldAnnotation
 * descriptor wrapping an inner FieldAnnotation descriptor built from FieldSpec2 number 1, tagged 2
 * by Errors.withTag.
 */
package unnamed;

import java.io.IOException;

public final class ReportDataEncoder implements ResultCallback4 {
    public static final ReportDataEncoder INSTANCE = new ReportDataEncoder();

    static {
        ProtoRegistry2.register(FieldDescriptorFactory.create(
                FieldAnnotation.class,
                Errors.withTag(
                        FieldDescriptorFactory.create(
                                FieldAnnotation.class,
                                new FieldSpec2(1)),
                        2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ReportData reportData = (ReportData) obj;
        ValueWriter2 writer = (ValueWriter2) obj2;
        throw null;
    }
}
