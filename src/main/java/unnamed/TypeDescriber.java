/*
 * Function returning the describe text of a ResolvedType argument; any other argument type throws
 * ClassCastException.
 */
package unnamed;

import com.github.javaparser.resolution.types.ResolvedType;

import java.util.function.Function;

public final class TypeDescriber implements Function {
    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        return ((ResolvedType) obj).describe();
    }
}
