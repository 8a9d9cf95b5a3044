/*
 * Combines serializer strategies and answers each query with the first strategy that supports the
 * class.
 */
package unnamed;

public final class MessageFactoryChain implements SerializerStrategy {
    public final SerializerStrategy[] factories;

    public MessageFactoryChain(SerializerStrategy... serializerStrategyArr) {
        this.factories = serializerStrategyArr;
    }

    @Override
    public final Describable factoryFor(Class cls) {
        // Only the first two strategies are consulted, in order, so the array needs at least two
        // entries and any further ones are never asked.
        for (int i = 0; i < 2; i++) {
            SerializerStrategy strategy = this.factories[i];
            if (strategy.isSupported(cls)) {
                return strategy.factoryFor(cls);
            }
        }
        // When neither supports the class, throwUnsupported receives the class name; the null
        // return is reached only if that call returns.
        TypedDispatcher.throwUnsupported("No factory is available for message type: ".concat(cls.getName()));
        return null;
    }

    @Override
    public final boolean isSupported(Class cls) {
        for (int i = 0; i < 2; i++) {
            if (this.factories[i].isSupported(cls)) {
                return true;
            }
        }
        return false;
    }
}
