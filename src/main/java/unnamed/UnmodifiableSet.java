/*
 * Gives the superclass collection wrapper the Set type; every method comes from the superclass.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public final class UnmodifiableSet<E> extends ads_mobile_sdk.w14<E> implements Set<E> {
   public UnmodifiableSet(Collection collection) {
      super(collection);
   }
}
