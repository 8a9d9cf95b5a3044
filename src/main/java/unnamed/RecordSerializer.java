/*
 * Singleton encoder for EncodedRecord values. Its static block builds a RecordField descriptor
 * from a RecordFieldTag of 1 and indexes 2 and 3 and discards it. encode always throws
 * NullPointerException.
 */
package unnamed;

import java.io.IOException;

public final class RecordSerializer implements ResultCallback4 {
   public static final RecordSerializer INSTANCE = new RecordSerializer();

   static {
      // Builds a field descriptor; the result is not kept.
      Class<RecordField> firstClass = RecordField.class;
      Class<RecordField> secondClass = RecordField.class;
      FieldDescriptorFactory.create(FieldDescriptorFactory.withProperty(RecordField.class,
            FieldIndexes.withIndex(FieldDescriptorFactory.withProperty(secondClass,
                  FieldIndexes.withIndex(FieldDescriptorFactory.withProperty(firstClass, new RecordFieldTag(1)), 2)), 3)));
   }

   // Encoding is not supported: always throws a NullPointerException.
   @Override
   public final void encode(Object value, Object context) throws IOException {
      // These casts run before the throw, so an argument of another type fails with
      // ClassCastException instead.
      EncodedRecord record = (EncodedRecord) value;
      ValueWriter2 valueWriter2 = (ValueWriter2) context;
      throw null;
   }
}
