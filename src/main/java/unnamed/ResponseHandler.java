package unnamed;

import io.reactivex.functions.Consumer;

public final class ResponseHandler implements Consumer {
   public final LanguageListProvider2 provider;
   public final NodeState node;
   public final ResultListener listener;
   
   public ResponseHandler(final LanguageListProvider2 provider, final NodeState node, final ResultListener listener) {
      this.provider = provider;
      this.node = node;
      this.listener = listener;
   }

   @Override
   public final void accept(Object obj) {
      final LanguageListResponse response = (LanguageListResponse) obj;
      final NodeState nodeState = this.node;
      final ResultListener resultListener = this.listener;
      if (response != null && response.getStatusCode() == 0 && response.getPayload() != null) {
         nodeState.result = response.getPayload().getResult();
         resultListener.onResult(nodeState, 32, false);
         return;
      }
      final LanguageListProvider2 languageListProvider2 = this.provider;
      languageListProvider2.load(languageListProvider2.context, nodeState, resultListener);
   }
}
