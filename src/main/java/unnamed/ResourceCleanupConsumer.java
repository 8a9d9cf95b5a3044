/*
 * Applies one of nine I/O actions to its argument, picked by the kind fixed at construction, so a
 * single IOConsumer class can delete files or paths, close or flush writers, close closeables, or
 * notify stream observers.
 */
package unnamed;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.input.ObservableInputStream;

/**
 * Applies one cleanup or notification action to its argument, selected by {@code kind}.
 */
public final class ResourceCleanupConsumer implements IOConsumer {
    public final int kind;
    public ResourceCleanupConsumer(final int kind) {
        this.kind = kind;
    }


    @Override
    public final void accept(final Object obj) throws IOException {
        // The argument must be of the type its kind casts to; kind 0 schedules deletion for JVM
        // exit, kind 2 deletes at once and throws an IOException if the path is missing or cannot
        // be removed, and kind 7 or any kind outside 0 to 7 signals an Observer, finished for 7
        // and closed otherwise.
        switch (this.kind) {
            case 0:
                FileUtils.forceDeleteOnExit((File) obj);
                break;

            case 1:
                FileUtils.e((File) obj);
                break;

            case 2:
                Files.delete((Path) obj);
                break;

            case 3:
                ((Writer) obj).close();
                break;

            case 4:
                ((Writer) obj).flush();
                break;

            case 5:
                IOConsumer.c(obj);
                break;

            case 6:
                IOUtils.close((Closeable) obj);
                break;

            case 7:
                ((ObservableInputStream.Observer) obj).finished();
                break;

            default:
                ((ObservableInputStream.Observer) obj).closed();
                break;
        }
    }
}
