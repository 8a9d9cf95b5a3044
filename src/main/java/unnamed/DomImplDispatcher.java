/*
 * Binds one DomImpl.Dom so that a call to one of three static DomImpl methods can be passed around
 * as a Function. caseIndex 0 selects N, 1 selects e0 and any other value selects c0.
 */
package unnamed;

import java.util.function.Function;

import org.apache.xmlbeans.impl.store.DomImpl;

public final class DomImplDispatcher implements Function {
    public final int caseIndex;
    public final DomImpl.Dom dom;

    public DomImplDispatcher(int i, DomImpl.Dom dom2) {
        this.caseIndex = i;
        this.dom = dom2;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.caseIndex) {
            case 0:
                // The stored dom is passed first and the argument second. A non-null argument that
                // is not a Dom throws ClassCastException before the helper is called.
                return DomImpl.N(this.dom, (DomImpl.Dom) obj);
            case 1:
                return DomImpl.e0(this.dom, (DomImpl.Dom) obj);
            default:
                return DomImpl.c0(this.dom, (DomImpl.Dom) obj);
        }
    }
}
