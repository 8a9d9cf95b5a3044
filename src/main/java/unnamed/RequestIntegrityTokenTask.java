/*
 * Remote task that asks the integrity service for a token over the manager's bound connection.
 * execute sends a bundle built from the nonce bytes and the project number, along with a callback
 * that completes resultNodeBounds. onError maps bind failures to an IntegrityException before
 * passing them to the base task.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class RequestIntegrityTokenTask extends RemoteTask {
    public final byte[] uploadMediaRequest;
    public final Long cloudProjectNumber;
    public final TaskCompletionSource resultNodeBounds;
    public final AutoIntegrityTokenRequest request;
    public final IntegrityTokenManager feasibleNavigationEdgesProvider;

    public RequestIntegrityTokenTask(IntegrityTokenManager integrityTokenManager, TaskCompletionSource taskCompletionSource, byte[] nonce, Long projectNumber, TaskCompletionSource resultSource, AutoIntegrityTokenRequest autoIntegrityTokenRequest) {
        // The base task gets its own completion source; results and remote call failures are set
        // on resultNodeBounds instead.
        super(taskCompletionSource);
        this.uploadMediaRequest = nonce;
        this.cloudProjectNumber = projectNumber;
        this.resultNodeBounds = resultSource;
        this.request = autoIntegrityTokenRequest;
        this.feasibleNavigationEdgesProvider = integrityTokenManager;
    }

    @Override // unnamed.RemoteTask
    public final void onError(Exception exc) {
        if (exc instanceof BindServiceException) {
            // A bind failure becomes IntegrityException code -9 with the original as cause; other
            // errors pass through unchanged.
            super.onError(new IntegrityException(-9, exc));
        } else {
            super.onError(exc);
        }
    }

    @Override // unnamed.RemoteTask
    public final void execute() {
        TaskCompletionSource taskCompletionSource = this.resultNodeBounds;
        IntegrityTokenManager integrityTokenManager = this.feasibleNavigationEdgesProvider;
        try {
            integrityTokenManager.connection.service.requestIntegrityToken(IntegrityTokenManager.buildRequestBundle(integrityTokenManager, this.uploadMediaRequest, this.cloudProjectNumber), new IntegrityTokenCallback(integrityTokenManager, taskCompletionSource));
        } catch (RemoteException e) {
            PlayCoreLogger logger = integrityTokenManager.logger;
            Object[] args = {this.request};
            // Priority 6 is Log.ERROR, so the request is logged only when the PlayCore tag allows
            // error output.
            if (Log.isLoggable("PlayCore", 6)) {
                PlayCoreLogger.log(logger.tag, "requestIntegrityToken(%s)", args);
            }
            // trySetException leaves an already completed source untouched rather than throwing.
            taskCompletionSource.trySetException(new IntegrityException(-100, e));
        }
    }
}
