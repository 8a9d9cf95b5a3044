/*
 * Implements IOFunction by handing a stored IOFunction, a stored Function and the call's argument
 * to one of two static IOFunction helpers chosen by kind.
 */
package unnamed;

import java.util.function.Function;

import org.apache.commons.io.function.IOFunction;

// 0: IOFunction::h
// 1: IOFunction::g
public final class IOFunctionComposer implements IOFunction {
    public final int kind;
    public final IOFunction first;
    public final Function second;

    public IOFunctionComposer(IOFunction first, Function second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    } // IOFunctionComposer

    @Override
    public final Object apply(Object arg0) {
        // Kind 0 calls h; every other kind, not only 1, calls g.
        switch (this.kind) {
            case 0: return IOFunction.h(this.first, this.second, arg0);
            default: return IOFunction.g(this.first, this.second, arg0);
        } // switch
    } // apply

} // class
