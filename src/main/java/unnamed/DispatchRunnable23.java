package unnamed;

import android.text.TextUtils;

import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController;

import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener;
import com.applovin.sdk.AppLovinAd;
import com.pelvalix.translate.google.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.apache.xmlbeans.impl.store.Cursor;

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
            case 0:
                AppLovinAdapterAdViewListener.a((AppLovinAdapterAdViewListener) target, (AppLovinAd) payload);
                return;
            case 1:
                ((LanguageSelectorDialog) target).updateRecentLanguages((List) payload);
                return;
            case 2:
                CredentialProviderCreatePublicKeyCredentialController controller = (CredentialProviderCreatePublicKeyCredentialController) target;
                CreateCredentialError error = (CreateCredentialError) payload;
                CallbackFunction<CreateCredentialResult, CreateCredentialError> callbackFunction = controller.f;
                if (callbackFunction == null) {
                    Assertions.throwUninitialized("callback");
                    throw null;
                }
                callbackFunction.onError(error);
                return;
            case 3:
                Cursor.sb((Cursor) target, (String) payload);
                return;
            case 4:
                InpaintModelManager manager = (InpaintModelManager) target;
                InpaintModelManager.DownloadListener downloadListener = (InpaintModelManager.DownloadListener) payload;
                ModelDownloader.DownloadInfo info = ModelDownloader.fetchDownloadInfo(manager.appContext, "inpaint");
                if (info == null || !info.primary) {
                    downloadInfo = info;
                } else {
                    Throwable primaryError = manager.downloadWithRetry(info.url, 1, downloadListener);
                    if (primaryError == null) {
                        manager.downloading.set(false);
                        return;
                    } else if (manager.cancelled) {
                        manager.downloading.set(false);
                        return;
                    } else {
                        primaryError.getMessage();
                        manager.deleteTempFile();
                        if (info.backupUrl != null && !manager.cancelled) {
                            Throwable backupError = manager.downloadWithRetry(info.backupUrl, 1, downloadListener);
                            if (backupError == null) {
                                manager.downloading.set(false);
                                return;
                            }
                            backupError.getMessage();
                            manager.deleteTempFile();
                        }
                        if (manager.cancelled) {
                            manager.downloading.set(false);
                            return;
                        }
                    }
                }
                Exception lastError = manager.downloadWithRetry("https://huggingface.co/model-owner/aot-inpainting/resolve/main/aot.onnx", 3, downloadListener);
                if (lastError != null) {
                    if (!(downloadInfo == null || manager.cancelled)) {
                        manager.deleteTempFile();
                        lastError = manager.downloadWithRetry(downloadInfo.url, 1, downloadListener);
                        if (lastError == null) {
                            manager.downloading.set(false);
                            return;
                        }
                        manager.deleteTempFile();
                        if (downloadInfo.backupUrl != null && !manager.cancelled) {
                            Throwable fallbackBackupError = manager.downloadWithRetry(downloadInfo.backupUrl, 1, downloadListener);
                            if (fallbackBackupError == null) {
                                manager.downloading.set(false);
                                return;
                            }
                            fallbackBackupError.getMessage();
                            manager.deleteTempFile();
                        }
                    }
                    // Mirror URLs are ';'-separated; blanks, duplicates and the primary URL are skipped
                    String[] mirrorUrls;
                    if (TextUtils.isEmpty("https://hf-mirror.com/model-owner/aot-inpainting/resolve/main/aot.onnx")) {
                        mirrorUrls = new String[0];
                    } else {
                        String[] parts = "https://hf-mirror.com/model-owner/aot-inpainting/resolve/main/aot.onnx".split(";");
                        ArrayList<String> arrayList = new ArrayList<>(parts.length);
                        for (String str : parts) {
                            String trimmed = str == null ? "" : str.trim();
                            if (!TextUtils.isEmpty(trimmed) && !TextUtils.equals(trimmed, "https://huggingface.co/model-owner/aot-inpainting/resolve/main/aot.onnx") && !arrayList.contains(trimmed)) {
                                arrayList.add(trimmed);
                            }
                        }
                        mirrorUrls = arrayList.toArray(new String[0]);
                    }
                    for (String str2 : mirrorUrls) {
                        if (manager.cancelled) {
                            break;
                        } else {
                            manager.deleteTempFile();
                            lastError = manager.downloadWithRetry(str2, 3, downloadListener);
                            if (lastError == null) {
                                manager.downloading.set(false);
                                return;
                            }
                        }
                    }
                    manager.mainHandler.post(new TaskRunnable13(downloadListener, lastError, (byte) 2));
                    manager.downloading.set(false);
                    return;
                }
                manager.downloading.set(false);
                return;
            case 5:
                CallbackFunction callbackFunction2 = (CallbackFunction) target;
                CredentialException credentialException = (CredentialException) payload;
                callbackFunction2.onError(credentialException == null ? new NoProviderDataException("No provider data returned") : credentialException);
                return;
            case 6:
                PresenterTask presenterTask = (PresenterTask) target;
                androidx.camera.core.e cameraResult = (androidx.camera.core.e) payload;
                presenterTask.finish();
                Objects.requireNonNull(null);
                Objects.requireNonNull(cameraResult);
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
