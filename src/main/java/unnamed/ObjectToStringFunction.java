/*
 * Casts its argument to Describable and returns its toString(). A null argument throws
 * NullPointerException.
 */
package unnamed;

import java.util.function.Function;

public final class ObjectToStringFunction implements Function {
    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        return ((Describable) obj).toString();
    }
}
