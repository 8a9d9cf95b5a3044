/*
 * Maps an Optional to the CompilationUnit it holds; an empty Optional makes get throw
 * NoSuchElementException.
 */
package unnamed;

import com.github.javaparser.ast.CompilationUnit;

import java.util.Optional;
import java.util.function.Function;

public final class OptionalUnitUnwrapper implements Function {
    @Override
    public final Object apply(Object obj) {
        return (CompilationUnit) ((Optional) obj).get();
    }
}
