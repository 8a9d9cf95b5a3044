/*
 * Orders files by the first ReportFiles.prefixLength characters of their names, compared as
 * strings.
 */
package unnamed;

import java.io.File;
import java.util.Comparator;

public final class FileNamePrefixComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        File object1 = (File)obj;
        File object2 = (File)obj2;
        byte byte1 = ReportFiles.prefixLength;
        // A name shorter than the prefix length makes substring throw.
        String string3 = object1.getName().substring(0, byte1);
        String string4 = object2.getName().substring(0, byte1);
        return string3.compareTo(string4);
    }
}
