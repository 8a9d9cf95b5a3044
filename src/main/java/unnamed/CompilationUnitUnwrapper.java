/*
 * Unwraps an Optional that holds a CompilationUnit; get throws NoSuchElementException if the
 * Optional is empty.
 */
package unnamed;

import com.github.javaparser.ast.CompilationUnit;

import java.util.Optional;
import java.util.function.Function;

public final class CompilationUnitUnwrapper implements Function {
    @Override
    public final Object apply(Object value) {
        return (CompilationUnit) ((Optional) value).get();
    }
}
