/*
 * Singleton ResultCallback4 whose class initialization registers with ProtoRegistry2 a
 * RuleSetEntry structure built by nesting newSingletonMap around a ProtobufIntValueImpl of 1, then
 * the tags 2 and 3.
 */
package unnamed;

import java.io.IOException;

public final class SchemaRegistryInit implements ResultCallback4 {
    public static final SchemaRegistryInit INSTANCE = new SchemaRegistryInit();

    static {
        Class<RuleSetEntry> cls = RuleSetEntry.class;
        ProtoRegistry2.register(PoiUtils.newSingletonMap(cls, FieldSpec.withTag(PoiUtils.newSingletonMap(cls, FieldSpec.withTag(PoiUtils.newSingletonMap(cls, new ProtobufIntValueImpl(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        throw null;
    }
}
