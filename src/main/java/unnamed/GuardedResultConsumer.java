/*
 * Receives an ApiRepository result from an RxJava stream. It passes the result to
 * SyncManager.handleResult together with the store, flag and caller package captured at
 * construction, then clears the manager's inProgress flag.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import java.util.concurrent.atomic.AtomicBoolean;

public final class GuardedResultConsumer implements Consumer {

    public final SyncManager syncManager;
    public final SecureSubStore store;
    public final boolean flag;
    public final String callerPkg;

    public GuardedResultConsumer(SyncManager syncManager, SecureSubStore secureSubStore, boolean z, String str) {
        this.syncManager = syncManager;
        this.store = secureSubStore;
        this.flag = z;
        this.callerPkg = str;
    }

    @Override
    public final void accept(Object obj) {
        SecureSubStore secureSubStore = this.store;
        boolean z = this.flag;
        String callerPkg = this.callerPkg;
        ApiRepository.Result result = (ApiRepository.Result) obj;
        SyncManager syncManager = this.syncManager;
        // The flag is read before the call so that the finally block below can reset it.
        AtomicBoolean atomicBoolean = syncManager.inProgress;
        try {
            syncManager.handleResult(secureSubStore, result, z, callerPkg);
        } finally {
            // Because this runs in finally, a thrown exception from handleResult does not leave
            // inProgress set to true.
            atomicBoolean.set(false);
        }
    }
}
