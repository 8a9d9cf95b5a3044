/*
 * Launches the sign-in flow for a PendingIntent by starting HiddenActivity from the controller's
 * context with the intent attached as an extra. The flow is skipped if the cancellation-signal
 * check returns true.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.CancellationSignal;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.credentials.playservices.controllers.identityauth.HiddenActivity;
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController;

public final class SignInIntentCallback implements DbFunction {
  public final CancellationSignal cancellationSignal;

  public final CredentialProviderGetSignInIntentController controller;

  public SignInIntentCallback(CancellationSignal cancellationSignal, CredentialProviderGetSignInIntentController controller) {
    this.cancellationSignal = cancellationSignal;
    this.controller = controller;
  }

  @Override
  public Object invoke(Object obj) {
    PendingIntent pendingIntent = (PendingIntent) obj;
    CredentialProviderGetSignInIntentController controller = this.controller;
    Context applicationContext = controller.e;
    // Calling getClass on the argument fails at once if it is null, before any intent is built.
    pendingIntent.getClass();
    CredentialProviderPlayServicesImpl.Companion.getClass();
    CancellationSignal cancellationSignal = this.cancellationSignal;
    // The first check skips the launch entirely when it returns true.
    if (CredentialProviderPlayServicesImpl.a.a(cancellationSignal)) {
      return Unit.INSTANCE;
    }
    Intent intent = new Intent(applicationContext, HiddenActivity.class);
    // Tags the intent as SIGN_IN_INTENT, using the controller's i value.
    HiddenIntentHelper.configure(controller.i, intent, "SIGN_IN_INTENT");
    intent.putExtra("EXTRA_FLOW_PENDING_INTENT", pendingIntent);
    try {
      // The start may throw; any exception is caught instead of reaching the caller.
      applicationContext.startActivity(intent);
    } catch (Exception unused) {
      CredentialProviderPlayServicesImpl.Companion.getClass();
      // The signal is checked again, because it can be cancelled between launch and failure. Only
      // an uncancelled failure posts DispatchRunnable kind 5 to the controller's executor.
      if (!CredentialProviderPlayServicesImpl.a.a(cancellationSignal)) {
        controller.f().execute(new DispatchRunnable(controller, (byte) 5));
      }
    }
    // Unit.INSTANCE is returned on every path, including cancellation and failure.
    return Unit.INSTANCE;
  }
}
