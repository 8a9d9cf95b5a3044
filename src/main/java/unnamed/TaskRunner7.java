/*
 * A Runnable whose type byte, fixed at construction, selects one of four jobs for its two stored
 * objects. Type 0 reports an InterruptedException to a download callback, and type 1 passes a
 * pending result's value to a sign-in controller's callback. Type 2 forces a highest-priority
 * upload through a request throttler's transport and then counts down a latch. Any other type
 * hands a new SurfaceResult built from the surface to a consumer.
 */
package unnamed;

import android.view.Surface;

import androidx.core.util.Consumer;
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController;

import java.util.concurrent.CountDownLatch;

public final class TaskRunner7 implements Runnable {

    public final byte type;
    public final Object first;
    public final Object second;

    public TaskRunner7(Object obj, Object obj2, byte b) {
        this.type = b;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        byte b = this.type;
        // In each case first is the receiver and second is the argument.
        Object obj = this.second;
        Object obj2 = this.first;
        switch (b) {
            case 0:
                ((BubbleModelDownloader.DownloadCallback) obj2).onFailure((InterruptedException) obj);
                break;
            case 1:
                CredentialProviderGetSignInIntentController credentialProviderGetSignInIntentController = (CredentialProviderGetSignInIntentController) obj2;
                ((CallbackFunction) credentialProviderGetSignInIntentController.e()).call(((PendingResult) obj).value);
                break;
            case 2:
                RequestThrottler requestThrottler = (RequestThrottler) obj2;
                // The latch is counted down once per run of this case, after the send attempt.
                CountDownLatch countDownLatch = (CountDownLatch) obj;
                try {
                    EventTransport<ReportEvent> transport = requestThrottler.dispatcher;
                    SendPriority priority = SendPriority.HIGHEST;
                    // Only a TransportSchedulerImpl can be given a priority; any other transport
                    // is logged and nothing is uploaded.
                    if (transport instanceof TransportSchedulerImpl) {
                        Payload payloadD = ((TransportSchedulerImpl) transport).context.withPriority(priority);
                        RuntimeRegistry.getInstance().uploader.upload(payloadD, 1);
                    } else {
                        LogUtil.log("ForcedSender", "Expected instance of `TransportImpl`, got `%s`.", transport);
                    }
                } catch (Exception e) {
                    // Failures are ignored; the latch is released either way.
                }
                countDownLatch.countDown();
                break;
            default:
                ((Consumer) obj2).accept(new SurfaceResult(3, (Surface) obj));
                break;
        }
    }
}
