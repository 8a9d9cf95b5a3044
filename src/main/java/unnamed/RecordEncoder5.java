/*
 * Singleton ResultCallback4 for EncodedRecord values with a ValueWriter2. Its class initializer
 * builds a nested descriptor chain for EventMessage and passes it to DescriptorChecks.check.
 */
package unnamed;

import java.io.IOException;

public final class RecordEncoder5 implements ResultCallback4 {
    /**
     * INSTANCE is declared before the static block, so it is created first and the descriptor
     * check runs afterwards in the same class initialization. An exception in the check surfaces
     * as ExceptionInInitializerError on first use of the class.
     */
    public static final RecordEncoder5 INSTANCE = new RecordEncoder5();

    @Override
    public final void write(Object object, Object object2) throws IOException {
        EncodedRecord record = (EncodedRecord) object;
        ValueWriter2 valueWriter2 = (ValueWriter2) object2;
        throw null;
    }

    static {
        Class<EventMessage> annotationType = EventMessage.class;
        // The chain is built inside out. FieldDescriptor2(1) is combined with EventMessage.class
        // and tagged 2, then combined again and tagged 3, 4 and 5 in turn, with a final combine
        // around the tag-5 result.
        DescriptorChecks.check(
                EventSchemaBuilder.combine(
                        EventMessage.class,
                        FieldModifier.withTag(
                                EventSchemaBuilder.combine(
                                        annotationType,
                                        FieldModifier.withTag(
                                                EventSchemaBuilder.combine(
                                                        annotationType,
                                                        FieldModifier.withTag(
                                                                EventSchemaBuilder.combine(
                                                                        annotationType,
                                                                        FieldModifier.withTag(
                                                                                EventSchemaBuilder.combine(annotationType, new FieldDescriptor2(1)),
                                                                                2)),
                                                                3)),
                                                4)),
                                5)));
    }
}
