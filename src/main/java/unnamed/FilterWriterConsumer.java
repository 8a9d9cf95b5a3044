/*
 * IOConsumer that routes each accepted value to a static UncheckedFilterWriter helper with the
 * stored writer: kind 0 takes a char array, and any other kind takes a String.
 */
package unnamed;

import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.output.UncheckedFilterWriter;

public final class FilterWriterConsumer implements IOConsumer {
    public final int type;
    public final UncheckedFilterWriter writer;

    public FilterWriterConsumer(UncheckedFilterWriter writer, int type) {
        this.type = type;
        this.writer = writer;
    }

    @Override
    public final void accept(Object obj) {
        UncheckedFilterWriter uncheckedFilterWriter = this.writer;
        // A value of the other type fails the cast with ClassCastException before the writer is
        // touched.
        switch (this.type) {
            case 0:
                UncheckedFilterWriter.g(uncheckedFilterWriter, (char[]) obj);
                return;
            default:
                UncheckedFilterWriter.b(uncheckedFilterWriter, (String) obj);
                return;
        }
    }
}
