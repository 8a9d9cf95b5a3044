/*
 * Predicate that casts each value to MethodUsage and returns what InterfaceExtensionImpl.a gives
 * for it; values of other types throw ClassCastException.
 */
package unnamed;

import com.github.javaparser.resolution.MethodUsage;

import java.util.function.Predicate;

import org.apache.xmlbeans.impl.config.InterfaceExtensionImpl;

public final class MethodUsageFilter implements Predicate {
    @Override
    public final boolean test(Object methodUsage) {
        return InterfaceExtensionImpl.a((MethodUsage)methodUsage);
    }
}
