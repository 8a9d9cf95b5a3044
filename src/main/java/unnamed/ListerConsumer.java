/*
 * Wraps a Lister and a mode as an IOConsumer, so each entry given to accept goes to a static
 * Lister helper. Mode 0 accepts any ArchiveEntry and calls c; other modes require a
 * ZipArchiveEntry and call b, and a non-zip entry fails the cast.
 */
package unnamed;

import org.apache.commons.compress.archivers.ArchiveEntry;
import org.apache.commons.compress.archivers.Lister;
import org.apache.commons.compress.archivers.zip.ZipArchiveEntry;
import org.apache.commons.io.function.IOConsumer;

// Passes each archive entry to the Lister helper chosen by mode.
public final class ListerConsumer implements IOConsumer {
    public final int mode;
    public final Lister lister;

    public ListerConsumer(Lister lister, int mode) {
        this.mode = mode;
        this.lister = lister;
    }

    @Override
    public final void accept(Object object) {
        int i = this.mode;
        Lister t = this.lister;

        switch (i) {
            case 0:
                Lister.c(t, (ArchiveEntry) object);
                return;
            default:
                Lister.b(t, (ZipArchiveEntry) object);
        }
    }
}
