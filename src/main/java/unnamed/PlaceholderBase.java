/*
 * Wraps a Delegate. The no-argument constructor always throws a NullPointerException.
 */
package unnamed;

public final class PlaceholderBase extends AbstractWrapper implements Provider3 {
   public PlaceholderBase() {
      super((Delegate)null);
      throw null;
   }

   public PlaceholderBase(Delegate delegate) {
      super(delegate);
   }
}
