/*
 * A Supplier that passes its captured Function and DomImpl.Dom to one of two static DomImpl
 * helpers and returns that helper's result.
 */
package unnamed;

import java.util.function.Function;
import java.util.function.Supplier;

import org.apache.xmlbeans.impl.store.DomImpl;

public final class DomFunctionSupplier implements Supplier {
    public final int selector;
    public final DomImpl.Dom dom;
    public final Function function;

    public DomFunctionSupplier(Function function, DomImpl.Dom dom, int i) {
        this.selector = i;
        this.function = function;
        this.dom = dom;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        Object h;
        // Selector 0 calls DomImpl.h. Every other value, negatives included, calls DomImpl.Q, with
        // the arguments in the same order.
        switch (this.selector) {
            case 0:
                h = DomImpl.h(this.function, this.dom);
                break;
            default:
                h = DomImpl.Q(this.function, this.dom);
                break;
        }
        return h;
    }
}
