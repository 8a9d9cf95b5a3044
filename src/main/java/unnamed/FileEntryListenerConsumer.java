/*
 * Binds a FileEntry and a selector into a Consumer of FileAlterationListener, passing each
 * listener it receives, together with the entry, to one of two static FileAlterationObserver
 * methods.
 */
package unnamed;

import java.util.function.Consumer;

import org.apache.commons.io.monitor.FileAlterationListener;
import org.apache.commons.io.monitor.FileAlterationObserver;
import org.apache.commons.io.monitor.FileEntry;

public final class FileEntryListenerConsumer implements Consumer {
    public final int index;
    public final FileEntry target;

    public FileEntryListenerConsumer(FileEntry fileEntry, int i) {
        this.index = i;
        this.target = fileEntry;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.index;
        FileEntry fileEntry = this.target;
        FileAlterationListener fileAlterationListener = (FileAlterationListener) obj;
        // Selector 0 picks h; every other value, negatives included, falls through to f.
        switch (i) {
            case 0:
                FileAlterationObserver.h(fileEntry, fileAlterationListener);
                return;
            default:
                FileAlterationObserver.f(fileEntry, fileAlterationListener);
                return;
        }
    }
}
