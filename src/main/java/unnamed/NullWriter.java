/*
 * Provides a shared INSTANCE implementing ResultCallback4's encode, taking a LogEventRecord and a
 * ValueWriter2. Loading the class runs the static block, which nests Descriptors.withProperty and
 * Tags.next calls around TagProperty(1) on FieldTag.
 */
package unnamed;

import java.io.IOException;

public final class NullWriter implements ResultCallback4 {
    public static final NullWriter INSTANCE = new NullWriter();

    static {
        Class<FieldTag> first = FieldTag.class;
        Class<FieldTag> second = FieldTag.class;
        Class<FieldTag> third = FieldTag.class;
        // Descriptors for tags 1 to 4; the result is not kept
        Descriptors.build(Descriptors.withProperty(FieldTag.class, Tags.next(Descriptors.withProperty(third, Tags.next(Descriptors.withProperty(second, Tags.next(Descriptors.withProperty(first, new TagProperty(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        LogEventRecord event = (LogEventRecord) obj;
        ValueWriter2 writer = (ValueWriter2) obj2;
        throw null;
    }
}
