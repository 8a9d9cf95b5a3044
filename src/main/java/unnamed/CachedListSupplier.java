/*
 * Once the holder's status reports ready, returns the items in the holder's state, with the
 * pending item appended when one exists. When the status is not ready, the check fails instead.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class CachedListSupplier implements t83 {
   public final LazyHolder holder;

   public CachedListSupplier(LazyHolder holder) {
      this.holder = holder;
   }

   public final Object invoke() {
      LazyHolder holder = this.holder;
      StateHolder state = holder.state;
      // The status must be ready before the list is read. Otherwise control falls through to the
      // failed check below.
      if (((ListState.Status)holder.status.getValue()).isReady()) {
         ListState.Pending pending = ((ListState)state.getValue()).pending;
         if (pending != null) {
            // The pending item is appended to a fresh list, so the item list held in the state is
            // never changed. Callers get a read-only view of that copy.
            ArrayList data = new ArrayList<>();
            List<ListItem> items = ((ListState)state.getValue()).items();
            data.addAll((Collection)items);
            ListItem item = pending.item();
            data.add(item);
            List result = Collections.unmodifiableList(data);
            if (result != null) {
               return result;
            }
         }
         return ((ListState)state.getValue()).items();
      }
      CryptoHelper.throwIllegal("Check failed.");
      return null;
   }
}
