/*
 * Binds an int to a static helper so it can be applied to each item as an IOConsumer: mode 0
 * passes the int and a Writer to FilterCollectionWriter.g, any other mode passes it and an
 * observer to ObservableInputStream.b.
 */
package unnamed;

import java.io.Writer;

import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.input.ObservableInputStream;
import org.apache.commons.io.output.FilterCollectionWriter;

public final class WriterOrObserverConsumer implements IOConsumer {
    public final int mode;
    public final int value;

    public WriterOrObserverConsumer(final int value, final int mode) {
        this.mode = mode;
        this.value = value;
    }

    @Override
    public final void accept(final Object o) {
        final int mode = this.mode;
        final int value = this.value;
        switch (mode) {
            case 0: {
                // The item must be a Writer in mode 0 and an Observer otherwise, or the cast
                // throws ClassCastException.
                FilterCollectionWriter.g(value, (Writer) o);
                break;
            }
            default: {
                ObservableInputStream.b(value, (ObservableInputStream.Observer) o);
                break;
            }
        }
    }
}
