package unnamed;

import android.os.Build;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;

public final class PreInitLogger extends LogBackend {

    public static final boolean isRobolectric;
    public static final boolean isEmulator;
    public static final boolean isDebuggable;

    public static final AtomicReference initialDelegateRef;
    public static final AtomicLong queuedCount;
    public static final ConcurrentLinkedQueue pendingRecords;

    /**
     * Null until a real backend is attached; volatile so a delegate set on another thread is seen
     * by log and isLoggable without locking.
     */
    public volatile LogBackend delegate;

    /**
     * Empties the shared queue, decrementing the counter per entry, and replays each record
     * through the logger that queued it. Because && binds tighter than ||, a record whose metadata
     * marks it FORCED is logged even when its level is no longer loggable.
     */
    public static void drainPending() {
        while (true) {
            PendingLogEntry pending = (PendingLogEntry) pendingRecords.poll();
            if (pending == null) {
                return;
            }
            queuedCount.getAndDecrement();
            PreInitLogger logger = pending.logger;
            LogEntry record = pending.entry;
            LogMetadata fields = record.metadata;
            if (fields != null && Boolean.TRUE.equals(fields.get(EventFieldKeys.FORCED)) || logger.isLoggable(record.level)) {
                logger.log(record);
            }
        }
    }

    @Override
    public final boolean isLoggable(Level level) {
        // With no delegate every level counts as loggable, so nothing is filtered before it can be
        // queued.
        return delegate == null || delegate.isLoggable(level);
    }

    @Override
    public final void log(LogEntry record) {
        if (delegate != null) {
            delegate.log(record);
            return;
        }
        // Keep only the most recent records until a delegate is attached.
        if (queuedCount.incrementAndGet() > 20L) {
            pendingRecords.poll();
        }
        pendingRecords.offer(new PendingLogEntry(this, record));
        // Rechecked after enqueueing because a delegate may be attached between the first check
        // and the offer; draining here keeps that record from staying queued.
        if (delegate != null) {
            drainPending();
        }
    }

    @Override
    public final void logThrowable(RuntimeException throwable, LogEntry record) {
        // Without a delegate the throwable and record are dropped, not queued.
        if (delegate != null) {
            delegate.logThrowable(throwable, record);
        }
    }

    public PreInitLogger(String name) {
        super(name);
    }

    static {
        // A missing fingerprint is treated the same as the robolectric one.
        String fp = Build.FINGERPRINT;
        isRobolectric = fp == null || "robolectric".equals(fp);
        String hw = Build.HARDWARE;
        isEmulator = "goldfish".equals(hw) || "ranchu".equals(hw);
        String type = Build.TYPE;
        isDebuggable = "eng".equals(type) || "userdebug".equals(type);

        initialDelegateRef = new AtomicReference();
        queuedCount = new AtomicLong();
        pendingRecords = new ConcurrentLinkedQueue();
    }
}
