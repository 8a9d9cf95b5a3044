package unnamed;

import com.mg.translation.erasure.InpaintModelManager;


import java.util.List;

public final class DispatchRunnable23 implements Runnable {
    public final byte kind;
    public final Object target;
    public final Object payload;
    public DispatchRunnable23(Object target, Object payload, byte i) {
        this.kind = i;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void run() {
        ModelDownloader.DownloadInfo downloadInfo = null;
        switch (kind) {
            case 4:
                ((InpaintModelManager) target).runDownload((InpaintModelManager.DownloadListener) payload);
                return;
            case 5:
                CallbackFunction callbackFunction2 = (CallbackFunction) target;
                CredentialException credentialException = (CredentialException) payload;
                callbackFunction2.onError(credentialException == null ? new NoProviderDataException("No provider data returned") : credentialException);
                return;
            case 7:
                ScopeHolder first = (ScopeHolder) target;
                ScopeHolder second = (ScopeHolder) payload;
                ScopeUtils.cancel((ScopeHandle) first.scope);
                ScopeUtils.cancel((ScopeHandle) second.scope);
                return;
        }
    }
}
