/*
 * Routes callbacks from offline model checks to the object given at construction, and the type
 * that object must have depends on kind. showModelList ignores kind and always treats the target
 * as an OfflineModelManagerFragment, handing the list to its UI thread. onFailure switches on kind
 * to reach a ModelPreloadChecker, a delete callback, a language detector callback, or another
 * instance of this class. A target of the wrong type for its kind fails with ClassCastException
 * when the callback fires, not at construction.
 */
package unnamed;

import com.google.android.gms.tasks.OnFailureListener;
import com.mg.translation.language.LanguageDetector;
import com.mg.translation.offline.ModelPreloadChecker;
import com.mg.translation.offline.OfflineModelManager;
import com.pelvalix.translate.google.module.setting.offline.OfflineModelManagerFragment;

import java.util.ArrayList;
import java.util.HashMap;

// The offline model screen's failure and model-list callbacks (and the language detector's
// failures); "kind" selects which behaviour applies to "target".
public final class OfflineModelCallback implements OnFailureListener, OfflineModelManager.ModelsCheckCallback {
    public final int kind;
    public final Object target;
    public OfflineModelCallback(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public void showModelList(final ArrayList list) {
        final OfflineModelManagerFragment offlineModelManagerFragment = (OfflineModelManagerFragment)this.target;
        final String[] languageCodes = OfflineModelManagerFragment.languageCodes;
        // A fragment that is no longer attached drops the list. This check also keeps
        // requireActivity from being called when there is no activity, which would throw.
        if (!offlineModelManagerFragment.isAdded()) {
            return;
        }
        // The list is handed to a FragmentListRunnable run through runOnUiThread, so the UI work
        // happens on the main thread whichever thread delivers the list.
        offlineModelManagerFragment.requireActivity().runOnUiThread(new FragmentListRunnable(offlineModelManagerFragment, list, 6));
    }
    @Override
    public void onFailure(final Exception ex) {
        // Kinds 10, 11, 20 and 21 have their own handling. Every other kind reports to a
        // ModelPreloadChecker that the model check failed.
        switch (this.kind) {
            default: {
                ex.getMessage();
                ((ModelPreloadChecker)this.target).onModelChecked(false);
                return;
            }
            case 21: {
                ((OfflineModelManager.DeleteCallback)this.target).onFailure();
                return;
            }
            case 20: {
                ex.getMessage();
                ((OfflineModelCallback)this.target).showModelList(new ArrayList());
                return;
            }
            case 11: {
                final LanguageDetector.LanguageDetectionCallback languageDetectionCallback = (LanguageDetector.LanguageDetectionCallback)this.target;
                final HashMap<String, String> languageCodes = LanguageDetector.languageCodes;
                languageDetectionCallback.onFailure(ex.getMessage());
                return;
            }
            case 10: {
                final LanguageDetector.LanguageKeyCallback languageKeyCallback = (LanguageDetector.LanguageKeyCallback)this.target;
                final HashMap<String, String> languageCodes2 = LanguageDetector.languageCodes;
                languageKeyCallback.onFailure(ex.getMessage());
                return;
            }
        }
    }
}
