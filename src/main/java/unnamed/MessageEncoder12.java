/*
 * Singleton encoder for Message3 values under the ResultCallback4 contract. When the class loads,
 * it registers with ProtoRegistry2 a chain of ProtoTag property maps: the innermost tag is 1,
 * wrapped with field tags 2 and then 3.
 */
package unnamed;

import java.io.IOException;

public final class MessageEncoder12 implements ResultCallback4 {
    public static final MessageEncoder12 INSTANCE = new MessageEncoder12();

    static {
        // This runs once during class loading, just after INSTANCE is created.
        ProtoRegistry2.register(PropertyMaps.single(ProtoTag.class,
                FieldTags.withTag(PropertyMaps.single(ProtoTag.class,
                        FieldTags.withTag(PropertyMaps.single(ProtoTag.class, new ProtoTagImpl(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        Message3 message3 = (Message3) obj;
        ValueWriter2 valueWriter2 = (ValueWriter2) obj2;
        throw null;
    }
}
