/*
 * Holds a pair of files so a two-file FileUtils call can be run later through IOBooleanSupplier.
 * kind picks which of two static FileUtils calls receives both files, always in the order file,
 * otherFile.
 */
package unnamed;

import java.io.File;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.function.IOBooleanSupplier;

public final class FileBooleanSupplier implements IOBooleanSupplier {
    public final int kind;
    public final File file;
    public final File otherFile;

    public FileBooleanSupplier(File file, File file2, int i) {
        this.kind = i;
        this.file = file;
        this.otherFile = file2;
    }

    @Override // org.apache.commons.io.function.IOBooleanSupplier
    public final boolean getAsBoolean() {
        switch (this.kind) {
            case 0:
                return FileUtils.r(this.file, this.otherFile);
            // Reached by every kind except 0.
            default:
                return FileUtils.q(this.file, this.otherFile);
        }
    }
}
