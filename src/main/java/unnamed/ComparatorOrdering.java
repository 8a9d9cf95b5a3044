/*
 * Ordering that wraps a single comparator and hands comparison, equality, hashing and text to it,
 * so two orderings wrapping equal comparators are equal and hash alike.
 */
package unnamed;

import java.io.Serializable;
import java.util.Comparator;

public final class ComparatorOrdering extends OrderingBase implements Serializable {
  public final Comparator comparator;

  public ComparatorOrdering(Comparator comparator) {
    // Calling getClass() on a null comparator throws NullPointerException, so null is rejected at
    // construction.
    comparator.getClass();
    this.comparator = comparator;
  }

  @Override // java.util.Comparator
  public final int compare(Object obj, Object obj2) {
    return this.comparator.compare(obj, obj2);
  }

  @Override // java.util.Comparator
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // Only another ComparatorOrdering can be equal; any other comparator returns false, even one
    // that orders the same way.
    if (obj instanceof ComparatorOrdering) {
      return this.comparator.equals(((ComparatorOrdering) obj).comparator);
    }
    return false;
  }

  @Override // java.lang.Object
  public final int hashCode() {
    return this.comparator.hashCode();
  }

  @Override // java.lang.Object
  public final String toString() {
    return this.comparator.toString();
  }
}
