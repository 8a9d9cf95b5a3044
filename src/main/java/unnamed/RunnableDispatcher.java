package unnamed;

import com.mg.translation.floatview.BaseFloatView;

import androidx.core.util.Consumer;

/**
 * kind picks the action and the types expected for first and second. Kinds other than 0 to 2 use
 * the default branch.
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
         case 0:
            ((Consumer)this.first).accept((LayoutInfo)this.second);
            break;
         case 1:
            BaseFloatView menu = (FloatingModeMenu)this.first;
            Runnable action = (Runnable)this.second;
            // The action is handed on through the fade's completion listener rather than run here.
            InitTask task = new InitTask(action, (byte)1);
            menu.hideViewsWithFade(menu.primaryView, menu.secondaryView, new CompletionListener(menu, task, (byte)0));
            break;
         case 2:
            ((AdParsingUtils)this.first).logInfo((String)this.second);
            break;
         default:
            com.applovin.impl.s8.b((com.applovin.impl.s8)this.first, (String)this.second);
      }
   }
}
