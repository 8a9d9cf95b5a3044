/*
 * Collects the outcome of an OCR callback into single-slot arrays and a list that are shared with
 * a thread waiting on the lock object.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListResultCollector implements OcrCallback {
    /**
     * All of the state below is written while holding this lock, and the waiter is expected to
     * check done[0] under the same lock.
     */
    public final Object lock;
    public final ArrayList results;
    /**
     * Each array needs at least one slot, because only index 0 is written.
     */
    public final boolean[] done;
    public final int[] errorCodes;
    public final String[] errorMessages;

    public ListResultCollector(Object lock, ArrayList results, boolean[] done, int[] errorCodes, String[] errorMessages) {
        this.lock = lock;
        this.results = results;
        this.done = done;
        this.errorCodes = errorCodes;
        this.errorMessages = errorMessages;
    }

    @Override // unnamed.OcrCallback
    public final void onResult(List list) {
        ArrayList collected = this.results;
        synchronized (this.lock) {
            // A null list still completes the wait, just with nothing added.
            if (list != null) {
                collected.addAll(list);
            }
            this.done[0] = true;
            // notifyAll wakes every thread blocked in wait on the lock, so each waiter rechecks
            // done[0].
            this.lock.notifyAll();
        }
    }

    @Override // unnamed.OcrCallback
    public final void onProgress(String progress) {
    }

    /**
     * A failure records the code and message in slot 0 and sets the same done flag; the results
     * list is left untouched.
     */
    @Override // unnamed.OcrCallback
    public final void onFail(int code, String error) {
        synchronized (this.lock) {
            this.errorCodes[0] = code;
            this.errorMessages[0] = error;
            this.done[0] = true;
            this.lock.notifyAll();
        }
    }
}
