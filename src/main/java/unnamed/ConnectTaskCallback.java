/*
 * Starts a service connection for a request while holding the owner's lock. It first records a
 * task source in the owner's pendingTasks and registers a completion listener on that task, then
 * bumps the owner's connection counter and calls startConnection.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ConnectTaskCallback extends TaskCallback {
    public final TaskCompletionSource taskSource;
    public final ConnectionRequest connectionRequest;
    public final ServiceConnectionManager owner;

    public ConnectTaskCallback(
            ServiceConnectionManager owner,
            TaskCompletionSource taskSource,
            TaskCompletionSource taskSource2,
            ConnectionRequest connectionRequest
    ) {
        // The first source goes to the parent TaskCallback. The second is the one that is tracked
        // and listened to in runConnect.
        super(taskSource);
        this.taskSource = taskSource2;
        this.connectionRequest = connectionRequest;
        this.owner = owner;
    }

    @Override
    public final void runConnect() {
        ServiceConnectionManager owner = this.owner;

        synchronized (owner.lock) {
            ServiceConnectionManager ownerInner = this.owner;
            TaskCompletionSource taskSource = this.taskSource;

            // The task is added before its listener is attached, and both happen under the owner's
            // lock.
            ownerInner.pendingTasks.add(taskSource);
            taskSource.getTask()
                    .addOnCompleteListener(
                            new ContextSupplierAndTaskCleaner(ownerInner, taskSource)
                    );

            // getAndIncrement returns the old count, so the log fires when one or more connections
            // were already counted. startConnection runs in either case.
            if (this.owner.connectionCount.getAndIncrement() > 0) {
                this.owner.logger.log("Already connected to the service.");
            }

            ServiceConnectionManager.startConnection(this.owner, this.connectionRequest);
        }
    }
}
