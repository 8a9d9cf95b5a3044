/*
 * Tests whether a TranslationMemoryCache.CacheEntry has the id given at construction, comparing
 * the two primitive longs exactly.
 */
package unnamed;

import java.util.function.Predicate;

public final class IdMatchPredicate
  implements Predicate
{
  public final long expectedId;
  
  public IdMatchPredicate(long expectedId)
  {
    this.expectedId = expectedId;
  }
  
  public final boolean test(Object item)
  {
    // Any other object type throws ClassCastException.
    item = (TranslationMemoryCache.CacheEntry)item;
    long entryId = ((TranslationMemoryCache.CacheEntry)item).id;
    long expected = this.expectedId;
    return entryId == expected;
  }
}
