/*
 * Serializer singleton whose class initialization registers a seven-level descriptor with
 * ProtoRegistry2. Each level is a ProtobufTag singleton map from PoiUtils.newSingletonMap, wrapped
 * by FieldSpec.of. The innermost level holds ProtobufIntValueImpl(1), and each outer level adds
 * one of the numbers 2 to 7. The registration runs once, at class initialization, after INSTANCE
 * is assigned.
 */
package unnamed;

import java.io.IOException;

public final class SevenFieldSerializer implements ResultCallback4 {
    /**
     * Assigned before the static block, since static initializers run in source order.
     */
    public static final SevenFieldSerializer INSTANCE = new SevenFieldSerializer();

    static {
        // Nested tag descriptors for fields 1 to 7
        ProtoRegistry2.register(PoiUtils.newSingletonMap(ProtobufTag.class,
                FieldSpec.of(PoiUtils.newSingletonMap(ProtobufTag.class,
                FieldSpec.of(PoiUtils.newSingletonMap(ProtobufTag.class,
                FieldSpec.of(PoiUtils.newSingletonMap(ProtobufTag.class,
                FieldSpec.of(PoiUtils.newSingletonMap(ProtobufTag.class,
                FieldSpec.of(PoiUtils.newSingletonMap(ProtobufTag.class,
                FieldSpec.of(PoiUtils.newSingletonMap(ProtobufTag.class, new ProtobufIntValueImpl(1)),
                2)), 3)), 4)), 5)), 6)), 7)));
    }

    @Override
    public final void write(Object value, Object output) throws IOException {
        SevenFieldRecord record = (SevenFieldRecord) value;
        ValueWriter2 writer = (ValueWriter2) output;
        throw null;
    }
}
