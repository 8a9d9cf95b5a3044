/*
 * Singleton encoder for EqualityStub values written to a ValueWriter2. Its static block runs once,
 * when the class loads, and registers through ProtoRegistry2 a chain of five Rule singleton maps
 * nested inside one another, tagged from 1 innermost to 5 outermost.
 */
package unnamed;

import java.io.IOException;

public final class DefaultMessageEncoder implements ResultCallback4 {
    public static final DefaultMessageEncoder INSTANCE = new DefaultMessageEncoder();

    static {
        // The innermost map holds ProtobufIntValueImpl(1). Each FieldSpec.withTag wraps the map
        // below it with the next tag: 2, 3, 4, then 5 at the outside.
        ProtoRegistry2.register(
                PoiUtils.newSingletonMap(Rule.class,
                        FieldSpec.withTag(
                                PoiUtils.newSingletonMap(Rule.class,
                                        FieldSpec.withTag(
                                                PoiUtils.newSingletonMap(Rule.class,
                                                        FieldSpec.withTag(
                                                                PoiUtils.newSingletonMap(Rule.class,
                                                                        FieldSpec.withTag(
                                                                                PoiUtils.newSingletonMap(Rule.class,
                                                                                        new ProtobufIntValueImpl(1)),
                                                                                2)),
                                                                3)),
                                                4)),
                                5)));
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        // encode expects an EqualityStub and a ValueWriter2; other types fail with
        // ClassCastException at these casts.
        EqualityStub typedObject = (EqualityStub) value;
        ValueWriter2 encoder = (ValueWriter2) target;
        throw null;
    }
}
