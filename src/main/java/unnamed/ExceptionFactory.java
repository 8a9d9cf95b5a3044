/*
 * Builds a new Throwable around a given cause by calling a stored reflective constructor. The mode
 * states which parameter shape that constructor has: (String, Throwable) for 0, (String) for 1,
 * (Throwable) for 2, and none for any other value. The message passed in is always the cause's own
 * message. When the constructor does not take the cause, initCause attaches it afterwards, so
 * every result ends up with the given cause. If the mode does not match the constructor's real
 * parameters, newInstance fails with IllegalArgumentException.
 */
package unnamed;

import java.lang.reflect.Constructor;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.internal.ExceptionsConstructorKt;

public final class ExceptionFactory implements Function1 {
    public final int mode;
    public final Constructor constructor;

    public ExceptionFactory(Constructor constructor, int i) {
        this.mode = i;
        this.constructor = constructor;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            int i = this.mode;
            Constructor constructor = this.constructor;
            Throwable cause = (Throwable) obj;
            switch (i) {
                case 0: {
                    int ignored = ExceptionsConstructorKt.a;
                    // For example, a cause with message "boom" yields a new instance built from
                    // ("boom", cause).
                    Object instance = constructor.newInstance(cause.getMessage(), cause);
                    return (Throwable) instance;
                }
                case 1: {
                    int ignored = ExceptionsConstructorKt.a;
                    Object instance = constructor.newInstance(cause.getMessage());
                    Throwable exception = (Throwable) instance;
                    exception.initCause(cause);
                    return exception;
                }
                case 2: {
                    int ignored = ExceptionsConstructorKt.a;
                    Object instance = constructor.newInstance(cause);
                    return (Throwable) instance;
                }
                default: {
                    int ignored = ExceptionsConstructorKt.a;
                    // Passing null as the argument array is accepted by newInstance for a
                    // constructor that takes no parameters.
                    Object instance = constructor.newInstance(null);
                    Throwable exception = (Throwable) instance;
                    exception.initCause(cause);
                    return exception;
                }
            }
        } catch (Throwable thrown) {
            // Reflection failures such as InvocationTargetException or InstantiationException, and
            // a ClassCastException from a non-Throwable argument, leave this method exactly as
            // they were thrown, not wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows the reflection failure unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
