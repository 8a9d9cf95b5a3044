/*
 * Maps an int to a result from a static ClassUtils helper applied to a captured Class array, with
 * code 0 choosing ClassUtils.i and any other code ClassUtils.d; the array is passed as held.
 */
package unnamed;

import java.util.function.IntFunction;

import org.apache.commons.lang3.ClassUtils;

public final class ClassArrayFunction implements IntFunction {
    public final int kind;
    public final Class[] classes;

    public ClassArrayFunction(Class[] classes, int kind) {
        this.kind = kind;
        this.classes = classes;
    }

    @Override // java.util.function.IntFunction
    public final Object apply(int i) {
        int kind = this.kind;
        Class[] classes = this.classes;
        if (kind == 0) {
            return ClassUtils.i(classes, i);
        }
        return ClassUtils.d(classes, i);
    }
}
