/*
 * Starts a preload when the preload button is pressed. It shows a toast, then checks for each of
 * the first four OfflineModelManager.PRELOAD_LANGUAGES whether that model is already on the
 * device. Each check gets its own ModelPreloadChecker. All of the checkers share the success and
 * failure counters, the remaining-check counter and the PreloadResultCallback, whose downloadedSet
 * starts empty and collects the codes that start loading.
 */
package com.pelvalix.translate.google.module.setting.offline;

import android.view.View;
import android.widget.Toast;

import com.google.mlkit.nl.translate.TranslateRemoteModel;
import com.mg.translation.offline.ModelPreloadChecker;
import com.mg.translation.offline.OfflineModelManager;
import com.pelvalix.translate.google.R;

import java.util.HashSet;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.OfflineModelCallback;
import unnamed.SwitchingCallbackAdapter;

public final class PreloadClickListener implements View.OnClickListener {
    public final OfflineModelManagerFragment fragment;

    public PreloadClickListener(OfflineModelManagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        String[] languageCodes = OfflineModelManagerFragment.languageCodes;
        Toast.makeText(fragment.requireContext(), R.string.offline_preloading_models, Toast.LENGTH_SHORT).show();
        HashSet downloadedSet = new HashSet();
        OfflineModelManager offlineModelManager = fragment.modelManager;
        OfflineModelManagerFragment.PreloadResultCallback callback = new OfflineModelManagerFragment.PreloadResultCallback(fragment, downloadedSet);
        AtomicInteger successCount = new AtomicInteger(0);
        AtomicInteger failureCount = new AtomicInteger(0);
        // Starts at 4 to match the loop below, which reads indices 0 to 3, so PRELOAD_LANGUAGES
        // must hold at least four entries.
        AtomicInteger remainingChecks = new AtomicInteger(4);
        for (int i = 0; i < 4; i++) {
            String[] preloadLanguages = OfflineModelManager.PRELOAD_LANGUAGES;
            String languageCode = preloadLanguages[i];
            ModelPreloadChecker checker = new ModelPreloadChecker(callback, offlineModelManager, languageCode, successCount, failureCount, remainingChecks, preloadLanguages);
            String mlKitLangCode = OfflineModelManager.normalizeLanguageCode(languageCode);
            // A code with no ML Kit mapping is reported to its checker as false at once, without
            // querying the model store.
            if (mlKitLangCode == null) {
                checker.onModelChecked(false);
            } else {
                TranslateRemoteModel model = new TranslateRemoteModel.Builder(mlKitLangCode).build();
                // isModelDownloaded runs asynchronously, so the four checks may finish in any
                // order.
                offlineModelManager.remoteModelManager.isModelDownloaded(model)
                        .addOnSuccessListener(new SwitchingCallbackAdapter(offlineModelManager, 15, languageCode, checker))
                        .addOnFailureListener(new OfflineModelCallback(checker, 22));
            }
        }
    }
}
