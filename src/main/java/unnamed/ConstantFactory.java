/*
 * Each invoke returns the shared SharedDefaults.value and creates nothing new.
 */
package unnamed;

public final class ConstantFactory implements t83 {
    public ConstantFactory() {
    }

    @Override
    public final Object invoke() {
        return SharedDefaults.value;
    }
}
