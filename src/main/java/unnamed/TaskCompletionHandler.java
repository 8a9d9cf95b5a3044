/*
 * Completion callback for a task: an ErrorCodeException2 with code 3 launches a retry job in the
 * owner's scope, while any other outcome settles the pending completion.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class TaskCompletionHandler implements Callback2
{
  public final CompletionOwner context;
  public final TaskResultHolder holder;
  public final CompletionOwner.PendingState pendingState;
  public final ScopeHolder scopeHolder;
  public TaskCompletionHandler(CompletionOwner context, TaskResultHolder holder, CompletionOwner.PendingState pendingState, ScopeHolder scopeHolder)
  {
    this.context = context;
    this.holder = holder;
    this.pendingState = pendingState;
    this.scopeHolder = scopeHolder;
  }
  
  @Override
  public final Object invoke(Object arg9)
  {
    Throwable t = (Throwable)arg9;
    CompletionOwner.PendingState pendingState = this.pendingState;
    boolean errorCodeException = t instanceof ErrorCodeException2;
    // A null argument fails both tests and settles the completion as success.
    if (errorCodeException && (((ErrorCodeException2)t).code == 3))
    {
      CompletionOwner owner = this.context;
      // On the retry path the completion is left untouched; the job gets the same pending state so
      // it can settle it later.
      EditConfigViewModel3 retryJob = new EditConfigViewModel3(owner, this.scopeHolder, pendingState, null);
      CoroutineLauncher.launch(owner.context.scope, null, null, retryJob, 3);
    }
    else
    {
      CompletionSource completion = pendingState.completion;
      TaskResultHolder taskResultHolder1 = this.holder;
      // Throws if the holder is null before the completion is touched.
      taskResultHolder1.getClass();
      if (t != null)
      {
        // Cancellation is forwarded as cancel rather than as a failure.
        if (t instanceof CancellationException) {
          completion.cancel((CancellationException)t);
        } else {
          completion.fail(t);
        }
      }
      else {
        // Success completes with the holder's value.
        completion.complete(taskResultHolder1.value());
      }
    }
    return VoidResult.INSTANCE;
  }
}
