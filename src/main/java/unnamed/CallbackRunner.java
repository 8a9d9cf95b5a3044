/*
 * Runnable that delivers a stored GetCredentialResponse to a CredentialManagerCallback when run,
 * so the result can be handed over on whatever executor runs it. Both branches of the type switch
 * end in the same onResult call with the same response; type 0 first reads a static field of the
 * restore-credential controller.
 */
package unnamed;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.GetCredentialResponse;
import androidx.credentials.playservices.controllers.blockstore.getrestorecredential.CredentialProviderGetRestoreCredentialController;

public final class CallbackRunner
implements Runnable {
      public final int type;
      public final CredentialManagerCallback callback;
      public final GetCredentialResponse response;

      @Override
      public final void run() {
         switch (this.type) {
            case 0: {
               int n = CredentialProviderGetRestoreCredentialController.h;
               this.callback.onResult(this.response);
               return;
            }
         }
         this.callback.onResult(this.response);
      }

      public CallbackRunner(CredentialManagerCallback callback, GetCredentialResponse response, int type) {
         this.type = type;
         this.callback = callback;
         this.response = response;
      }
   }
