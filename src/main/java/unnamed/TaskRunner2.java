package unnamed;

import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController;

import com.vungle.ads.internal.ConfigManager;

import java.util.List;
import java.util.Map;

/**
 * Carries two untyped arguments. Kind decides what types they are cast to, and a mismatch throws
 * ClassCastException when run.
 */
public final class TaskRunner2 implements Runnable {
    public final byte kind;
    public final Object first;
    public final Object second;

    public TaskRunner2(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                LanguageSelectorDialog languageSelectorDialog = (LanguageSelectorDialog) this.first;
                List languages = (List) this.second;
                // pendingUpdate is cleared even when adapter is null. In that case the languages
                // are dropped.
                languageSelectorDialog.pendingUpdate = null;
                PlanAdapterBase planAdapterBase = languageSelectorDialog.adapter;
                if (planAdapterBase != null) {
                    planAdapterBase.setItems(languages);
                }
                return;
            }
            case 1:
                ConfigManager.a((Map) this.first, (com.vungle.ads.internal.downloader.u) this.second);
                return;
            case 2: {
                CredentialProviderGetSignInIntentController controller =
                        (CredentialProviderGetSignInIntentController) this.first;
                CredentialOutcome outcome = (CredentialOutcome) this.second;
                controller.e().b(outcome);
                return;
            }
            case 3:
                androidx.camera.core.f.h((androidx.camera.core.f) this.first, (ImageAvailability.Listener) this.second);
                return;
            case 4: {
                CancellableScheduler scheduler = (CancellableScheduler) this.first;
                CancellableScheduler.Entry entry = (CancellableScheduler.Entry) this.second;
                // The cancelled flag is read under the scheduler lock. The runnable runs after the
                // lock is released, so a cancel arriving after the check does not stop it.
                synchronized (scheduler) {
                    if (entry.cancelled) {
                        return;
                    }
                }
                entry.runnable.run();
                return;
            }
            // Covers kind 5 and any other unlisted value.
            default:
                com.applovin.impl.y1.m((com.applovin.impl.y1) this.first, (String) this.second);
                return;
        }
    }
}
