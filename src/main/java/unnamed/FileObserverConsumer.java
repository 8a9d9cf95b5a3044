/*
 * Adapts a file alteration observer to the Consumer interface: each accepted object is passed,
 * together with the stored observer, to one of three static helpers on the observer class, with
 * kind choosing which one.
 */
package unnamed;

import java.util.function.Consumer;

import org.apache.commons.io.monitor.FileAlterationListener;
import org.apache.commons.io.monitor.FileAlterationObserver;
import org.apache.commons.io.monitor.FileEntry;

// 对应 FileAlterationObserver.a(FileEntry)/b(listener)/c(listener)
public final class FileObserverConsumer implements Consumer
{
    public final FileAlterationObserver observer;
    /**
     * Fixed at construction; values other than 0 and 1 all select the third helper.
     */
    public final int kind;

    public FileObserverConsumer( FileAlterationObserver observer, int kind )
    {
        this.kind = kind;
        this.observer = observer;
    }

    @Override
    public final void accept( Object target )
    {
        final FileAlterationObserver o = observer;
        // The casts are unchecked at compile time, so passing a listener when kind is 0, or a file
        // entry for any other kind, throws ClassCastException inside accept.
        switch( kind )
        {
        case 0:  FileAlterationObserver.a( o, (FileEntry) target ); return;
        case 1:  FileAlterationObserver.b( o, (FileAlterationListener) target ); return;
        default: FileAlterationObserver.c( o, (FileAlterationListener) target ); return;
        }
    }
}
