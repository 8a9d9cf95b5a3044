/*
 * Passes each multi-window mode change to a FragmentManager, with false as the second argument,
 * but only while isParentAdded() is true; otherwise the change is ignored.
 */
package unnamed;

import androidx.core.app.MultiWindowModeChangedInfo;
import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentManager;

public final class MultiWindowConsumer implements Consumer {
   public final FragmentManager fragmentManager;

   public MultiWindowConsumer(FragmentManager fm) {
      this.fragmentManager = fm;
   }

   @Override
   public final void accept(Object value) {
      MultiWindowModeChangedInfo info = (MultiWindowModeChangedInfo)value;
      FragmentManager manager = this.fragmentManager;
      if (manager.isParentAdded()) {
         manager.dispatchMultiWindowModeChanged(info.isInMultiWindowMode(), false);
      }

   }
}
