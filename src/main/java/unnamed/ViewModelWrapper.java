/*
 * Joins AbstractWrapper to Provider3, passing the delegate to the superclass without added logic.
 */
package unnamed;

public final class ViewModelWrapper extends AbstractWrapper implements Provider3 {
    public ViewModelWrapper(Delegate delegate) {
        super(delegate);
    }
}
