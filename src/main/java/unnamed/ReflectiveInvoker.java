/*
 * Reflected-callable wrapper whose invokeTarget forwards to invokeTarget on the reflected object.
 * computeReflected returns this instance as the handle. The constructor passes its five arguments
 * unchanged to the base class.
 */
package unnamed;

public final class ReflectiveInvoker extends ReflectedCallable implements Invokable {
    @Override
    public final void invokeTarget() {
        ((Invokable)getReflected()).invokeTarget();
    }

    @Override
    public final ReflectedHandle computeReflected() {
        ClassReferences.INSTANCE.getClass();
        return this;
    }

    @Override
    public final Object invoke(Object obj) {
        invokeTarget();
        throw null;
    }

    @Override
    public final Object get(Object obj) {
        throw null;
    }

    public ReflectiveInvoker(Object obj, Class class1, String s, String s1, int i) {
        super(obj, class1, s, s1, i);
    }
}
