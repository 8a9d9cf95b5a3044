/*
 * Adapts a file, a name and a numeric selector into a Predicate over IOFileFilter values, handing
 * each test to a static method on AndFileFilter or OrFileFilter.
 */
package unnamed;

import java.io.File;
import java.util.function.Predicate;

import org.apache.commons.io.filefilter.AndFileFilter;
import org.apache.commons.io.filefilter.IOFileFilter;
import org.apache.commons.io.filefilter.OrFileFilter;

public final class CombinedFileFilterPredicate implements Predicate {
    public final int type;
    public final File file;
    public final String name;

    public CombinedFileFilterPredicate(File file, int type, String name) {
        this.type = type;
        this.file = file;
        this.name = name;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        // Selector 0 calls AndFileFilter.a. Every other value, negatives included, calls
        // OrFileFilter.c. An argument that is not an IOFileFilter fails the cast with
        // ClassCastException.
        switch (this.type) {
            case 0:
                String andName = this.name;
                IOFileFilter andFilter = (IOFileFilter) obj;
                return AndFileFilter.a(this.file, andName, andFilter);
            default:
                String orName = this.name;
                IOFileFilter orFilter = (IOFileFilter) obj;
                return OrFileFilter.c(this.file, orName, orFilter);
        }
    }
}
