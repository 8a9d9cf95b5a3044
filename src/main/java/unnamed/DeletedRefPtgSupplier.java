/*
 * Supplier that passes the stored DeletedRef3DPtg to one of two static helpers on that class each
 * time get is called.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.ss.formula.ptg.DeletedRef3DPtg;

public final class DeletedRefPtgSupplier implements Supplier {
   public final int kind;
   public final DeletedRef3DPtg ptg;

   public DeletedRefPtgSupplier(DeletedRef3DPtg ptg, int kind) {
      this.kind = kind;
      this.ptg = ptg;
   }

   @Override
   public final Object get() {
      int kind = this.kind;
      DeletedRef3DPtg ptg = this.ptg;
      // Only kind 0 picks helper a; every other value, such as 1 or -5, picks helper b.
      switch(kind) {
      case 0:
         return DeletedRef3DPtg.a(ptg);
      default:
         return DeletedRef3DPtg.b(ptg);
      }
   }
}
