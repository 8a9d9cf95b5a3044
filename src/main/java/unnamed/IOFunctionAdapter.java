/*
 * Lets a commons-io IOFunction serve as a java.util.function.Function. The tag chooses which
 * static helper gets the function and the argument: tag 0 goes to IOFunction.d, tags 1 to 4 to
 * IOStream.N, M, z and q, and any other tag to IOStream.r0. apply returns that helper's result.
 */
package unnamed;

import java.util.function.Function;

import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOStream;

public final class IOFunctionAdapter implements Function {
    public final int tag;
    public final IOFunction function;

    public IOFunctionAdapter(IOFunction iOFunction, int i) {
        this.tag = i;
        this.function = iOFunction;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.tag) {
            case 0:
                return IOFunction.d(this.function, obj);
            case 1:
                return IOStream.N(this.function, obj);
            case 2:
                return IOStream.M(this.function, obj);
            case 3:
                return IOStream.z(this.function, obj);
            case 4:
                return IOStream.q(this.function, obj);
            default:
                return IOStream.r0(this.function, obj);
        }
    }
}
