/*
 * Runs a Consumer on its input at most once per shared started flag, with timing and event
 * reporting around it. It first checks that status is still ServiceLocator.instance, falling back
 * through runWithCallbackError if not. It then checks that the owning engine is open, reporting a
 * cancelled event if it is closed. Around the action it installs a fresh thread-local
 * response-message array and clears the thread-local callback error, so the action sees neither of
 * the caller's values. Failures are logged, recorded as invalid_response and sent to the fallback;
 * every path past the closed check ends with exactly one event report.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import java.util.concurrent.atomic.AtomicBoolean;

public final class TimedRunnable implements Runnable {
   public final TranslationEngineBase owner;
   public final long callbackId;
   public final Consumer action;
   public final Object input;
   public final AtomicBoolean started;
   public final ServiceLocator status;
   public final Runnable fallback;
   public final long startNanos;

   public TimedRunnable(TranslationEngineBase owner, AtomicBoolean started, ServiceLocator status,
                 long callbackId, Runnable fallback, long deadlineNanos, long unusedNanos, Consumer action, Object input) {
      this.owner = owner;
      this.started = started;
      this.status = status;
      this.callbackId = callbackId;
      this.fallback = fallback;
      // The deadlineNanos argument is kept as startNanos, the base from which both elapsed times
      // are measured.
      this.startNanos = deadlineNanos;
      this.action = action;
      this.input = input;
   }

   @Override
   public void run() {
      // Only the first run to flip the shared flag proceeds; repeated runs, or runs racing with
      // any other holder of the same flag, return at once.
      if (!started.compareAndSet(false, true)) return;
      // When status is no longer the current ServiceLocator.instance, the action is skipped and
      // the fallback runs through runWithCallbackError with a null error.
      if (status != ServiceLocator.instance) {
         TranslationEngineBase.runWithCallbackError(callbackId, null, fallback);
         return;
      }
      if (owner.closed.get()) {
         long elapsed = NetworkTaskUtils.elapsedMillis(startNanos);
         NetworkTaskUtils.reportEvent(owner.getRowCount(), elapsed, 0, "cancelled");
         return;
      }
      // Measured before the action runs, so the reported time covers the wait from startNanos
      // until execution begins, not the action itself.
      long elapsedMs = NetworkTaskUtils.elapsedMillis(startNanos);
      String[] responseMessage = NetworkTaskUtils.responseMessage.get();
      // The caller's array is held in responseMessage and handed back to swapResponseMessage at
      // the end; that call's result becomes the event's message.
      NetworkTaskUtils.responseMessage.set(new String[1]);
      try {
         // The action runs without the caller's pending callback error, which is restored afterwards
         Throwable previousCallbackError = TranslationEngineBase.callbackError.get();
         TranslationEngineBase.callbackError.remove();
         try {
            action.accept(input);
         } finally {
            // With no earlier error, the slot is left however the action left it.
            if (previousCallbackError != null) {
               TranslationEngineBase.callbackError.set(previousCallbackError);
            }
         }
      } catch (Exception error) {
         NetworkTaskUtils.recordResponseMessage("invalid_response");
         ThrowableUtils.logError(owner.getRowCount(), error);
         TranslationEngineBase.runWithCallbackError(callbackId, error, fallback);
      } finally {
         NetworkTaskUtils.reportEvent(owner.getRowCount(), elapsedMs, 0, NetworkTaskUtils.swapResponseMessage(responseMessage));
      }
   }
}
