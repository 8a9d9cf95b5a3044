/*
 * Delivers one translation result to the process-text activity, after checking that the activity
 * is still alive and that the result belongs to its current request. A successful immediate result
 * fills the translation, transliteration and dictionary views and may copy the text to the
 * clipboard. A deferred success is handed to showDeferredResult. A failure may show a toast and,
 * if the request is still current, starts a new translation request with a fresh id and key.
 */
package unnamed;

import com.mg.base.BaseUtils;

import android.text.TextUtils;
import android.widget.Toast;

import com.pelvalix.translate.google.module.text.ProcessTextActivity;

import java.util.List;

public final class ProcessTextUpdateTask implements Runnable {
   public final ProcessTextActivity activity;
   public final long requestId;
   public final String sourceText;
   public final TranslateResult result;

   public ProcessTextUpdateTask(ProcessTextActivity activity, long requestId, String sourceText, TranslateResult result) {
      this.activity = activity;
      this.requestId = requestId;
      this.sourceText = sourceText;
      this.result = result;
   }

   public void run() {
      int instanceCount = ProcessTextActivity.instanceCount;
      ProcessTextActivity activity = this.activity;
      // Activities that are finishing or destroyed are skipped, so no views are touched after
      // teardown.
      if (!activity.isFinishing()) {
         if (!activity.isDestroyed()) {
            long requestId = this.requestId;
            String sourceText = this.sourceText;
            // Stale results, whose id or text no longer matches, are dropped without any UI
            // change.
            if (activity.isCurrentRequest(requestId, sourceText)) {
               TranslateResult result = this.result;
               if (result.success) {
                  // A deferred result returns before the loading state is cleared, so translating
                  // stays set.
                  if (result.deferred) {
                     activity.showDeferredResult(result);
                     return;
                  }

                  // Marks the current request as finished so it is no longer pending.
                  if (activity.isCurrentRequest(requestId, sourceText)) {
                     activity.translating = false;
                     activity.pendingRequestKey = null;
                  }

                  // 8 is View.GONE. The 0 used below is View.VISIBLE.
                  activity.binding.loadingLayout.setVisibility(8);
                  activity.translatedText = result.translatedText;
                  // The text is trimmed only when present. A null translation is set on the view
                  // as null.
                  if (activity.translatedText != null) {
                     activity.translatedText = activity.translatedText.trim();
                  }

                  activity.binding.translationText.setText(activity.translatedText);
                  if (!TextUtils.isEmpty(result.transliteration)) {
                     activity.binding.transliterationLayout.setVisibility(0);
                     activity.binding.transliterationText.setText(result.transliteration);
                  }

                  // Entries are joined one per line, each after a fixed prefix. A null or empty
                  // list leaves the dictionary layout untouched.
                  if (result.dictionaryEntries != null && !result.dictionaryEntries.isEmpty()) {
                     activity.binding.dictionaryLayout.setVisibility(0);
                     StringBuilder builder = new StringBuilder();

                     for(int index = 0; index < result.dictionaryEntries.size(); ++index) {
                        if (index > 0) {
                           builder.append("\n");
                        }

                        builder.append("");
                        builder.append((String)result.dictionaryEntries.get(index));
                     }

                     activity.binding.dictionaryText.setText(builder.toString());
                  }

                  activity.onTranslationShown();
                  // Copies only when isAutoCopyTranslate allows it and the trimmed translation is
                  // not empty.
                  if (BaseUtils.isAutoCopyTranslate(activity) && !TextUtils.isEmpty(activity.translatedText)) {
                     BaseUtils.copyToClipboard(activity, activity.translatedText);
                  }
               } else {
                  if (!result.success) {
                     int errorCode = result.errorCode;
                     // Only error codes 8201 and 4032 show a long toast with the message. Other
                     // failures go straight to the new request.
                     if (errorCode == 8201 || errorCode == 4032) {
                        Toast.makeText(activity, result.message, 1).show();
                     }
                  }

                  // requestCounter is bumped and the new value becomes current, so any reply still
                  // carrying the old id fails isCurrentRequest. For example, a counter of 4
                  // becomes 5, and the callback is built with id 5 and the new key.
                  if (activity.isCurrentRequest(requestId, sourceText)) {
                     String requestKey = activity.createRequestKey(false);
                     long nextId = activity.requestCounter + 1L;
                     activity.requestCounter = nextId;
                     activity.currentRequestId = nextId;
                     activity.pendingRequestKey = requestKey;
                     activity.translating = true;
                     activity.showLoading();
                     TranslationManager.getInstance(activity).translateText(activity.inputText, activity.sourceLanguage, activity.targetLanguage, false, new TranslateCallback(activity, nextId, requestKey));
                  }
               }

            }
         }
      }
   }
}
