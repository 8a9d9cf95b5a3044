/*
 * Runs when the wrapped task succeeds. It records two model names as downloaded on the manager,
 * closes the translator, and then notifies the download callback. The five collaborators are
 * stored as plain Objects and cast only inside onSuccess, so a wrong wiring is not caught at
 * construction but fails at the first success.
 */
package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.mlkit.nl.translate.Translator;
import com.mg.translation.offline.OfflineModelManager;

/**
 * Success listener of an offline model download. The casts throw ClassCastException when the
 * fields do not fit that role.
 */
public final class CredentialCallbackRouter
implements OnSuccessListener {
    public final int mode;
    public final Object target;
    public final Object payload;
    public final Object callback;
    public final Object executor;
    public final Object signal;

    public CredentialCallbackRouter(Object object, Object payload, Object callback, Object executor, Object signal, int mode) {
        this.mode = mode;
        this.target = object;
        this.payload = payload;
        this.callback = callback;
        this.executor = executor;
        this.signal = signal;
    }

    public final void onSuccess(Object object) {
        OfflineModelManager offlineModelManager = (OfflineModelManager)this.target;
        String string2 = (String)this.payload;
        String string3 = (String)this.callback;
        Translator translator = (Translator)this.executor;
        OfflineModelManager.DownloadCallback downloadCallback = (OfflineModelManager.DownloadCallback)this.signal;
        // The task result is cast to Void, so a non-null result of any other type throws here,
        // before any name is recorded.
        Void void_ = (Void)object;
        // Both names are recorded before the translator is closed and the callback fires, so by
        // the time the callback runs they are already marked as downloaded.
        offlineModelManager.addDownloadedModel(string2);
        offlineModelManager.addDownloadedModel(string3);
        translator.close();
        downloadCallback.onSuccess();
    }
}
