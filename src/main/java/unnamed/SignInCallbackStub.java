/*
 * Sign-in callback stub registered under the interface descriptor string passed to its superclass;
 * it keeps only the given TaskCompletionSource.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class SignInCallbackStub extends SignInResultStub {
  public final TaskCompletionSource completionSource;

  public SignInCallbackStub(IdentitySignInClient client, TaskCompletionSource taskCompletionSource) {
    super("com.google.android.gms.auth.api.identity.internal.IBeginSignInCallback");
    this.completionSource = taskCompletionSource;
  }
}
