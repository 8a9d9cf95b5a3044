/*
 * Runs one of two deferred actions chosen by kind. Kind 0 releases a closer read from a Room
 * object, when it is present, and returns Unit. Any other kind checks by reflection that the
 * window extensions class has a public getWindowLayoutComponent method returning the component
 * class, and returns the answer as a Boolean. Any throwable, including checked reflection
 * exceptions, propagates unchanged.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class DeferredInvoker implements Supplier0 {
    public final byte kind;
    public final Object target;

    public DeferredInvoker(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        try {
            byte kind = this.kind;
            Object target = this.target;
            switch (kind) {
                case 0: {
                    androidx.room.c room = (androidx.room.c) target;
                    RoomCloser closer = room.g;
                    if (closer != null) {
                        closer.release();
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    WindowComponentChecker checker = (WindowComponentChecker) target;
                    // A missing class or method throws here rather than producing false, and the
                    // exception reaches the caller through sneakyThrow.
                    Class<?> extensionsClass = ((ClassLoader) checker.loaderProvider.value).loadClass("androidx.window.extensions.WindowExtensions");
                    extensionsClass.getClass();
                    Method method = extensionsClass.getMethod("getWindowLayoutComponent", new Class[0]);
                    Class componentClass = checker.getWindowLayoutComponentClass();
                    method.getClass();
                    return Boolean.valueOf(Modifier.isPublic(method.getModifiers()) && method.getReturnType().equals(componentClass));
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw keyword tells the compiler this path
            // ends, so no return value is needed.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
