/*
 * Adapts eight int tests to IntPredicate, each bound to a captured source whose type the selector
 * decides. Most branches pass the source and the int to a static helper, while the IndexFilter and
 * TreeSet branches ask the source itself.
 */
package unnamed;

import java.util.BitSet;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.IntPredicate;

import org.apache.commons.collections4.bloomfilter.BitMapExtractor;
import org.apache.commons.collections4.bloomfilter.IndexExtractor;
import org.apache.commons.collections4.bloomfilter.IndexFilter;
import org.apache.commons.collections4.bloomfilter.SparseBloomFilter;
import org.apache.commons.io.FileSystem;
import org.apache.commons.io.input.CharacterSetFilterReader;
import org.apache.commons.lang3.ArrayUtils;

public final class IntDispatchPredicate implements IntPredicate {
   public final int selector;
   public final Object source;

   public IntDispatchPredicate(Object source, int selector) {
      this.selector = selector;
      this.source = source;
   }

   @Override
   public final boolean test(int value) {
      int selector = this.selector;
      Object source = this.source;
      // Selectors 0 to 6 are explicit; 7 and any other value treat source as a TreeSet, and a
      // source of the wrong type throws ClassCastException.
      switch (selector) {
         case 0:
            return ArrayUtils.g((int[])source, value);
         case 1:
            return BitMapExtractor.c((long[])source, value);
         case 2:
            return CharacterSetFilterReader.d((Set)source, value);
         case 3:
            return FileSystem.b((FileSystem)source, value);
         case 4:
            return IndexExtractor.q((BitSet)source, value);
         case 5:
            return ((IndexFilter)source).test(value);
         case 6:
            return SparseBloomFilter.b((SparseBloomFilter)source, value);
         default:
            // The int is boxed to an Integer before contains, so it is compared against the set's
            // elements as an Integer, through the set's ordering.
            return ((TreeSet)source).contains(value);
      }
   }
}
