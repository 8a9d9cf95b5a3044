/*
 * Provides one shared encoder instance. Loading the class registers a single field descriptor with
 * FieldRegistry, once.
 */
package unnamed;

import java.io.IOException;

public final class PlaceholderSerializer implements ResultCallback4
{

    public static final PlaceholderSerializer INSTANCE = new PlaceholderSerializer();

    static 
    {
        Class<FieldAnnotation> innerType = FieldAnnotation.class;
        Class<FieldAnnotation> middleType = FieldAnnotation.class;
        Class<FieldAnnotation> outerType = FieldAnnotation.class;
        // The descriptor nests four levels, each over FieldAnnotation. From the inside out it
        // wraps FieldSpec2(1), and its three inner levels are tagged 2, 3 and 4.
        FieldRegistry.register(FieldDescriptorFactory.describe(FieldAnnotation.class,
                Errors.withTag(FieldDescriptorFactory.describe(outerType,
                        Errors.withTag(FieldDescriptorFactory.describe(middleType,
                                Errors.withTag(FieldDescriptorFactory.describe(innerType, new FieldSpec2(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object value, Object output)
        throws IOException
    {
        EventPayload payload = (EventPayload)value;
        ValueWriter2 valueWriter2 = (ValueWriter2)output;
        throw null;
    }
}
