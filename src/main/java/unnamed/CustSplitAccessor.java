/*
 * Gives an index-taking Function over the second-pie points of a custom split. The int passed to
 * the constructor decides whether each call reads the point at the index or inserts a new one.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTCustSplitImpl;

public final class CustSplitAccessor implements Function {
    public final CTCustSplitImpl impl;
    public final int kind;

    @Override
    public final Object apply(Object object) {
        int n = this.kind;
        CTCustSplitImpl cTCustSplitImpl = this.impl;
        int n2 = (Integer) object;
        // Kind 0 returns the existing point at the index. Any other kind inserts a new point there
        // and returns it. A null index fails earlier, when it is unboxed.
        switch (n) {
            case 0: {
                return cTCustSplitImpl.getSecondPiePtArray(n2);
            }
            default: {
                return cTCustSplitImpl.insertNewSecondPiePt(n2);
            }
        }
    }

    public CustSplitAccessor(CTCustSplitImpl cTCustSplitImpl, int n) {
        this.kind = n;
        this.impl = cTCustSplitImpl;
    }
}
