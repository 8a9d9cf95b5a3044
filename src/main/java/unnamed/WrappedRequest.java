/*
 * RequestBase subclass that only passes its AttributeConfig to the parent constructor and adds
 * nothing else.
 */
package unnamed;

public final class WrappedRequest extends RequestBase {
   public WrappedRequest(AttributeConfig config) {
      super(config);
   }
}
