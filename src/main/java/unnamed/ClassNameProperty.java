/*
 * Zero-argument reflected callable: computeReflected returns the object itself, and invoke returns
 * the simple class name of the receiver it holds.
 */
package unnamed;

public class ClassNameProperty extends ReflectedCallable implements Function0 {
    @Override
    public final ReflectedElement computeReflected() {
        ClassReferences.FACTORY.getClass();
        return this;
    }

    @Override
    public final Object invoke() {
        return ((ClassNameHolder.NameReference) this).receiver.getClass().getSimpleName();
    }

    public ClassNameProperty(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }
}
