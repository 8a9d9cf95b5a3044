/*
 * Singleton encoder whose class initialiser registers a FieldAnnotation schema with ProtoRegistry2
 * once, on class load. The description nests four levels: ProtoTag(1) is described, then tagged 2,
 * 3 and 4 in turn, with a describe after each, so the outermost tag is 4.
 */
package unnamed;

import java.io.IOException;

public final class SchemaRegistrar implements ResultCallback4 {
    public static final SchemaRegistrar INSTANCE = new SchemaRegistrar();
    static {
        Class<FieldAnnotation> cls = FieldAnnotation.class;
        Class<FieldAnnotation> cls1 = FieldAnnotation.class;
        Class<FieldAnnotation> cls2 = FieldAnnotation.class;
        ProtoRegistry2.register(DescriptorFactory.describe(FieldAnnotation.class, TagHelper.withTag(DescriptorFactory.describe(cls2, TagHelper.withTag(DescriptorFactory.describe(cls1, TagHelper.withTag(DescriptorFactory.describe(cls, new ProtoTag(1)), 2)), 3)), 4)));
    }
    @Override
    public final void encode(Object object, Object obj) throws IOException {
        ReportPayload reportPayload = (ReportPayload) object;
        ValueWriter2 valueWriter2 = (ValueWriter2) obj;
        throw null;
    }
}
