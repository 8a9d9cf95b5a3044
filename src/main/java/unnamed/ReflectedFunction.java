/*
 * Callable of two arguments, backed by reflection, whose constructor passes its five arguments
 * unchanged to ReflectedCallable. computeReflected returns this object itself.
 */
package unnamed;

public final class ReflectedFunction extends ReflectedCallable implements ReflectedHandle {
    public ReflectedFunction(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }

    @Override
    public final ReflectedMember computeReflected() {
        // getClass() on ReflectionHolder.factory throws NullPointerException if that factory is
        // null, so this fails early.
        ReflectionHolder.factory.getClass();
        return this;
    }

    @Override
    public final void invokeReflected() {
        ((ReflectedHandle) getReflected()).invokeReflected();
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invokeReflected();
        throw null;
    }
}
