/*
 * Creates each thread with one fixed name, so render threads are recognisable in thread listings.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class ImageResultThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable runnable) {
        return new Thread(runnable, "photo-result-render");
    }
}
