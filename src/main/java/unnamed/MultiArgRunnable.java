/*
 * Runnable that holds three untyped arguments and a kind byte, and on run casts them to the types
 * that kind expects before passing them on in their stored order. Kind 0 goes to the cursor call,
 * kind 1 to the lifecycle relay, and anything else to the default call.
 */
package unnamed;

import java.util.List;

import org.apache.xmlbeans.impl.store.Cursor;

public final class MultiArgRunnable implements Runnable {
   public final byte kind;

   public final Object first;

   public final Object second;

   public final Object third;

   public MultiArgRunnable(Object first, Object second, Object third, byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   public final void run() {
      byte currentKind = this.kind;
      Object thirdArg = this.third;
      Object secondArg = this.second;
      Object firstArg = this.first;
      switch(currentKind) {
      case 0:
         Cursor.Hb((Cursor)firstArg, (String)secondArg, (String)thirdArg);
         break;
      case 1:
         LifecycleRelay.relay((androidx.lifecycle.l)firstArg, (LifecycleRelay)secondArg, (androidx.lifecycle.l)thirdArg);
         break;
      // Every kind other than 0 and 1 lands here, so an unexpected kind still casts and may throw
      // ClassCastException.
      default:
         com.applovin.impl.g1.a((com.applovin.impl.g1)firstArg, (List)secondArg, (ListCallback)thirdArg);
      }

   }
}
