/*
 * Adapts an object array to IntFunction: each apply call passes the stored array and its int
 * argument to one of two static helpers, and mode, fixed at construction, picks which one.
 */
package unnamed;

import java.util.function.IntFunction;

import org.apache.commons.compress.harmony.archive.internal.nls.Messages;
import org.apache.commons.lang3.ClassUtils;

public final class ArrayAccessFunction implements IntFunction {
    public final int mode;
    public final Object[] items;

    public ArrayAccessFunction(Object[] objArr, int i) {
        this.mode = i;
        this.items = objArr;
    }

    @Override
    public final Object apply(int selector) {
        switch (mode) {
            case 0:
                return ClassUtils.h(items, selector);
            // Any mode other than 0, including negative values, takes this branch.
            default:
                return Messages.a(items, selector);
        }
    }
}
