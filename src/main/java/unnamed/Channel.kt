/*
 * Bidirectional channel type exposing a default buffer capacity read through SystemProps from the
 * kotlinx.coroutines.channels.defaultBuffer property.
 */
package unnamed

public interface Channel<E>: SendChannel<E>, ReceiveChannel<E> {
    companion object Factory {
        public val DEFAULT_BUFFER_CAPACITY: Int =
            SystemProps.systemProp(64L, 1L, 2147483646L, "kotlinx.coroutines.channels.defaultBuffer").toInt()
    }
}
