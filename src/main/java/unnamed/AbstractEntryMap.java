/*
 * Provides the equality, hashing, string form and two cached views for a multimap whose concrete
 * class is ListBackedMultimap. getEntryMap and getKeySetView each build their view over that
 * multimap's map on first call and keep it in a transient field for later calls. hashCode and
 * toString read the entry view's delegate, and equals compares entry views, so all three depend on
 * getEntryMap.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public abstract class AbstractEntryMap implements EntryMultimap {
   /**
    * Filled on the first getKeySetView call; being transient, it is not serialized and a
    * deserialized instance builds it again.
    */
   public transient KeySetView keySetView;
   public transient MultimapWrapper entryMapView;

   public AbstractEntryMap() {
   }

   @Override
   public final int hashCode() {
      // Goes through getEntryMap rather than the field, so the view is created first if it is
      // still null.
      return ((MultimapWrapper) this.getEntryMap()).delegate.hashCode();
   }

   @Override
   public final String toString() {
      return ((MultimapWrapper) this.getEntryMap()).delegate.toString();
   }

   @Override
   public final Set getKeySetView() {
      KeySetView keys = this.keySetView;
      if (keys == null) {
         // Both view getters cast this to ListBackedMultimap, so any other subclass gets a
         // ClassCastException here.
         ListBackedMultimap multimap = (ListBackedMultimap) this;
         return this.keySetView = new KeySetView(multimap.map);
      }
      return keys;
   }

   @Override
   public final boolean equals(Object object) {
      if (object == this) {
         return true;
      } else if (!(object instanceof EntryMultimap)) {
         return false;
      } else {
         EntryMultimap multimap = (EntryMultimap)object;
         return this.getEntryMap().equals(multimap.getEntryMap());
      }
   }

   @Override
   public final Map getEntryMap() {
      MultimapWrapper wrapper = this.entryMapView;
      if (wrapper == null) {
         ListBackedMultimap multimap = (ListBackedMultimap) this;
         return this.entryMapView = new MultimapWrapper(multimap, multimap.map);
      }
      return wrapper;
   }

   public AbstractEntryMap(int ignored) {
   }
}
