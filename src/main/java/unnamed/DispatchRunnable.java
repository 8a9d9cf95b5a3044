/*
 * Runnable that, when run, calls one of four static methods on z1 with the stored target, chosen
 * by the index fixed at construction.
 */
package unnamed;

import com.applovin.impl.z1;

public final class DispatchRunnable implements Runnable {
   public final int index;
   public final z1 target;

   public DispatchRunnable(z1 z1Var, int n) {
      this.index = n;
      this.target = z1Var;
   }

   @Override
   public final void run() {
      int n = this.index;
      z1 z1Var = this.target;
      switch (n) {
         case 0: {
            z1.F(z1Var);
            return;
         }
         case 1: {
            z1.D(z1Var);
            return;
         }
         case 2: {
            z1.C(z1Var);
            return;
         }
      }
      // Any index other than 0, 1 or 2, negatives included, reaches this call.
      z1.E(z1Var);
   }
}
