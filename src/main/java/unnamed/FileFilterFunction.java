/*
 * Binds two IOFileFilter instances into an IOFunction over a File, so the step can be passed
 * around and run later. apply() forwards both filters and the file to one of two FileUtils
 * helpers, chosen by the selector, and returns that helper's result. Any selector other than 0
 * takes the second helper.
 */
package unnamed;

import java.io.File;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.filefilter.IOFileFilter;
import org.apache.commons.io.function.IOFunction;

public final class FileFilterFunction implements IOFunction {
    // Selects which FileUtils operation apply() performs
    public final int type;
    public final IOFileFilter firstFilter;
    public final IOFileFilter secondFilter;

    public FileFilterFunction(IOFileFilter firstFilter, IOFileFilter secondFilter, int type) {
        this.type = type;
        this.firstFilter = firstFilter;
        this.secondFilter = secondFilter;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.type) {
            case 0: {
                IOFileFilter filter = this.secondFilter;
                File file = (File) obj;
                return FileUtils.u(this.firstFilter, filter, file);
            }
            default: {
                IOFileFilter filter = this.secondFilter;
                File file = (File) obj;
                return FileUtils.s(this.firstFilter, filter, file);
            }
        }
    }
}
