/*
 * Tests text region settings for exact, case-sensitive equality of the text; a null text or
 * another type throws.
 */
package unnamed;

import java.util.function.Predicate;

// 匹配文本等于给定值的元素
public final class NameMatchPredicate implements Predicate {

   public final String expected;

   public NameMatchPredicate(String expected) {
      this.expected = expected;
   }

   @Override
   public final boolean test(Object o) {
      return ((TextRegionSettings) o).text.equals(expected);
   }
}
