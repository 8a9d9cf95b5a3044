/*
 * Forwards each double it receives to the static helper a on FailableDoubleConsumer; it holds no
 * state, so any instance behaves the same.
 */
package unnamed;

import org.apache.commons.lang3.function.FailableDoubleConsumer;

public final class DoubleConsumerAdapter implements FailableDoubleConsumer {
    @Override // org.apache.commons.lang3.function.FailableDoubleConsumer
    public final void accept(double d) {
        FailableDoubleConsumer.a(d);
    }
}
