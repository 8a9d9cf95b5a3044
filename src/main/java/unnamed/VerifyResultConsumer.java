/*
 * Runs when a verification request completes: it passes the storage, the result and the force flag
 * to the manager, then clears the manager's verifying flag.
 */
package unnamed;

import com.pelvalix.translate.google.data.ServerRepository;
import com.pelvalix.translate.google.security.SecureSubscriptionStorage;
import com.pelvalix.translate.google.security.SecureVerifyManager;

import io.reactivex.functions.Consumer;

import java.util.concurrent.atomic.AtomicBoolean;

public final class VerifyResultConsumer implements Consumer {

    public final SecureVerifyManager manager;
    public final SecureSubscriptionStorage storage;
    public final boolean force;

    public VerifyResultConsumer(SecureVerifyManager manager, SecureSubscriptionStorage storage, boolean force) {
        this.manager = manager;
        this.storage = storage;
        this.force = force;
    }

    @Override
    public final void accept(Object result) {
        ServerRepository.ApiResult apiResult = (ServerRepository.ApiResult) result;
        AtomicBoolean verifying = manager.verifying;
        // The flag is cleared in finally, so an exception from handleVerifyResult still leaves
        // verifying false instead of leaving it set.
        try {
            manager.handleVerifyResult(storage, apiResult, force);
        } finally {
            verifying.set(false);
        }
    }
}
