/*
 * Adapts one Commons IO IOBiFunction to a plain BiFunction, and the type code fixed at
 * construction picks the static helper that apply() routes through.
 */
package unnamed;

import java.util.function.BiFunction;

import org.apache.commons.io.function.IOBiFunction;
import org.apache.commons.io.function.IOStream;

public final class IoBiFunctionDispatcher implements BiFunction {
    /**
     * Route selector: 0 passes the target and both arguments to IOBiFunction.d, and any other
     * value passes them to IOStream.X.
     */
    public final int type;
    public final IOBiFunction target;

    public IoBiFunctionDispatcher(IOBiFunction iOBiFunction, int i) {
        this.type = i;
        this.target = iOBiFunction;
    }

    @Override // java.util.function.BiFunction
    public final Object apply(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                return IOBiFunction.d(this.target, obj, obj2);
            default:
                return IOStream.X(this.target, obj, obj2);
        }
    }
}
