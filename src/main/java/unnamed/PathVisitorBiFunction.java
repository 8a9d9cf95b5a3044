/*
 * Adapts a SimplePathVisitor into an IOBiFunction that takes a Path and an IOException. Both
 * arguments go, with the visitor, to one of two static helpers chosen by the selector. Any
 * IOException those helpers throw passes straight out of apply.
 */
package unnamed;

import java.io.IOException;
import java.nio.file.Path;

import org.apache.commons.io.file.SimplePathVisitor;
import org.apache.commons.io.function.IOBiFunction;

public final class PathVisitorBiFunction implements IOBiFunction {
   public final int selector;

   public final SimplePathVisitor visitor;

   public PathVisitorBiFunction(SimplePathVisitor visitor, int selector) {
      this.selector = selector;
      this.visitor = visitor;
   }

   @Override
   public final java.lang.Object apply(java.lang.Object arg0,
      java.lang.Object arg1) throws java.io.IOException {
      int selector = this.selector;
      SimplePathVisitor visitor = this.visitor;
      Path arg0_cast = (java.nio.file.Path) arg0;
      // A null second argument survives the cast and is forwarded as null, while a non-IOException
      // throws ClassCastException.
      IOException arg1_cast = (java.io.IOException) arg1;
      switch (selector) {
         case 0:
         return SimplePathVisitor.b(
          visitor,
          arg0_cast,
          arg1_cast
      );
         // Selector 0 calls b and every other value calls a.
         default:
         return SimplePathVisitor.a(
          visitor,
          arg0_cast,
          arg1_cast
      );
      }
   }
}
