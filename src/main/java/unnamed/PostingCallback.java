/*
 * On a text-to-speech error, posts a DismissDialogTask built from this callback with kind 0 to the
 * TranslationView. Every other callback keeps the parent's behaviour.
 */
package unnamed;

import com.mg.translation.tts.TtsCallback;

public final class PostingCallback extends TtsCallback.SimpleSpeakCallback {
   public final TranslationView handler;

   public PostingCallback(TranslationView handler) {
      this.handler = handler;
   }

   @Override
   public final void onError(int event, String msg, String detail) {
      DismissDialogTask task = new DismissDialogTask(this, (byte)0);
      this.handler.post(task);
   }
}
