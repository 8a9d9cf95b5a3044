/*
 * Tests a stored path against the argument: selector 0 asks whether the path starts with the
 * argument Path, and other selectors pass the path and the argument String to the wildcard
 * filter's static check.
 */
package unnamed;

import java.nio.file.Path;
import java.util.function.Predicate;

import org.apache.commons.io.filefilter.WildcardFilter;

public final class PathMatchPredicate implements Predicate {
    public final int kind;
    public final Path path;

    public PathMatchPredicate(Path path, int i) {
        this.kind = i;
        this.path = path;
    }

    @Override
    public final boolean test(Object obj) {
        int i = this.kind;
        Path path = this.path;
        switch (i) {
            case 0:
                // Path.startsWith compares whole name elements, so /a/bc does not start with /a/b.
                return path.startsWith((Path) obj);
            default:
                return WildcardFilter.a(path, (String) obj);
        }
    }
}
