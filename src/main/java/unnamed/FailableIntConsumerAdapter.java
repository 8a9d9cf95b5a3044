/*
 * Forwards each int it accepts to the static b method on FailableIntConsumer.
 */
package unnamed;

import org.apache.commons.lang3.function.FailableIntConsumer;

public final class FailableIntConsumerAdapter implements FailableIntConsumer {
    @Override
    public final void accept(final int n) {
        FailableIntConsumer.b(n);
    }
}
