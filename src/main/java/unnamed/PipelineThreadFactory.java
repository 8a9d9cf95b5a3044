package unnamed;

import com.applovin.impl.communicator.MessagingServiceImpl;
import com.mg.base.http.OkHttpDns;

import java.util.concurrent.ThreadFactory;

import org.apache.commons.io.input.ReadAheadInputStream;
import org.apache.commons.io.input.Tailer;

/**
 * Has no target. Selector 0 builds the pipeline thread here, 1 to 3 delegate to library helpers,
 * and any other value uses Tailer.Builder.b.
 */
public final class PipelineThreadFactory implements ThreadFactory {
    public final int selector;

    public PipelineThreadFactory(int i) {
        this.selector = i;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        int i = this.selector;
        if (i == 0) {
            Thread thread = new Thread(runnable, "comic-translate-pipeline");
            // Priority 4 is one below Thread.NORM_PRIORITY, so pipeline work yields to normal
            // threads.
            thread.setPriority(4);
            return thread;
        }
        switch (i) {
            case 1:
                return MessagingServiceImpl.e(runnable);
            case 2:
                return OkHttpDns.newDaemonThread(runnable);
            case 3:
                return ReadAheadInputStream.d(runnable);
            default:
                return Tailer.Builder.b(runnable);
        }
    }
}
