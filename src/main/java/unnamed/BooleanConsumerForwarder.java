/*
 * Implements BooleanConsumer by passing each accepted value unchanged to the interface's static b
 * method; it keeps no state.
 */
package unnamed;

public final class BooleanConsumerForwarder implements org.apache.commons.lang3.function.BooleanConsumer {
    @Override // org.apache.commons.lang3.function.BooleanConsumer
    public final void accept(boolean z) {
        org.apache.commons.lang3.function.BooleanConsumer.b(z);
    }
}
