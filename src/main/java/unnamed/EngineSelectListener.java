package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.mlkit.nl.translate.TranslateRemoteModel;
import com.mg.translation.offline.OfflineModelManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * Success listener selected by kind. Kind 21: the translation models found on the device; their
 * language codes become the stored downloaded set of the OfflineModelManager (first) and go to the
 * screen's model-list callback (second).
 */
public final class EngineSelectListener implements OnSuccessListener {
    public final Object first;
    public final Object second;
    public final int kind;

    public EngineSelectListener(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final void onSuccess(Object result) {
        OfflineModelManager manager = (OfflineModelManager) this.first;
        OfflineModelManager.ModelsCheckCallback callback = (OfflineModelManager.ModelsCheckCallback) this.second;
        HashSet<String> codes = new HashSet<>();
        for (TranslateRemoteModel model : (Set<TranslateRemoteModel>) result) {
            codes.add(model.getLanguage());
        }
        manager.preferences.edit().putStringSet("downloaded_models", codes).apply();
        callback.showModelList(new ArrayList<>(codes));
    }
}
