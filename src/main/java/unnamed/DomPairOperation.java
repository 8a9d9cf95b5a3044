/*
 * Holds two DOM nodes so that a third node supplied later can be passed, together with them, to
 * one of two static DomImpl helpers. caseIndex 0 picks the first helper and any other value picks
 * the second. The argument must be a DomImpl.Dom.
 */
package unnamed;

import java.util.function.Function;

import org.apache.xmlbeans.impl.store.DomImpl;

public final class DomPairOperation implements Function {
    public final int caseIndex;
    public final DomImpl.Dom first;
    public final DomImpl.Dom second;

    public DomPairOperation(DomImpl.Dom first, DomImpl.Dom second, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
    }

    @java.lang.Override()
    public final java.lang.Object apply(java.lang.Object value) {
        switch (caseIndex) {
            case 0: {
                return DomImpl.W(first, second, (DomImpl.Dom) value);
            }
            default: {
                return DomImpl.R0(first, second, (DomImpl.Dom) value);
            }
        }
    }
}
