/*
 * Singleton encoder for EncodedRecord values: loading the class registers a four-level Rule
 * descriptor with ProtoRegistry2, and encode receives the value and a ValueWriter2.
 */
package unnamed;

import java.io.IOException;

public final class RecordEncoder3 implements ResultCallback4 {
    public static final RecordEncoder3 instance = new RecordEncoder3();

    // Builds and registers the nested field descriptors for tags 1 to 4.
    static {
        Class<Rule> cls = Rule.class;
        // Built inside out: the innermost descriptor starts from ProtobufIntValueImpl(1), and each
        // enclosing PoiUtils.buildDescriptor call wraps it through FieldSpec.withTag with 2, 3 and
        // 4.
        ProtoRegistry2.register(PoiUtils.buildDescriptor(cls, FieldSpec.withTag(PoiUtils.buildDescriptor(cls, FieldSpec.withTag(PoiUtils.buildDescriptor(cls, FieldSpec.withTag(PoiUtils.buildDescriptor(cls, new ProtobufIntValueImpl(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both casts throw ClassCastException when other types are passed.
        EncodedRecord encodedRecord = (EncodedRecord) obj;
        ValueWriter2 valueWriter2 = (ValueWriter2) obj2;
        throw null;
    }
}
