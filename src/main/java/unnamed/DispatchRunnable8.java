/*
 * A Runnable that stores two objects and an opcode, and on run casts them by opcode and makes one
 * call. Opcode 0 hands a SignInCallback to the sign-in controller. Opcode 1 delivers a Surface to
 * a Consumer, wrapped in a SurfaceResult. Any other opcode passes the first object and a Throwable
 * to a static helper.
 */
package unnamed;

import android.view.Surface;

import androidx.core.util.Consumer;
import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController;

public final class DispatchRunnable8 implements Runnable {
    public final byte opCode;
    public final Object first;
    public final Object second;

    /**
     * The arguments are (first, second, opcode). In every branch first is the receiver and second
     * the argument, and wrong types fail with a ClassCastException only when run executes.
     */
    public DispatchRunnable8(Object obj, Object obj2, byte b) {
        this.opCode = b;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        byte b = this.opCode;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (b) {
            case 0:
                CredentialProviderBeginSignInController credentialProviderBeginSignInController = (CredentialProviderBeginSignInController) obj2;
                SignInCallback signInCallback = (SignInCallback) obj;
                credentialProviderBeginSignInController.e().b(signInCallback);
                return;
            case 1:
                Consumer consumer = (Consumer) obj2;
                Surface surface = (Surface) obj;
                consumer.accept(new SurfaceResult(2, surface));
                return;
            default:
                com.vungle.ads.internal.load.k.a((com.vungle.ads.internal.load.l) obj2, (Throwable) obj);
                return;
        }
    }
}
