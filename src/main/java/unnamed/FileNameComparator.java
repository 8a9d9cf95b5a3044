/*
 * Sorting with it puts "b.txt" before "a.txt", because String compareTo runs on the swapped
 * arguments.
 */
package unnamed;

import java.io.File;
import java.util.Comparator;

public final class FileNameComparator implements Comparator {
    // Orders files by name, descending
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        File firstFile = (File) first;
        return ((File) second).getName().compareTo(firstFile.getName());
    }
}
