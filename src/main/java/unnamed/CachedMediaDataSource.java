/*
 * Feeds Android media playback from a local cache file that may still be growing. The constructor
 * wraps the source in a MediaCacheFile. getSize and readAt both synchronize on cache.lock and poll
 * in short timed waits until cache.totalLength or the file's length catches up; they give up with
 * -1 or an exception once their wait counters pass 20000. close releases the random-access file,
 * touches the files' modification times, marks the cache closed so pending waits end, and drops
 * this instance from the shared map.
 */
package unnamed;

import android.content.Context;
import android.media.MediaDataSource;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.uzo.hxw;

import java.io.File;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.concurrent.ConcurrentHashMap;

public final class CachedMediaDataSource extends MediaDataSource {
    /**
     * Shared across threads and keyed by source.getCacheKey(); close() removes the entry for this
     * source.
     */
    public static final ConcurrentHashMap<String, CachedMediaDataSource> instances = new ConcurrentHashMap<>();
    public final MediaCacheFile cache;
    /**
     * -2147483648L means not yet computed. The first getSize result, including -1 after a timeout,
     * is kept here and returned by every later call.
     */
    public long cachedSize = -2147483648L;
    public final Context context;
    public final MediaSourceInfo source;

    public CachedMediaDataSource(Context context, MediaSourceInfo source) {
        this.context = context;
        this.source = source;
        this.cache = new MediaCacheFile(source);
    }

    @Override
    public final void close() throws IOException {
        this.source.getUrl();
        MediaCacheFile cache = this.cache;
        try {
            // The file handle is closed only once; a second close() skips it but still touches the
            // files.
            if (!cache.closed) {
                cache.randomAccessFile.close();
            }
            File partialFile = cache.partialFile;
            if (partialFile != null) {
                partialFile.setLastModified(System.currentTimeMillis());
            }
            File completeFile = cache.completeFile;
            if (completeFile != null) {
                completeFile.setLastModified(System.currentTimeMillis());
            }
        } catch (Throwable e) {
            // Failures while closing are not rethrown, so the closed flag and the map removal
            // below still run.
            hxw.ez(e, "", "", "", 296, "");
        }
        cache.closed = true;
        instances.remove(this.source.getCacheKey());
    }

    @Override
    public final long getSize() throws IOException {
        long size = this.cachedSize;
        if (size != -2147483648L) {
            return size;
        }
        // Without a context or a URL the size is reported as unknown (-1), and that -1 is cached
        // too.
        if (this.context == null || TextUtils.isEmpty(this.source.getUrl())) {
            return -1L;
        }
        long length = -1L;
        MediaCacheFile cache = this.cache;
        if (cache.completeFile.exists()) {
            cache.totalLength = cache.completeFile.length();
            length = cache.totalLength;
        } else {
            // Wait until the downloader reports the total length
            synchronized (cache.lock) {
                int waited = 0;
                boolean known = false;
                do {
                    // A closed cache also ends the wait, so a released source does not block until
                    // the timeout.
                    if (cache.totalLength != -2147483648L || cache.closed) {
                        known = true;
                        break;
                    }
                    // The counter grows by 15 per 5 ms wait, and the loop ends once it passes
                    // 20000; leaving without a known length keeps length at -1.
                    waited += 15;
                    try {
                        cache.lock.wait(5L);
                    } catch (InterruptedException e) {
                        hxw.ez(e, "", "", "", 354, "");
                        throw new IOException("total length InterruptException");
                    }
                } while (waited <= 20000);
                if (known) {
                    length = cache.totalLength;
                }
            }
        }
        this.cachedSize = length;
        return length;
    }

    @Override
    public final int readAt(long position, byte[] buffer, int offset, int size) throws IOException {
        MediaCacheFile cache = this.cache;
        try {
            // Reading exactly at the known total length signals end of stream with -1.
            if (position == cache.totalLength) {
                return -1;
            }
            int waited = 0;
            int read = 0;
            while (!cache.closed) {
                // Read once the cached data reaches the position, otherwise wait for more
                synchronized (cache.lock) {
                    File completeFile = cache.completeFile;
                    // Only bytes already on disk are read: the complete file's length if it
                    // exists, else the partial file's. E.g. with 4096 bytes written, position 4000
                    // reads now while position 5000 waits.
                    if (position < (completeFile.exists() ? completeFile.length() : cache.partialFile.length())) {
                        cache.randomAccessFile.seek(position);
                        read = cache.randomAccessFile.read(buffer, offset, size);
                    } else {
                        waited += 33;
                        cache.pendingPosition = position;
                        cache.lock.wait(33L);
                        cache.pendingPosition = -1L;
                    }
                }
                // A read of 0 or -1 does not end the call; the loop retries until data arrives,
                // the task fails, the timeout hits or the cache closes.
                if (read > 0) {
                    return read;
                }
                // A stopped task whose state is not -100, and which has not finished or finished
                // with total length -1, cannot supply the data, so the read fails instead of
                // waiting.
                if (cache.task.isStopped() && cache.state != -100 && (!cache.downloadComplete || cache.totalLength == -1L)) {
                    throw new IOException();
                }
                // Each wait adds 33 to the counter, so about 607 waits pass before the timeout.
                if (waited >= 20000) {
                    throw new SocketTimeoutException();
                }
            }
            return -1;
        } catch (Throwable e) {
            // IOExceptions keep their type; any other throwable, including an InterruptedException
            // from the wait, becomes a bare IOException.
            if (e instanceof IOException) {
                throw (IOException) e;
            }
            throw new IOException();
        }
    }
}
