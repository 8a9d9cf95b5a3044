/*
 * Singleton encoder for EncodedValue objects, whose static block registers through
 * DescriptorFactory a descriptor for VisibilityPolicy built from five nested field specifications
 * tagged 1 through 5.
 */
package unnamed;

import java.io.IOException;

public final class VisibilityPolicyCodec implements ResultCallback4 {
    public static final VisibilityPolicyCodec INSTANCE = new VisibilityPolicyCodec();

    static {
        DescriptorFactory.create(uw8.g(VisibilityPolicy.class, Errors.annotate(uw8.g(VisibilityPolicy.class, Errors.annotate(uw8.g(VisibilityPolicy.class, Errors.annotate(uw8.g(VisibilityPolicy.class, Errors.annotate(uw8.g(VisibilityPolicy.class, new FieldSpec2(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void write(Object value, Object writer) throws IOException {
        EncodedValue encodedValue = (EncodedValue) value;
        ValueWriter2 valueWriter2 = (ValueWriter2) writer;
        throw null;
    }
}
