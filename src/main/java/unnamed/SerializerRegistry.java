/*
 * Singleton callback whose class initializer nests seven FieldTag entries, tagged 1 through 7, and
 * passes the outermost result to ValueSink.accept.
 */
package unnamed;

import java.io.IOException;

public final class SerializerRegistry implements ResultCallback4 {
    public static final SerializerRegistry INSTANCE = new SerializerRegistry();

    static {
        Class<FieldTag> first = FieldTag.class;
        Class<FieldTag> second = FieldTag.class;
        Class<FieldTag> third = FieldTag.class;
        Class<FieldTag> fourth = FieldTag.class;
        Class<FieldTag> fifth = FieldTag.class;
        Class<FieldTag> sixth = FieldTag.class;
        // Read inside out: the innermost entry is TagHolder(1), and each enclosing withTag call
        // adds the next tag from 2 up to 7, so the outermost put carries tag 7.
        ValueSink.accept(AnnotationMaps.put(FieldTag.class,
                TagChain.withTag(AnnotationMaps.put(sixth,
                TagChain.withTag(AnnotationMaps.put(fifth,
                TagChain.withTag(AnnotationMaps.put(fourth,
                TagChain.withTag(AnnotationMaps.put(third,
                TagChain.withTag(AnnotationMaps.put(second,
                TagChain.withTag(AnnotationMaps.put(first, new TagHolder(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ReportPayload payload = (ReportPayload) obj;
        ValueWriter2 valueWriter2 = (ValueWriter2) obj2;
        throw null;
    }
}
