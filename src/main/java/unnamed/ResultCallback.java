/*
 * Relays a history repository callback to the fragment. Both outcomes pass the stored code and a
 * success flag to the result manager. The fragment then shows the outcome the manager returns.
 */
package unnamed;

public final class ResultCallback implements TranslationHistoryRepository.Callback {
   public final ResultManager manager;
   public final int code;
   public final TranslationHistoryFragment fragment;

   public ResultCallback(TranslationHistoryFragment fragment, ResultManager manager, int code) {
      this.manager = manager;
      this.code = code;
      this.fragment = fragment;
   }

   @Override
   public final void onFailure() {
      int code = this.code;
      // A failure reaches the manager the same way a success result of false does.
      Boolean succeeded = Boolean.FALSE;
      ResultManager.Outcome outcome = this.manager.resolve(code, succeeded);
      TranslationHistoryFragment fragment = this.fragment;
      fragment.showClearResult(outcome);
   }

   @Override
   public final void onSuccess(Object result) {
      // The result must be a Boolean; any other type throws ClassCastException.
      Boolean succeeded = (Boolean)result;
      ResultManager.Outcome outcome = this.manager.resolve(this.code, succeeded);
      this.fragment.showClearResult(outcome);
   }
}
