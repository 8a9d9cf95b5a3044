package unnamed;

import com.mg.translation.erasure.InpaintModelManager;

import com.pelvalix.translate.google.R;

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
            case 1:
                ((LanguageSelectorDialog) target).updateRecentLanguages((List) payload);
                return;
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
            default:
                InpaintJob job = (InpaintJob) target;
                InpaintCallback holder = (InpaintCallback) payload;
                if (!job.cancelled.get()) {
                    ImageEditorFragment imageEditorFragment = (ImageEditorFragment) holder.fragment;
                    if (imageEditorFragment.isAdded()) {
                        imageEditorFragment.hideWaitDialog();
                        imageEditorFragment.pendingRefresh = true;
                        imageEditorFragment.showToast(R.string.editor_inpaint_failed);
                        imageEditorFragment.refreshPreview();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
