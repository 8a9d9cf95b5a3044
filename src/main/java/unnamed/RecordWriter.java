/*
 * Singleton ResultCallback4 meant to write EventRecord values with a ValueWriter2. Loading the
 * class builds a FieldAnnotation map and registers it with ProtoRegistry2 before INSTANCE is used.
 */
package unnamed;

import java.io.IOException;

public final class RecordWriter implements ResultCallback4 {
    public static final RecordWriter INSTANCE = new RecordWriter();

    // Builds the tag annotations (1, then flags 2 and 3) and registers them.
    static {
        Class<FieldAnnotation> annotationClass = FieldAnnotation.class;
        Class<FieldAnnotation> annotationClass2 = FieldAnnotation.class;
        ProtoRegistry2.register(AnnotationMaps.of(FieldAnnotation.class,
                TagFlags.withFlag(AnnotationMaps.of(annotationClass2,
                        TagFlags.withFlag(AnnotationMaps.of(annotationClass, new FieldAnnotationImpl(1)), 2)), 3)));
    }

    @Override
    public final void write(Object object, Object object2) throws IOException {
        // The casts reject arguments of the wrong type with ClassCastException before the method
        // ends in throw null.
        EventRecord eventdate = (EventRecord) object;
        ValueWriter2 objectencoder2 = (ValueWriter2) object2;
        throw null;
    }
}
