/*
 * Adapts Android's UtteranceProgressListener callbacks onto a SystemTtsProvider. Start, done and
 * error events are forwarded to the provider's own handlers, with error messages that include the
 * code when one is given. Stop events are handled here. Unless the utterance is stale, the
 * provider's callback is told, and then the provider returns to READY with its callback and
 * pending utterance cleared.
 */
package unnamed;

import android.speech.tts.UtteranceProgressListener;

public final class TtsProgressListener extends UtteranceProgressListener {
   public final SystemTtsProvider controller;

   public TtsProgressListener(SystemTtsProvider controller) {
      this.controller = controller;
   }

   @Override
   public final void onDone(String utteranceId) {
      this.controller.onUtteranceDone(utteranceId);
   }

   @Override
   public final void onError(String utteranceId) {
      // This overload receives no error code, so -1 is passed and the message carries no code
      // suffix.
      this.controller.onUtteranceError(-1, utteranceId, "TTS playback error");
   }

   @Override
   public final void onError(String utteranceId, int errorCode) {
      this.controller.onUtteranceError(errorCode, utteranceId, "TTS playback error: " + errorCode);
   }

   @Override
   public final void onStart(String utteranceId) {
      this.controller.onUtteranceStart(utteranceId);
   }

   @Override
   public final void onStop(String utteranceId, boolean interrupted) {
      // When isStale reports the id, the stop is ignored and the provider's state is left
      // untouched.
      if (!this.controller.isStale(utteranceId)) {
         if (this.controller.callback != null) {
            this.controller.callback.onStopped(utteranceId, interrupted);
         }

         SystemTtsProvider provider = this.controller;
         // The reset comes after notifying the callback, because clearing callback first would
         // lose that notification.
         provider.state = ProviderType.Status.READY;
         provider.callback = null;
         provider.pendingUtterance = null;
      }
   }
}
