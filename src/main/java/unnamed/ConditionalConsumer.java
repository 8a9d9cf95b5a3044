/*
 * One function object whose behavior is chosen by type. Type 0 tests whether a registry entry
 * holds the very same Subscriber instance as target, by reference equality. Any other type appends
 * the argument to the tail of the target collector's buffer and returns UnitValue.INSTANCE.
 */
package unnamed;

public final class ConditionalConsumer implements DbFunction {
    public final byte type;
    public final Object target;

    public ConditionalConsumer(Object target, byte type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b2 = this.type;
        Object obj2 = this.target;
        switch (b2) {
            case 0:
                Subscriber subscriber = (Subscriber) obj2;
                return Boolean.valueOf(((SubscriberRegistry.Entry) obj).subscriber == subscriber);
            default:
                ((BufferedCollector) obj2).buffer.addLast(obj);
                return UnitValue.INSTANCE;
        }
    }
}
