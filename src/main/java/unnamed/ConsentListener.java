/*
 * One listener class serves three unrelated callbacks, and what its two Object fields hold depends
 * on which callback fires. Consent results use a Context and an image-load listener, the dialog
 * click uses an ImageEditorFragment and a Runnable, and the failure path uses a sign-in controller
 * and a CancellationSignal. Each method casts the fields to the types it needs, so an instance
 * built for one path throws ClassCastException if used on another.
 */
package unnamed;

import com.pelvalix.translate.google.ad.RewardedAdManager;

import android.content.Context;
import android.os.CancellationSignal;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController;

import com.google.android.gms.tasks.OnFailureListener;
import com.pelvalix.translate.google.R;

public final class ConsentListener implements OnFailureListener, UnifiedDialog.OnClickListener {
    public final Object owner;
    public final Object callback;

    public ConsentListener(Object owner, Object callback) {
        this.owner = owner;
        this.callback = callback;
    }

    public void onConsentChanged(DialogResult.Outcome result) {
        Context context = (Context) this.owner;
        DialogResult.ImageLoadListener callback = (DialogResult.ImageLoadListener) this.callback;
        // Ordinal 0 stores consent as granted and ordinal 1 as refused, and both then call
        // onResult. Any other outcome only calls onDismissed and leaves the stored consent
        // unchanged.
        int ordinal = result.ordinal();
        if (ordinal == 0) {
            ErrorReporter.setConsent(context, true);
            callback.onResult();
        } else if (ordinal != 1) {
            callback.onDismissed();
        } else {
            ErrorReporter.setConsent(context, false);
            callback.onResult();
        }
    }

    @Override
    public final void onClick(UnifiedDialog dialog) {
        ImageEditorFragment frag = (ImageEditorFragment) this.owner;
        Runnable runnable = (Runnable) this.callback;
        // The dialog is dismissed first, even when the fragment is detached and nothing else
        // follows.
        dialog.dismiss();
        if (frag.isAdded() && frag.getActivity() != null) {
            PremiumCallback cb = new PremiumCallback(frag, runnable);
            RewardedAdManager currentManager = RewardedAdManager.getInstance();
            if (currentManager.isAdReady()) {
                currentManager.show(frag.requireActivity(), cb);
                return;
            }
            // No ad ready yet: show a wait dialog with a 15 second timeout while one loads
            frag.showWaitDialog(false, frag.getString(R.string.ad_loading));
            frag.helper = new DispatchRunnable17(frag, (byte) 8);
            frag.mainHandler.postDelayed(frag.helper, 15000L);
            currentManager.load(frag.requireContext(), new AdRequestListener(frag, cb));
        }
    }

    @Override
    public final void onFailure(Exception exception) {
        CredentialProviderGetSignInIntentController controller = (CredentialProviderGetSignInIntentController) this.owner;
        CancellationSignal cancellationSignal = (CancellationSignal) this.callback;
        // The no-credentials reason is the default. It becomes the interrupted reason only for a
        // StatusException whose code is in the interrupted set.
        String reason = "GET_NO_CREDENTIALS";
        if (exception instanceof StatusException) {
            if (ErrorCodes.interruptedStatusCodes.contains(((StatusException) exception).status.statusCode)) {
                reason = "GET_INTERRUPTED";
            }
        }
        CredentialException credentialException = ErrorCodes.Companion.createException(reason, "During get sign-in intent, failure response from one tap: " + exception.getMessage());
        boolean cancelled = CredentialProviderPlayServicesImpl.a.a(cancellationSignal);
        // The error is passed to the controller's executor only when the check on the cancellation
        // signal returns false.
        if (!cancelled) {
            controller.f().execute(new TaskRunnable2(controller, credentialException, (byte) 3));
        }
    }
}
