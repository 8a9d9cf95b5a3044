/*
 * Binder-style callback stub that names its remote interface through the descriptor string passed
 * to the superclass and keeps a TaskCompletionSource whose Task reports the restore-credential
 * response.
 */
package unnamed;

import com.google.android.gms.auth.blockstore.restorecredential.GetRestoreCredentialResponse;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class GetRestoreCredentialCallback extends CredentialResponseStub
{
  /**
   * The Task owned by this source is what the caller waits on for the response.
   */
  public final TaskCompletionSource<GetRestoreCredentialResponse> mTaskCompletionSource;
  public GetRestoreCredentialCallback(TaskCompletionSource<GetRestoreCredentialResponse> taskSource)
  {
    super("com.google.android.gms.auth.blockstore.restorecredential.internal.IGetRestoreCredentialCallback");
    mTaskCompletionSource = taskSource;
  }
}
