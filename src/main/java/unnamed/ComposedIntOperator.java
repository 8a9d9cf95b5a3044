/*
 * Combines two int operators into one FailableIntUnaryOperator. The selector fixed at construction
 * decides which of the interface's static helpers, a or b, receives both operators and the input
 * value.
 */
package unnamed;

import org.apache.commons.lang3.function.FailableIntUnaryOperator;

public final class ComposedIntOperator implements FailableIntUnaryOperator {
    public final int selector;
    public final FailableIntUnaryOperator first;
    public final FailableIntUnaryOperator second;

    public ComposedIntOperator(FailableIntUnaryOperator first, FailableIntUnaryOperator second, int selector) {
        this.selector = selector;
        this.first = first;
        this.second = second;
    }

    @Override
    public final int applyAsInt(int j) {
        int selector = this.selector;
        FailableIntUnaryOperator second = this.second;
        FailableIntUnaryOperator first = this.first;
        // Selector 0 picks a. Every other value, including negative ones, falls to b.
        switch (selector) {
            case 0:
                return FailableIntUnaryOperator.a(first, second, j);
            default:
                return FailableIntUnaryOperator.b(first, second, j);
        }
    }
}
