/*
 * A Runnable that starts an offline translation model download through the given Translator and
 * reports the outcome through two callback objects. On success it calls a CredentialCallbackRouter
 * of kind 4; on failure it calls an OcrTranslateCallback of kind 2 that receives the attempt count
 * plus one. Both listeners get the same manager, translator, language codes and DownloadCallback,
 * so any further attempt numbering is carried by the failure callback, not by this task.
 */
package unnamed;

import com.google.mlkit.common.model.DownloadConditions;
import com.google.mlkit.nl.translate.Translator;
import com.mg.translation.offline.OfflineModelManager;

public final class ModelDownloadTask implements Runnable {
    public final int attempt;
    public final OfflineModelManager.DownloadCallback callback;
    public final OfflineModelManager manager;
    public final String sourceCode;
    public final String targetCode;
    public final Translator translator;

    public ModelDownloadTask(OfflineModelManager offlineModelManager, Translator translator, String sourceCode, String targetCode, int attempt, OfflineModelManager.DownloadCallback downloadCallback) {
        this.manager = offlineModelManager;
        this.translator = translator;
        this.sourceCode = sourceCode;
        this.targetCode = targetCode;
        this.attempt = attempt;
        this.callback = downloadCallback;
    }

    @Override
    public final void run() {
        // The count is advanced before the download starts. For example, a task built with attempt
        // 0 hands 1 to the failure listener.
        int nextAttempt = this.attempt + 1;
        // The conditions are built fresh on each run using only the builder's defaults.
        DownloadConditions conditions = new DownloadConditions.Builder().build();
        Translator translator = this.translator;
        OfflineModelManager offlineModelManager = this.manager;
        String sourceCode = this.sourceCode;
        String targetCode = this.targetCode;
        OfflineModelManager.DownloadCallback downloadCallback = this.callback;
        // The listeners are attached to the Task returned by downloadModelIfNeeded, so run returns
        // at once and the outcome arrives later through them.
        translator.downloadModelIfNeeded(conditions).addOnSuccessListener(new CredentialCallbackRouter(offlineModelManager, sourceCode, targetCode, translator, downloadCallback, 4)).addOnFailureListener(new OcrTranslateCallback(offlineModelManager, nextAttempt, downloadCallback, translator, sourceCode, targetCode, 2));
    }
}
