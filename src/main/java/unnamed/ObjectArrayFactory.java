/*
 * IntFunction that passes the requested size to SOAPArrayType.a and returns its result.
 */
package unnamed;

import java.util.function.IntFunction;

import org.apache.xmlbeans.soap.SOAPArrayType;

public final class ObjectArrayFactory implements IntFunction {
    @Override
    public final Object apply(int size) {
        return SOAPArrayType.a(size);
    }
}
