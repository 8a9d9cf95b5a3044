/*
 * Emits iterated values to a KeyValueSink under this descriptor's label. A single value is passed
 * as the object itself, several are joined into one "[a,b,c]" string, and an empty iterator emits
 * nothing.
 */
package unnamed;

import java.util.Iterator;

@SuppressWarnings("unchecked")
public final class JoinedListAccumulator extends LogTagDescriptor {
   public JoinedListAccumulator(String label, Class type, boolean repeatable, boolean custom) {
      super(label, type, repeatable, custom);
   }

   @Override
   public final void emitValues(Iterator values, KeyValueSink sink) {
      if (values.hasNext()) {
         Object first = values.next();
         boolean hasMore = values.hasNext();
         String label = super.label;
         if (!hasMore) {
            sink.handle(first, label);
         } else {
            // Several values are joined as "[a,b,...]".
            StringBuilder builder = new StringBuilder("[");

            builder.append(first);

            // A do-while fits here because hasMore already proved a second value exists. Values 1,
            // 2 and 3 build "[1", then ",2", then ",3", then "]".
            do {
               builder.append(',').append(values.next());
            } while(values.hasNext());

            sink.handle(builder.append(']').toString(), label);
         }
      }
   }
}
