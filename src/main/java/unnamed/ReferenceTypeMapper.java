package unnamed;

import com.github.javaparser.ast.type.ReferenceType;

import java.util.function.Function;

import org.apache.xmlbeans.impl.config.InterfaceExtensionImpl;

/**
 * Adapts a static conversion of a JavaParser ReferenceType to java.util.function.Function, so it
 * can be passed wherever a Function is expected.
 */
public final class ReferenceTypeMapper implements Function {
    @Override
    public final Object apply(Object obj) {
        return InterfaceExtensionImpl.h(((ReferenceType)obj));
    }
}
