/*
 * Exposes three index-based accessors of a commitment-type indication's ObjectReference list
 * through one Function class. Selector 0 returns the typed XMLBeans element, 1 inserts a new
 * element at the index and returns it, and any other value returns the plain value.
 */
package unnamed;

import java.util.function.Function;

import org.etsi.uri.x01903.v13.impl.CommitmentTypeIndicationTypeImpl;

public final class CommitmentTypeIndexFunction implements Function {
   public final int selector;

   public final CommitmentTypeIndicationTypeImpl impl;

   public CommitmentTypeIndexFunction(CommitmentTypeIndicationTypeImpl impl,
      int selector) {
      this.selector = selector;
      this.impl = impl;
   }

   @Override
   public final java.lang.Object apply(java.lang.Object arg0) {
      int selector = this.selector;
      CommitmentTypeIndicationTypeImpl impl = this.impl;
      int arg0_cast = (java.lang.Integer) arg0;
      switch (selector) {
         case 0:
         return impl.xgetObjectReferenceArray(arg0_cast);
         case 1:
         return impl.insertNewObjectReference(arg0_cast);
         // Every selector other than 0 or 1, negative ones included, lands here.
         default:
         return impl.getObjectReferenceArray(arg0_cast);
      }
   }
}
