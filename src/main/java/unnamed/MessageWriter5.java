/*
 * Shared Encoder instance; loading the class registers a nested field descriptor with
 * FieldSchemas.
 */
package unnamed;

import java.io.IOException;

public final class MessageWriter5 implements Encoder {

    public static final MessageWriter5 INSTANCE = new MessageWriter5();

    // Builds the field descriptors for tags 1 to 11, each carrying a FieldAnnotation.
    static {
        // Read from the inside out: TagValue(1) is annotated first, then each withTag applies the
        // next tag, from 2 up to 11, and annotate wraps the result again. That gives 11 annotate
        // calls around 10 withTag calls.
        FieldSchemas.register(
                ProtoRegistry2.annotate(FieldAnnotation.class, FieldTags.withTag(
                ProtoRegistry2.annotate(FieldAnnotation.class, FieldTags.withTag(
                ProtoRegistry2.annotate(FieldAnnotation.class, FieldTags.withTag(
                ProtoRegistry2.annotate(FieldAnnotation.class, FieldTags.withTag(
                ProtoRegistry2.annotate(FieldAnnotation.class, FieldTags.withTag(
                ProtoRegistry2.annotate(FieldAnnotation.class, FieldTags.withTag(
                ProtoRegistry2.annotate(FieldAnnotation.class, FieldTags.withTag(
                ProtoRegistry2.annotate(FieldAnnotation.class, FieldTags.withTag(
                ProtoRegistry2.annotate(FieldAnnotation.class, FieldTags.withTag(
                ProtoRegistry2.annotate(FieldAnnotation.class, FieldTags.withTag(
                ProtoRegistry2.annotate(FieldAnnotation.class, new TagValue(1)),
                2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)), 11)));
    }

    @Override
    public final void writeTo(final Object msg, final Object writer) throws IOException {
        ProtoMessage message = (ProtoMessage) msg;
        TableElement ctx = (TableElement) writer;
        throw null;
    }
}
