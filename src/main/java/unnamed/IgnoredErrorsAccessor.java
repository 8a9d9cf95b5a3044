/*
 * Gives indexed access to a worksheet's ignored-error entries as a Function of an Integer index.
 * Selector 0 reads the entry at that index. Every other value inserts a new entry there and
 * returns it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTIgnoredErrorsImpl;

public final class IgnoredErrorsAccessor implements Function {
  public final int selector;
  public final CTIgnoredErrorsImpl target;

  public IgnoredErrorsAccessor(CTIgnoredErrorsImpl target, int selector) {
      this.selector = selector;
      this.target = target;
   }

  @Override
  public final Object apply(Object index) {
      switch(this.selector) {
      case 0:
         return this.target.getIgnoredErrorArray(((Integer)index).intValue());
      default:
         return this.target.insertNewIgnoredError(((Integer)index).intValue());
      }
   }
}
