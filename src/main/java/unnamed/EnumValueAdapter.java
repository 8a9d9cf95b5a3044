/*
 * Adapter tied to an enum-like value class, on which it finds a static fromValue(int) by
 * reflection the first time it is needed. Equality and hash code depend only on that class, so two
 * adapters for the same class are interchangeable as map keys.
 */
package unnamed;

import java.lang.reflect.Method;

public final class EnumValueAdapter<E extends ProtoEnumValue> extends com.squareup.wire.a<E> {
    public Method cachedMethod;
    public final Class<E> valueClass;

    public EnumValueAdapter(Class<E> cls) {
        super(1, cls);
        this.valueClass = cls;
    }

    @Override
    public final boolean equals(Object o) {
        return (o instanceof EnumValueAdapter) && ((EnumValueAdapter) o).valueClass == this.valueClass;
    }

    public final Method getFromValueMethod() {
        Method method = this.cachedMethod;
        if (method != null) {
            return method;
        }
        try {
            // A successful lookup is cached. A class without the method is reported and null
            // returned, and since nothing is cached the lookup is retried on the next call.
            return this.cachedMethod = this.valueClass.getMethod("fromValue", new Class[]{Integer.TYPE});
        } catch (NoSuchMethodException e) {
            ErrorReporter.report(e);
            return null;
        }
    }

    @Override
    public final int hashCode() {
        return this.valueClass.hashCode();
    }
}
