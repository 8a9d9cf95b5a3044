/*
 * Singleton encoder whose static block runs once on class load and registers a FieldTag descriptor
 * built by nesting bindings around a tag value.
 */
package unnamed;

import java.io.IOException;

public final class ProtoEncoder5 implements ResultCallback4 {
    public static final ProtoEncoder5 INSTANCE = new ProtoEncoder5();

    static {
        Class<FieldTag> tagClass = FieldTag.class;
        Class<FieldTag> tagClass2 = FieldTag.class;
        // Reading inside out: a FieldTag binding of value 1 is given number 2, bound again, given
        // number 3, bound a third time, and that result is registered.
        DescriptorRegistry.register(TagBinder.bind(FieldTag.class, TagNumbers.withNumber(TagBinder.bind(tagClass2, TagNumbers.withNumber(TagBinder.bind(tagClass, new TagValue(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        EncodedEvent event = (EncodedEvent) obj;
        ValueWriter2 writer = (ValueWriter2) obj2;
        throw null;
    }
}
