/*
 * Final AbstractWrapper around a Delegate that also implements Provider3 and adds nothing of its
 * own.
 */
package unnamed;

public final class ForwardingWrapper extends AbstractWrapper implements Provider3 {
   public ForwardingWrapper(Delegate delegate) {
      super(delegate);
   }
}
