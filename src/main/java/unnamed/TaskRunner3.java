/*
 * Runnable that carries one payload and a type byte set by its creator, and run casts the payload
 * according to the type. Type 2 reports a refused inpaint-model download to a listener, 3 calls
 * onDone on a ToggleListener, and 5 stops a list of executors. Other type values do nothing, and
 * any throwable, checked ones included, leaves run unchanged.
 */
package unnamed;

import com.mg.translation.erasure.InpaintModelManager;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class TaskRunner3 implements Runnable {
    public final byte type;
    public final Object payload;

    public TaskRunner3(Object payload, byte type) {
        this.type = type;
        this.payload = payload;
    }

    // Runs one of several deferred actions, selected by type.
    @Override
    public final void run() {
        try {
            byte type = this.type;
            Object payload = this.payload;
            switch (type) {
                // The payload must match the type; a mismatch throws ClassCastException, which is
                // rethrown as is.
                case 2:
                    ((InpaintModelManager.DownloadListener) payload).onFailure(new IllegalStateException("Another inpaint model download is in progress"));
                    return;
                case 3:
                    ((ToggleListener) payload).onDone();
                    return;
                case 5:
                    // All executors receive shutdownNow before any waiting starts, so they stop in
                    // parallel. Each wait is capped at one second, so three stuck executors add at
                    // most about three seconds.
                    ArrayList executors = (ArrayList) payload;
                    int size = executors.size();
                    int i = 0;
                    while (i < size) {
                        Object executor = executors.get(i);
                        i++;
                        ((ExecutorService) executor).shutdownNow();
                    }
                    int size2 = executors.size();
                    int j = 0;
                    while (j < size2) {
                        Object executor = executors.get(j);
                        j++;
                        ((ExecutorService) executor).awaitTermination(1L, TimeUnit.SECONDS);
                    }
                    return;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked ones such as InterruptedException included, unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
