/*
 * Wraps one file as both a commons-io object supplier and a long supplier. Each method routes the
 * file to a FileUtils static method picked by the type code, so one instance can serve either
 * interface.
 */
package unnamed;

import java.io.File;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.function.IOLongSupplier;
import org.apache.commons.io.function.IOSupplier;

public final class FileReadSupplier implements IOSupplier, IOLongSupplier {
    public final int type;
    public final File file;

    public FileReadSupplier(File file, int i) {
        this.type = i;
        this.file = file;
    }

    @Override
    public final Object get() {
        int i = this.type;
        File file = this.file;
        // For get, code 0 uses h, code 2 uses d, and every other code, including 1, uses o.
        switch (i) {
            case 0:
                return FileUtils.h(file);
            case 2:
                return FileUtils.d(file);
            default:
                return FileUtils.o(file);
        }
    }

    @Override
    public final long getAsLong() {
        int i = this.type;
        File file = this.file;
        // For getAsLong only code 1 maps to i and all other codes map to f, so the same code picks
        // different targets in the two methods.
        switch (i) {
            case 1:
                return FileUtils.i(file);
            default:
                return FileUtils.f(file);
        }
    }
}
