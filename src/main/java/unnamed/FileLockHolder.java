/*
 * Takes an exclusive lock on generatefid.lock in the app's files directory and returns the open
 * channel together with its lock, so the caller can later call release to free both. Callers must
 * check for null, which acquireLock returns when the file cannot be opened or locked; anything
 * obtained before such a failure is released first.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;

/**
 * Holder for a FileLock + RandomAccessFile channel pair.
 * Used for acquiring exclusive file locks on generatefid.lock.
 */
public final class FileLockHolder {
    public final Object channel;
    public final Object lock;

    public FileLockHolder(Object channel, Object lock) {
        this.channel = channel;
        this.lock = lock;
    }

    public static FileLockHolder acquireLock(Context context) {
        FileLock lock = null;
        FileChannel channel = null;
        try {
            File lockFile = new File(context.getFilesDir(), "generatefid.lock");
            channel = new RandomAccessFile(lockFile, "rw").getChannel();
            // lock() blocks until the whole file is locked. It throws OverlappingFileLockException
            // if this process already holds an overlapping lock on it.
            lock = channel.lock();
            return new FileLockHolder(channel, lock);
        } catch (IOException | Error | OverlappingFileLockException e) {
            if (lock != null) {
                try {
                    lock.release();
                } catch (IOException ignored) {}
            }
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException ignored) {}
            }
            return null;
        }
    }

    /**
     * The lock is released before the channel is closed. If the release throws an IOException, the
     * close is skipped.
     */
    public void release() {
        try {
            ((FileLock) lock).release();
            ((FileChannel) channel).close();
        } catch (IOException ignored) {}
    }
}
