/*
 * Holds one of two unary operations chosen by kind: the superclass of a Class, or the result of
 * PathUtils.c on a Path.
 */
package unnamed;

import java.nio.file.Path;
import java.util.function.UnaryOperator;

import org.apache.commons.io.file.PathUtils;

public final class PathOperator implements UnaryOperator {

    public final int kind;

    public PathOperator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object input) {
        switch (kind) {
            case 0:
                // getSuperclass returns null for Object, interfaces, primitives and void.
                return ((Class) input).getSuperclass();
            default:
                return PathUtils.c((Path) input);
        }
    }
}
