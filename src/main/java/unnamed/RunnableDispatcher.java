package unnamed;

import com.mg.translation.floatview.BaseFloatView;

/**
 * kind picks the action and the types expected for first and second (kinds 1 and 2).
 */
public final class RunnableDispatcher implements Runnable {
   public final byte kind;
   public final Object first;
   public final Object second;

   public RunnableDispatcher(Object first, Object second, byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 1:
            BaseFloatView menu = (FloatingModeMenu)this.first;
            Runnable action = (Runnable)this.second;
            // The action is handed on to the closing fade rather than run here.
            menu.animateOutThen(menu.primaryView, menu.secondaryView, action);
            break;
         case 2:
            ((AdParsingUtils)this.first).logInfo((String)this.second);
            break;
      }
   }
}
