/*
 * Function from an index to a latent style exception of a stored latent styles bean: kind 0 reads
 * the existing one at that index, and any other kind inserts a new one there and returns it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTLatentStylesImpl;

public final class LatentStylesFunction implements Function {
   public final int kind;
   public final CTLatentStylesImpl impl;

   public LatentStylesFunction(CTLatentStylesImpl impl, int kind) {
      this.kind = kind;
      this.impl = impl;
   }

   @Override
   public final Object apply(Object value) {
      int kind = this.kind;
      CTLatentStylesImpl impl = this.impl;
      int index = (Integer)value;
      switch(kind) {
      case 0:
         return impl.getLsdExceptionArray(index);
      default:
         return impl.insertNewLsdException(index);
      }
   }
}
