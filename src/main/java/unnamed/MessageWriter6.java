/*
 * Exposes a shared write callback instance. Loading the class registers a chain with
 * FieldRegistry, so registration happens once, when the class first loads.
 */
package unnamed;

import java.io.IOException;

public final class MessageWriter6 implements ResultCallback4 {
    public static final MessageWriter6 instance = new MessageWriter6();

    static {
        Class<FieldDefaults> defaultsType = FieldDefaults.class;
        Class<FieldDefaults> defaultsType2 = FieldDefaults.class;
        // Built inside out: FieldSpec2(1) is appended under FieldDefaults and tagged 2, appended
        // again and tagged 3, appended once more, then registered.
        FieldRegistry.register(AnnotationChain.append(FieldDefaults.class, FieldTags.withTag(AnnotationChain.append(defaultsType2, FieldTags.withTag(AnnotationChain.append(defaultsType, new FieldSpec2(1)), 2)), 3)));
    }

    @Override
    public final void write(Object obj, Object obj2) throws IOException {
        SerializableRecord ottBuilder = (SerializableRecord) obj;
        ValueWriter2 valueWriter = (ValueWriter2) obj2;
        throw null;
    }
}
