/*
 * Supplier that, on each get call, passes the stored ViewDefinitionRecord to one of 22 static
 * ViewDefinitionRecord methods chosen by kind, and returns the result as an Object. Kinds 0 to 20
 * each select their own method, and every other value selects ViewDefinitionRecord.b.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.pivottable.ViewDefinitionRecord;

public final class ViewDefinitionSupplier implements Supplier {
    public final int kind;
    public final ViewDefinitionRecord record;
    /**
     * kind is not range-checked, and the case order does not follow the method names. A caller
     * must pass the exact kind that sits above the wanted method.
     */
    public ViewDefinitionSupplier(ViewDefinitionRecord record,int kind) {
       this.kind=kind;
       this.record=record;
    }

    @Override
    public final Object get() {
      switch (this.kind) {
         case 0:
            // Example: kind 0 returns ViewDefinitionRecord.d(record), while kind 21 and kind -5
            // both reach the default and return ViewDefinitionRecord.b(record).
            return ViewDefinitionRecord.d(this.record);
         case 1:
            return ViewDefinitionRecord.p(this.record);
         case 2:
            return ViewDefinitionRecord.h(this.record);
         case 3:
            return ViewDefinitionRecord.j(this.record);
         case 4:
            return ViewDefinitionRecord.s(this.record);
         case 5:
            return ViewDefinitionRecord.l(this.record);
         case 6:
            return ViewDefinitionRecord.n(this.record);
         case 7:
            return ViewDefinitionRecord.k(this.record);
         case 8:
            return ViewDefinitionRecord.a(this.record);
         case 9:
            return ViewDefinitionRecord.u(this.record);
         case 10:
            return ViewDefinitionRecord.q(this.record);
         case 11:
            return ViewDefinitionRecord.c(this.record);
         case 12:
            return ViewDefinitionRecord.v(this.record);
         case 13:
            return ViewDefinitionRecord.g(this.record);
         case 14:
            return ViewDefinitionRecord.e(this.record);
         case 15:
            return ViewDefinitionRecord.t(this.record);
         case 16:
            return ViewDefinitionRecord.f(this.record);
         case 17:
            return ViewDefinitionRecord.o(this.record);
         case 18:
            return ViewDefinitionRecord.i(this.record);
         case 19:
            return ViewDefinitionRecord.r(this.record);
         case 20:
            return ViewDefinitionRecord.m(this.record);
         default:
            return ViewDefinitionRecord.b(this.record);
      }
    }
}
