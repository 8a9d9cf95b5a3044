/*
 * Turns a stored prefix into a FilenameFilter by passing the directory, the prefix and each
 * candidate file name to FileStore.a.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.persistence.FileStore;

import java.io.File;
import java.io.FilenameFilter;

public final class FileNamePrefixFilter implements FilenameFilter {
    public final String prefix;

    public FileNamePrefixFilter(String prefix) {
       this.prefix=prefix;
    }

    @Override
    public final boolean accept(File dir,String name) {
      return FileStore.a(dir,this.prefix,name);
    }
}
