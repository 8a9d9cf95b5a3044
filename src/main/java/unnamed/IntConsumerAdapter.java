/*
 * Implements IOIntConsumer by passing each int to the interface's static helper b.
 */
package unnamed;

import org.apache.commons.io.function.IOIntConsumer;

public final class IntConsumerAdapter implements IOIntConsumer {
    @Override // org.apache.commons.io.function.IOIntConsumer
    public final void accept(int i) {
        IOIntConsumer.b(i);
    }
}
