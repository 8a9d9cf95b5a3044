/*
 * A singleton ResultCallback4 for AndroidClientInfo values. Loading the class runs a static block
 * that builds a field descriptor from four nested FieldTag properties.
 */
package unnamed;

import java.io.IOException;

public final class SchemaWriter2 implements ResultCallback4 {
    /**
     * INSTANCE is created before the static block runs, because static initializers run in source
     * order.
     */
    public static final SchemaWriter2 INSTANCE = new SchemaWriter2();

    static {
        Class<FieldTag> firstTagType = FieldTag.class;
        Class<FieldTag> secondTagType = FieldTag.class;
        Class<FieldTag> thirdTagType = FieldTag.class;
        // Nests the tag properties 1 to 4 into one descriptor.
        FieldDescriptors.build(PropertyMaps.put(FieldTag.class, TagChain.withTag(PropertyMaps.put(thirdTagType, TagChain.withTag(PropertyMaps.put(secondTagType, TagChain.withTag(PropertyMaps.put(firstTagType, new FieldTagValue(1)), 2)), 3)), 4)));
    }

    @Override // unnamed.ResultCallback4
    public final void write(Object obj, Object obj2) throws IOException {
        // The arguments are cast first, so an argument of the wrong type throws ClassCastException
        // before the throw below.
        AndroidClientInfo androidClientInfo = (AndroidClientInfo) obj;
        ValueWriter2 valueWriter = (ValueWriter2) obj2;
        // Always throws a NullPointerException.
        throw null;
    }
}
