/*
 * A single Callback2 whose behavior depends on a kind byte: kind 0 maps the argument through a
 * MutableValueHolder's mapper and stores the result, and any other kind forwards a TaskEvent to a
 * RoomDatabaseBase's dispatch.
 */
package unnamed;

public final class DispatchingFunction2 implements Callback2 {
    public final byte kind;
    public final Object target;

    public DispatchingFunction2(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        Object obj2 = this.target;
        // Only 0 is matched, so kind 1 or any other value takes the default branch; the target
        // passed to the constructor must match the kind, or the cast throws ClassCastException.
        switch (b) {
            case 0:
                MutableValueHolder mutableValueHolder = (MutableValueHolder) obj2;
                Object value = mutableValueHolder.mapper.apply(obj);
                mutableValueHolder.setValue(value);
                return fu7.a;
            default:
                RoomDatabaseBase owner = (RoomDatabaseBase) obj2;
                TaskEvent event = (TaskEvent) obj;
                // Calling getClass on a null event throws NullPointerException, so a null argument
                // fails here before dispatch is reached.
                event.getClass();
                return owner.dispatch(event);
        }
    }
}
