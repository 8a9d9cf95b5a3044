/*
 * A single DbFunction whose kind byte picks one of three handlers, with target cast to a different
 * type in each. A mismatched pair of kind and target fails with ClassCastException. Every branch
 * returns Unit.INSTANCE.
 */
package unnamed;

import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController;

import java.util.concurrent.CancellationException;

public final class DispatchingCallback implements DbFunction {
    public final byte kind;
    public final Object target;

    public DispatchingCallback(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        Object obj2 = this.target;
        switch (b) {
            // Kind 0 maps a completion Throwable onto a config callback: null means success, a
            // CancellationException means cancel, and anything else is a failure.
            case 0:
                Config.ConfigCallback configCallback = (Config.ConfigCallback) obj2;
                Throwable th = (Throwable) obj;
                if (th != null) {
                    if (th instanceof CancellationException) {
                        configCallback.cancel();
                    } else {
                        configCallback.fail(th);
                    }
                } else {
                    configCallback.complete(null);
                }
                return Unit.INSTANCE;
            case 1:
                CreateDigitalCredentialController createDigitalCredentialController = (CreateDigitalCredentialController) obj2;
                CredentialOutcome outcome = (CredentialOutcome) obj;
                // Kind 1 does not handle the outcome here. It passes the outcome in a
                // DispatchRunnable tagged 2 to the executor returned by the controller's e().
                createDigitalCredentialController.e().execute(new DispatchRunnable(createDigitalCredentialController, outcome, (byte) 2));
                return Unit.INSTANCE;
            // Any kind other than 0 or 1 lands here, wrapping the payload in an envelope and
            // offering it to the forwarder's target queue.
            default:
                PayloadForwarder forwarder = (PayloadForwarder) obj2;
                Payload payload = (Payload) obj;
                PayloadTarget payloadTarget = forwarder.target;
                payloadTarget.queue.offer(new PayloadEnvelope(payload));
                return Unit.INSTANCE;
        }
    }
}
