/*
 * Thread factory that takes threads from Executors.defaultThreadFactory and renames each one
 * ScionClientUpload, so every thread it creates has that same name.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class UploadThreadFactory implements ThreadFactory {
    public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();

    public UploadThreadFactory(EventLogger scionMeasurementLogger) {
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = this.defaultFactory.newThread(runnable);
        thread.setName("ScionClientUpload");
        return thread;
    }
}
