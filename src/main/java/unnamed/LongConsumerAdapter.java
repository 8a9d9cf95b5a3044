/*
 * Passes each long it receives straight to the static FailableLongConsumer.b and adds nothing
 * itself.
 */
package unnamed;

import org.apache.commons.lang3.function.FailableLongConsumer;

public final class LongConsumerAdapter implements FailableLongConsumer {
    @Override // org.apache.commons.lang3.function.FailableLongConsumer
    public final void accept(long j) {
        FailableLongConsumer.b(j);
    }
}
