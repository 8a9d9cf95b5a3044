/*
 * Receives connection events for a sign-in client and routes them. A successful connection calls
 * back into failureHandler.signIn with this object, and a failed one goes to
 * connectionListener.onSignInFailed. A suspension is looked up by apiKey in the listener's manager
 * and is either turned into a sign-in failure or forwarded. The constructor stores the app
 * Context, the looper Handler, the client config with its required scopes, and the shared default
 * builder. The two listener fields are assigned later and must be set before any event arrives.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import com.google.android.gms.common.ConnectionResult;

import java.util.Set;

public final class SignInCallbacks extends SignInCallbacksStub implements ApiClientBase.ConnectionListener, ApiClientBase.ConnectionFailedListener {
   /**
    * Every instance copies this shared builder into clientHelper in the constructor.
    */
   public static final ClientBuilder defaultClock = SignInClients.CLIENT_BUILDER;
   /**
    * Not set by the constructor; onConnected dereferences it, so it must be assigned before the
    * client connects or that call throws NullPointerException.
    */
   public SignInSession failureHandler;
   /**
    * Not set by the constructor; onConnectionFailed and onConnectionSuspended both dereference it,
    * so it must be assigned before those events arrive.
    */
   public SignInConnectionListener connectionListener;
   public final Context clientSettings;
   public final Handler clock;
   public final ClientConfig handler;
   public final Set context;
   public final ClientBuilder clientHelper;

   public SignInCallbacks(Context appContext, LooperHandler looperHandler, ClientConfig config) {
      super("com.google.android.gms.signin.internal.ISignInCallbacks");
      this.clientSettings = appContext;
      this.clock = looperHandler;
      this.handler = config;
      // The Set in the field named context is the config's requiredScopes taken as is.
      this.context = config.requiredScopes;
      this.clientHelper = defaultClock;
   }

   @Override
   public final void onConnected() {
      this.failureHandler.signIn(this);
   }

   @Override
   public final void onConnectionFailed(ConnectionResult result) {
      this.connectionListener.onSignInFailed(result);
   }

   @Override
   public final void onConnectionSuspended(int cause) {
      SignInConnectionListener listener = this.connectionListener;
      // Finds the target registered under this listener's apiKey in its manager's client map; when
      // no entry exists, the suspension is dropped silently.
      ActionTarget target = (ActionTarget)listener.manager.clients.get(listener.apiKey);
      if (target != null) {
         // A target that still needs sign-in treats the suspension as a failed connection instead
         // of a suspension.
         if (target.signInRequired) {
            // 17: sign-in failed
            target.failConnection(new ConnectionResult(17, null, null));
         } else {
            target.onConnectionSuspended(cause);
         }
      }
   }
}
