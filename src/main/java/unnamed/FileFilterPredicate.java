/*
 * Binds one path and its attributes once, so that each IOFileFilter passed to test is checked
 * against that same file. Kind 0 evaluates through the AndFileFilter static helper and any other
 * kind through the OrFileFilter helper, each receiving the path, the attributes and the filter
 * under test.
 */
package unnamed;

import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.function.Predicate;

import org.apache.commons.io.filefilter.AndFileFilter;
import org.apache.commons.io.filefilter.IOFileFilter;
import org.apache.commons.io.filefilter.OrFileFilter;

public final class FileFilterPredicate implements Predicate {
    public final int kind;
    public final Path path;
    public final BasicFileAttributes attributes;

    public FileFilterPredicate(Path path, BasicFileAttributes attributes, int kind) {
        this.kind = kind;
        this.path = path;
        this.attributes = attributes;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        int i = this.kind;
        BasicFileAttributes basicFileAttributes = this.attributes;
        Path path = this.path;
        // The argument must be an IOFileFilter; anything else throws a ClassCastException before
        // either helper runs.
        IOFileFilter iOFileFilter = (IOFileFilter) obj;
        switch (i) {
            case 0:
                return AndFileFilter.b(path, basicFileAttributes, iOFileFilter);
            default:
                return OrFileFilter.a(path, basicFileAttributes, iOFileFilter);
        }
    }
}
