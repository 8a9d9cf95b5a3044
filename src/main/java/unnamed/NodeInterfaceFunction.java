/*
 * Maps a JavaParser Node to the result of a static InterfaceExtensionImpl helper; an argument of
 * any other type fails with ClassCastException.
 */
package unnamed;

import com.github.javaparser.ast.Node;

import java.util.function.Function;

import org.apache.xmlbeans.impl.config.InterfaceExtensionImpl;

public final class NodeInterfaceFunction implements Function {
    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        return InterfaceExtensionImpl.i((Node) obj);
    }
}
