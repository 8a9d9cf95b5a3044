/*
 * Singleton ResultCallback4 for EncodedSummary values. Its class initializer checks a two-level
 * chain: FieldSpec2(1) combined with FieldAnnotation.class, tagged 2 by Errors.withTag, then
 * combined with the same class again.
 */
package unnamed;

import java.io.IOException;

public final class SummaryEncoder implements ResultCallback4 {
    public static final SummaryEncoder INSTANCE = new SummaryEncoder();

    @Override
    public final void write(Object object, Object object2) throws IOException {
        EncodedSummary summary = (EncodedSummary) object;
        ValueWriter2 fieldValuePair = (ValueWriter2) object2;
        throw null;
    }

    static {
        Class<FieldAnnotation> cls = FieldAnnotation.class;
        DescriptorChecks.check(
                FieldDescriptorFactory.combine(FieldAnnotation.class, Errors.withTag(FieldDescriptorFactory.combine(cls, new FieldSpec2(1)), 2)));
    }
}
