/*
 * Predicate bound to one file that tests each argument against that file. Depending on the
 * ordinal, it passes the file and the argument to a static helper on the and-filter, the or-filter
 * or the wildcard-filter class.
 */
package unnamed;

import java.io.File;
import java.util.function.Predicate;

import org.apache.commons.io.filefilter.AndFileFilter;
import org.apache.commons.io.filefilter.IOFileFilter;
import org.apache.commons.io.filefilter.OrFileFilter;
import org.apache.commons.io.filefilter.WildcardFilter;

public final class FileFilterPredicate2 implements Predicate<Object> {
  public final int ordinal;
  public final File file;
  public FileFilterPredicate2(File file, int ordinal) {
    this.file = file;
    this.ordinal = ordinal;
  }
  
  @Override
  public boolean test(Object obj) {
    // Ordinals 0 and 1 require the argument to be an IOFileFilter; any other ordinal requires a
    // String, otherwise the cast throws ClassCastException.
    if (this.ordinal == 0)
      return AndFileFilter.c(this.file, (IOFileFilter) obj);
    if (this.ordinal == 1)
      return OrFileFilter.b(this.file, (IOFileFilter) obj);
    return WildcardFilter.c(this.file, (String) obj);
  }
}
