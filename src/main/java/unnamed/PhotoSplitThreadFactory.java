/*
 * Thread factory that names every thread it creates photo-list-split and changes no other setting.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class PhotoSplitThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable runnable) {
        return new Thread(runnable, "photo-list-split");
    }
}
