package unnamed;

import android.webkit.WebView;

import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController;

import com.pelvalix.translate.google.view.FoldAwareScrollView;

import java.lang.ref.WeakReference;

public final class DispatchRunnable28 implements Runnable {
    public final byte kind;
    public final Object target;
    public final Object argument;

    public DispatchRunnable28(Object target, Object argument, byte kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte kind = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 0:
                CredentialProviderGetSignInIntentController credentialProviderGetSignInIntentController = (CredentialProviderGetSignInIntentController) target;
                SignInResult result = (SignInResult) argument;
                credentialProviderGetSignInIntentController.e().b(result);
                return;
            case 1:
                FoldAwareScrollView foldAwareScrollView = (FoldAwareScrollView) target;
                TabletLayoutHelper tabletLayoutHelper = (TabletLayoutHelper) argument;
                if (foldAwareScrollView.foldObserver != null && tabletLayoutHelper.columnsWrapper != null) {
                    tabletLayoutHelper.foldedState = Boolean.FALSE;
                    tabletLayoutHelper.setTabletMode(false);
                    foldAwareScrollView.post(new ScrollViewTask(foldAwareScrollView, (byte) 4));
                    return;
                }
                return;
            case 2:
                com.applovin.impl.n8.b((com.applovin.impl.n8) target, (WeakReference) argument);
                return;
            default:
                com.vungle.ads.internal.ui.x.b((com.vungle.ads.internal.ui.x) target, (WebView) argument);
                return;
        }
    }
}
