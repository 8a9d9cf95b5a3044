/*
 * Re-runs the translation shown by a ProcessTextActivity while the refresh is still current. A
 * cached result is shown at once; otherwise a new request id and key are stored on the activity
 * and either an enhanced or a plain translation starts, with a callback that carries that id and
 * key. If enhancement is chosen but the quota has run out by the second check, an alert is shown
 * and a plain translation starts under a fresh id. The task reads and writes the activity's
 * request counter, active id, key and started flag.
 */
package unnamed;

import android.text.TextUtils;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.text.ProcessTextActivity;

public final class ProcessTextRefreshTask implements Runnable {
    public final ProcessTextActivity activity;
    /**
     * Refresh id this task was posted for, compared with the activity's currentRefreshId.
     */
    public final int requestId;

    public ProcessTextRefreshTask(ProcessTextActivity activity, int requestId) {
        this.activity = activity;
        this.requestId = requestId;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // A newer refresh, or an activity that is finishing or destroyed, makes this run a no-op.
        if (this.requestId != this.activity.currentRefreshId || this.activity.isFinishing() || this.activity.isDestroyed()) {
            return;
        }
        AiEnhanceHelper aiEnhanceHelper = AiEnhanceHelper.getInstance();
        // A hit in the persistent cache is shown without touching the request counter, key or
        // loading state.
        TranslateResult refreshCached = AiEnhanceHelper.fetchFromPersistentCache(this.activity, this.activity.sourceText, this.activity.sourceLanguage, this.activity.targetLanguage);
        if (refreshCached != null) {
            this.activity.showResult(refreshCached);
            return;
        }
        // Enhancement is chosen when the credits service is ready or the helper reports quota left
        // for this activity.
        boolean useAi = CreditsHelper.isServiceReady() || aiEnhanceHelper.hasQuota(this.activity);
        String refreshedText = this.activity.buildRequestKey(useAi);
        // The key depends on useAi, so a started request with the same key is not repeated, while
        // switching between enhanced and plain changes the key and lets a new request start.
        if (this.activity.requestStarted && TextUtils.equals(this.activity.requestKey, refreshedText)) {
            return;
        }
        // Each request takes the next counter value as its id; counter 7 gives id 8, stored as
        // both requestCounter and activeRequestId.
        long refreshId = this.activity.requestCounter + 1;
        this.activity.requestCounter = refreshId;
        this.activity.activeRequestId = refreshId;
        this.activity.requestKey = refreshedText;
        this.activity.requestStarted = true;
        this.activity.showLoading();
        if (useAi) {
            AiEnhanceHelper enhanceHelper = AiEnhanceHelper.getInstance();
            // The cache and the quota are checked again after the loading state is shown, so a
            // result cached in between is still used.
            TranslateResult cachedResult = AiEnhanceHelper.fetchFromPersistentCache(this.activity, this.activity.sourceText, this.activity.sourceLanguage, this.activity.targetLanguage);
            if (cachedResult != null) {
                this.activity.showResult(cachedResult);
                return;
            }
            if (CreditsHelper.isServiceReady() || enhanceHelper.hasQuota(this.activity)) {
                String sourceText = this.activity.sourceText;
                String sourceLanguage = this.activity.sourceLanguage;
                String targetLanguage = this.activity.targetLanguage;
                ProcessTextCallback callback = new ProcessTextCallback(this.activity, refreshId, refreshedText);
                // A third cache hit goes to the callback rather than straight to the activity, so
                // it follows the same path as a fresh result with this id and key.
                TranslateResult persistedResult = AiEnhanceHelper.fetchFromPersistentCache(this.activity, sourceText, sourceLanguage, targetLanguage);
                if (persistedResult != null) {
                    callback.onResult(persistedResult);
                    return;
                }
                // Only the request text is normalized; the cache lookups above use the raw source
                // text.
                AiEnhanceHelper.requestEnhancement(this.activity, TextNormalizer.normalize(sourceText), sourceLanguage, targetLanguage, null, true, callback);
                return;
            }
            // The quota ran out between the two checks; only a request that still matches this id
            // and key goes on to react.
            if (this.activity.isActiveRequest(refreshId, refreshedText)) {
                if (!this.activity.isFinishing() && !this.activity.isDestroyed()) {
                    // Integer 10 is passed as the format argument of the limit message, and the
                    // dialog is skipped if the activity is closing.
                    DialogHelper.showAlertDialogWithCallback(this.activity, this.activity.getString(R.string.credits_op_ai_enhance), this.activity.getString(R.string.ai_enhance_daily_limit_reached, Integer.valueOf(10)), this.activity.getString(R.string.ai_enhance_go_vip), this.activity.getString(R.string.cancel), new DialogActionHandler(this.activity, (byte) 1), null);
                }
                // Without quota, fall back to a plain translation
                if (this.activity.isActiveRequest(refreshId, refreshedText)) {
                    // A key built for plain mode and the next counter value replace the enhanced
                    // request, so the activity's active id and key now name the plain request.
                    String refreshedText2 = this.activity.buildRequestKey(false);
                    long refreshId2 = this.activity.requestCounter + 1;
                    this.activity.requestCounter = refreshId2;
                    this.activity.activeRequestId = refreshId2;
                    this.activity.requestKey = refreshedText2;
                    this.activity.requestStarted = true;
                    this.activity.showLoading();
                    TranslationManager.getInstance(this.activity).translateText(this.activity.sourceText, this.activity.sourceLanguage, this.activity.targetLanguage, false, new TranslateCallback(this.activity, refreshId2, refreshedText2));
                    return;
                }
                return;
            }
            return;
        }
        // Plain path, taken when enhancement was not chosen at the start.
        TranslationManager.getInstance(this.activity).translateText(this.activity.sourceText, this.activity.sourceLanguage, this.activity.targetLanguage, false, new TranslateCallback(this.activity, refreshId, refreshedText));
    }
}
