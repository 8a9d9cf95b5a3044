/*
 * Encoder entry with a descriptor for FieldTag that is registered once when the class loads.
 */
package unnamed;

import java.io.IOException;

public final class EntryEncoder3 implements ResultCallback4 {
    public static final EntryEncoder3 INSTANCE = new EntryEncoder3();

    static {
        Class<FieldTag> tagClass = FieldTag.class;
        // The registered descriptor has FieldSpec2(1) attached and index 2 applied.
        DescriptorRegistry.register(PropertyMaps.withProperty(FieldTag.class,
                PropertyIndexes.withIndex(PropertyMaps.withProperty(tagClass, new FieldSpec2(1)), 2)));
    }

    @Override // unnamed.ResultCallback4
    public final void encode(Object obj, Object obj2) throws IOException {
        EncodedEntry entry = (EncodedEntry) obj;
        ValueWriter2 valueWriter2 = (ValueWriter2) obj2;
        throw null;
    }
}
