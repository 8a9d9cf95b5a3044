/*
 * Handles a translation response emitted by an Rx stream. A usable result has code 0 and non-null
 * translations; its text is stored on the node and reported to the listener. Anything else,
 * including a null response, passes the node and listener to the engine's retryOrFail.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import com.mg.translation.translate.vo.PlusTranslateResult;

public final class ResponseHandler implements Consumer {
   public final WebSitePlusTranslateEngine provider;
   public final NodeState node;
   public final ResultListener listener;
   
   public ResponseHandler(final WebSitePlusTranslateEngine provider, final NodeState node, final ResultListener listener) {
      this.provider = provider;
      this.node = node;
      this.listener = listener;
   }

   @Override
   public final void accept(Object obj) {
      final PlusTranslateResult response = (PlusTranslateResult) obj;
      final NodeState nodeState = this.node;
      final ResultListener resultListener = this.listener;
      if (response != null && response.getCode() == 0 && response.getTranslations() != null) {
         nodeState.tag = response.getTranslations().getTranslation();
         resultListener.onResult(nodeState, 32, false);
         // Returning here keeps the success path from also reaching the retry below.
         return;
      }
      final WebSitePlusTranslateEngine languageListProvider2 = this.provider;
      languageListProvider2.retryOrFail(languageListProvider2.context, nodeState, resultListener);
   }
}
