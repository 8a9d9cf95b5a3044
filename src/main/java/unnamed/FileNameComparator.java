package unnamed;

import java.io.File;
import java.util.Comparator;

public final class FileNameComparator implements Comparator {
    // Orders files by name, descending
    @Override // java.util.Comparator
    public final int compare(Object o, Object o2) {
        File f = (File) o;
        return ((File) o2).getName().compareTo(f.getName());
    }
}
