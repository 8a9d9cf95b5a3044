/*
 * Reacts only to speech errors, posting to the activity's UI thread a runnable built with this
 * callback and code 5. Other callbacks keep the inherited behavior.
 */
package unnamed;

import com.mg.translation.tts.TtsCallback;

import com.pelvalix.translate.google.module.text.ProcessTextActivity;

// 回调时在UI线程执行后续处理
public final class ProcessTextCallback extends TtsCallback.SimpleSpeakCallback {
   public final ProcessTextActivity activity;

   public ProcessTextCallback(ProcessTextActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onError(int code, String condition, String errorMessage) {
      activity.runOnUiThread(new ProcessTextRunnable(this, (byte) 5));
   }
}
