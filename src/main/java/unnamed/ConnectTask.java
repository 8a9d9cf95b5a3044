/*
 * Registers a pending task with a shared service client and then connects, all under the client's
 * lock. The callback's task is added to pendingTasks and gets a PendingTaskCleaner on completion;
 * connectionCount is incremented, and a count already above zero only adds a log line before
 * connect is called with the request.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ConnectTask extends ServiceTask {
    public final TaskCompletionSource callback;
    public final RequestIntegrityTokenTask request;
    public final ServiceClient client;

    public ConnectTask(ServiceClient serviceClient, TaskCompletionSource taskCompletionSource, TaskCompletionSource callback, RequestIntegrityTokenTask request) {
        super(taskCompletionSource);
        this.callback = callback;
        this.request = request;
        this.client = serviceClient;
    }

    @Override
    public final void execute() {
        // Holding client.lock makes the pendingTasks update, the count change and the connect call
        // one step with respect to other code that takes the same lock.
        synchronized (this.client.lock) {
            ServiceClient serviceClient = this.client;
            TaskCompletionSource taskCompletionSource = this.callback;
            serviceClient.pendingTasks.add(taskCompletionSource);
            taskCompletionSource.getTask().addOnCompleteListener(new PendingTaskCleaner(serviceClient, taskCompletionSource));
            if (this.client.connectionCount.getAndIncrement() > 0) {
                this.client.logger.log("Already connected to the service.");
            }
            ServiceClient.connect(this.client, this.request);
        }
    }
}
