/*
 * Creates threads through a delegate. Each task is wrapped in DeferredTask3 with the raw priority,
 * which is also mapped onto a Java thread priority from 1 to 10.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class PriorityThreadFactory implements ThreadFactory {
    public final ThreadFactoryDelegate delegate;
    public final int priority;

    public PriorityThreadFactory(int i, ThreadFactoryDelegate threadFactoryDelegate) {
        this.priority = i;
        this.delegate = threadFactoryDelegate;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        // Thread priority is the position of the first threshold the priority reaches, else 10
        int i = 1;
        while (true) {
            int i2 = this.priority;
            if (i > 10) {
                i = 10;
                break;
            }
            // THRESHOLDS needs at least 10 entries, since i - 1 reaches 9. Example: if
            // THRESHOLDS[0] exceeds the priority and THRESHOLDS[1] does not, the loop stops with i
            // = 2.
            if (i2 >= PriorityTable.THRESHOLDS[i - 1]) {
                break;
            }
            i++;
        }
        Thread newThread = this.delegate.newThread(new DeferredTask3(runnable, this.priority));
        newThread.setPriority(i);
        return newThread;
    }
}
