/*
 * Shared singleton implementing ResultCallback4. When the class loads, its static block builds a
 * descriptor from three nested FieldMetadata properties. encode takes a record and a value writer
 * as plain Objects.
 */
package unnamed;

import java.io.IOException;

public final class ProtoEncoder2 implements ResultCallback4 {
    public static final ProtoEncoder2 INSTANCE = new ProtoEncoder2();

    static {
        // The nesting runs inside out: Encoder2(1) is wrapped, and each outer level adds one
        // property.
        DescriptorBuilder.build(DescriptorBuilder.withProperty(FieldMetadata.class, CryptoHelper.wrapUnmodifiable(DescriptorBuilder.withProperty(FieldMetadata.class, CryptoHelper.wrapUnmodifiable(DescriptorBuilder.withProperty(FieldMetadata.class, new Encoder2(1)), 2)), 3)));
    }

    @Override // unnamed.ResultCallback4
    public final void encode(Object obj, Object obj2) throws IOException {
        EncodedRecord encodedRecord = (EncodedRecord) obj;
        ValueWriter2 valueWriter2 = (ValueWriter2) obj2;
        throw null;
    }
}
