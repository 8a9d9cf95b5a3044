/*
 * Singleton encoder for StubValueObject values. Loading the class registers an EventMessage schema
 * with a single descriptor built from FieldDescriptor2(1).
 */
package unnamed;

import java.io.IOException;

public final class WriterEncoder implements ResultCallback4 {

    public static final WriterEncoder INSTANCE;

    static {
        INSTANCE = new WriterEncoder();
        ProtoRegistry2.register(EventSchemaBuilder.describe(EventMessage.class, new FieldDescriptor2(1)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        StubValueObject structEncoder = (StubValueObject) obj;
        ValueWriter2 fieldValueEncoder = (ValueWriter2) obj2;
        throw null;
    }
}
