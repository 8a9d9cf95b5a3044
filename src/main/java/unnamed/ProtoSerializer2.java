/*
 * Singleton serializer whose static initializer runs once, when the class loads, and registers a
 * field description with ProtoRegistry2. The description is built from the inside out.
 * FieldDescriptor2(1) is annotated with ProtoField first, then each layer adds the next tag, from
 * 2 through 7, and is annotated again. A final ProtoField annotation wraps the outermost layer.
 */
package unnamed;

import java.io.IOException;

public final class ProtoSerializer2 implements ResultCallback4 {
    public static final ProtoSerializer2 INSTANCE = new ProtoSerializer2();

    static {
        Class<ProtoField> tag1Type = ProtoField.class;
        Class<ProtoField> tag2Type = ProtoField.class;
        Class<ProtoField> tag3Type = ProtoField.class;
        Class<ProtoField> tag4Type = ProtoField.class;
        Class<ProtoField> tag5Type = ProtoField.class;
        Class<ProtoField> tag6Type = ProtoField.class;
        ProtoRegistry2.register(EventSchemaBuilder.annotate(ProtoField.class,
                FieldTags.withTag(EventSchemaBuilder.annotate(tag6Type,
                FieldTags.withTag(EventSchemaBuilder.annotate(tag5Type,
                FieldTags.withTag(EventSchemaBuilder.annotate(tag4Type, FieldTags.withTag(EventSchemaBuilder.annotate(tag3Type, FieldTags.withTag(EventSchemaBuilder.annotate(tag2Type, FieldTags.withTag(EventSchemaBuilder.annotate(tag1Type, new FieldDescriptor2(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    @Override
    public final void write(Object obj, Object obj2) throws IOException {
        EventRecord record = (EventRecord) obj;
        ValueWriter2 writer = (ValueWriter2) obj2;
        throw null;
    }
}
