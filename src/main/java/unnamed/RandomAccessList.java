/*
 * ValueCollection over one multimap key's List, marked RandomAccess; construction passes straight
 * to the superclass.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class RandomAccessList extends ValueCollection implements RandomAccess {
  public RandomAccessList(
      AbstractListMultimap multimap,
      Object key,
      List list,
      ValueCollection parent) {
    super(multimap, key, list, parent);
  }
}
