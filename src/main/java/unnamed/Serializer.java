/*
 * Encoder singleton whose static block builds a field descriptor for ProtoConfigType. It starts
 * from a ProtoFieldEncoder built with 1, reapplies FieldModifier.withTag with tags 2, 3 and 4,
 * adds each result through ProtoBuilder.addProperty and registers the final descriptor with
 * ProtoRegistry.
 */
package unnamed;

import java.io.IOException;

public final class Serializer implements ResultCallback4
{
    public static final Serializer INSTANCE = new Serializer();

    static
    {
        ProtoFieldInfo descriptor = ProtoBuilder.addProperty(ProtoConfigType.class, new ProtoFieldEncoder(1));
        descriptor = ProtoBuilder.addProperty(ProtoConfigType.class, FieldModifier.withTag(descriptor, 2));
        descriptor = ProtoBuilder.addProperty(ProtoConfigType.class, FieldModifier.withTag(descriptor, 3));
        descriptor = ProtoBuilder.addProperty(ProtoConfigType.class, FieldModifier.withTag(descriptor, 4));
        ProtoRegistry.register(descriptor);
    }

    @Override
    public final void encode(Object obj, Object objectEncoder) throws IOException
    {
        ConfigRecord record = (ConfigRecord)obj;
        ValueWriter2 writer = (ValueWriter2)objectEncoder;
        throw null;
    }
}
