package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.Objects;
import java.util.concurrent.locks.ReentrantLock;

/**
 * A logger that writes log records to a stream.
 */
public final class StreamLogger implements SessionListener {

    /**
     * The lock that guards resetting the stream and level in {@link #close()}.
     */
    public final ReentrantLock lock = new ReentrantLock();

    /**
     * The log level restored by {@link #close()}.
     */
    public final LogLevel defaultLevel;

    /**
     * The current log level.
     */
    public volatile LogLevel level;

    /**
     * The stream restored by {@link #close()}.
     */
    public final PrintStream defaultStream;

    /**
     * The stream that receives the log records. It is closed by {@link #close()} unless it is
     * standard output or standard error.
     *
     * @see #close()
     */
    public volatile PrintStream stream;

    /**
     * Creates new instance that writes to standard output.
     *
     * @param level the log level
     */
    public StreamLogger(LogLevel level) {
        final PrintStream out = System.out;
        this.level = this.defaultLevel = Objects.requireNonNull(level, "level");
        this.defaultStream = this.stream = Objects.requireNonNull(out, "stream");
    }

    @Override
    public LogLevel getConnection() {
        return level;
    }

    @Override
    public void close() {
        final OutputStream s;
        lock.lock();
        try {
            s = stream;
            stream = defaultStream;
            level = defaultLevel;
        } finally {
            lock.unlock();
        }
        if (s == System.out || s == System.err) {
            return;
        }
        try {
            s.close();
        } catch (IOException cause) {
            cause.printStackTrace(System.err);
        }
    }

    @Override
    public void onConnectionChanged(LogRecord record) {
        final StringBuilder sb = new StringBuilder();
        record.formatter.formatTo(record.instant, sb);
        sb.append(' ');
        sb.append(record.level);
        sb.append(' ');
        sb.append(record.logger.name);
        sb.append(' ');
        final CharSequenceSource m = record.message;
        sb.append(m.raiseEventAndClose());

        Object[] arguments = m.getParameters();
        Throwable t = record.thrown;
        // A trailing Throwable parameter is printed as the record's exception.
        if (t == null
                && arguments != null
                && arguments.length > 0
                && arguments[arguments.length - 1] instanceof Throwable) {
            t = (Throwable) arguments[arguments.length - 1];
        }
        if (t != null) {
            sb.append(' ');
            final ByteArrayOutputStream out = new ByteArrayOutputStream();
            t.printStackTrace(new PrintStream(out));
            sb.append(out);
        }
        stream.println(sb.toString());
    }
}
