/*
 * Defers a check on a file and a timestamp until getAsBoolean is called, so the file is examined
 * at that moment rather than at construction.
 */
package unnamed;

import java.io.File;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.function.IOBooleanSupplier;

public final class FileTimeCondition implements IOBooleanSupplier {

    /**
     * Kind 0 uses FileUtils.b and any other value uses FileUtils.p, and both receive the same file
     * and time.
     */
    public final int kind;

    public final File file;

    public final long time;

    public FileTimeCondition(File file, long j, int i) {
        this.kind = i;
        this.file = file;
        this.time = j;
    }

    @Override // org.apache.commons.io.function.IOBooleanSupplier
    public final boolean getAsBoolean() {
        switch (this.kind) {
            case 0:
                return FileUtils.b(this.file, this.time);
            default:
                return FileUtils.p(this.file, this.time);
        }
    }
}
