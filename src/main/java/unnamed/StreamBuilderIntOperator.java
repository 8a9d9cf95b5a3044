/*
 * Serves as an IntUnaryOperator over one of two unrelated targets held as a plain Object: an
 * AbstractStreamBuilder for index 0, and a long array for any other index.
 */
package unnamed;

import java.util.function.IntUnaryOperator;

import org.apache.commons.compress.harmony.pack200.BandSet;
import org.apache.commons.io.build.AbstractStreamBuilder;

public final class StreamBuilderIntOperator implements IntUnaryOperator {
    public final int caseIndex;
    public final Object target;

    public StreamBuilderIntOperator(Object obj, int i) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override // java.util.function.IntUnaryOperator
    public final int applyAsInt(int i) {
        // The target is cast on each call, so a target that does not match its index fails with
        // ClassCastException only when applyAsInt runs, not at construction.
        switch (this.caseIndex) {
            case 0:
                return AbstractStreamBuilder.a((AbstractStreamBuilder) this.target, i);
            default:
                return BandSet.b((long[]) this.target, i);
        }
    }
}
