/*
 * Serializer singleton whose class initialization registers a descriptor with ProtoRegistry2. The
 * descriptor is built by nesting ProtobufFieldTag singleton maps through FieldSpecs.of. The
 * innermost level holds FieldSpec2(1), and each outer level adds one of the numbers 2 to 5.
 * Registration happens once, when the class first initializes.
 */
package unnamed;

import java.io.IOException;

public final class FiveFieldSerializer implements ResultCallback4 {
    /**
     * Static initializers run in text order, so INSTANCE exists before the registration block
     * below runs.
     */
    public static final FiveFieldSerializer INSTANCE = new FiveFieldSerializer();

    static {
        // Nested tag descriptors for fields 1 to 5
        ProtoRegistry2.register(PropertyMaps.singleton(ProtobufFieldTag.class,
                FieldSpecs.of(PropertyMaps.singleton(ProtobufFieldTag.class,
                FieldSpecs.of(PropertyMaps.singleton(ProtobufFieldTag.class,
                FieldSpecs.of(PropertyMaps.singleton(ProtobufFieldTag.class,
                FieldSpecs.of(PropertyMaps.singleton(ProtobufFieldTag.class, new FieldSpec2(1)),
                2)), 3)), 4)), 5)));
    }

    @Override
    public final void write(Object value, Object output) throws IOException {
        FiveFieldRecord record = (FiveFieldRecord) value;
        ValueWriter2 writer = (ValueWriter2) output;
        throw null;
    }
}
