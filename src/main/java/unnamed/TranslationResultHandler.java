/*
 * Handles one ProviderResponse for a NodeState. The texts reach the TextSplitter only when the
 * response is non-null and ok and has exactly one text per tag; otherwise split receives null. A
 * non-null split result is stored in the target's tag and reported with code 54, and a null one
 * goes to owner.handleError.
 */
package unnamed;

public final class TranslationResultHandler implements ValueConsumer {
    public final TranslationOwner owner;
    public final TextSplitter resolver;
    public final NodeState target;
    public final ResultListener sink;

    public TranslationResultHandler(TranslationOwner owner, TextSplitter resolver, NodeState target, ResultListener sink) {
        this.owner = owner;
        this.resolver = resolver;
        this.target = target;
        this.sink = sink;
    }

    @Override
    public final void accept(Object response) {
        ProviderResponse providerChainResponse = (ProviderResponse) response;
        TextSplitter tagSetList = this.resolver;
        int size = tagSetList.tags.size();
        String str = tagSetList.split(providerChainResponse != null && providerChainResponse.isOk() && providerChainResponse.getTexts() != null && providerChainResponse.getTexts().length == size ? providerChainResponse.getTexts() : null);
        NodeState translateChainResult = this.target;
        ResultListener OnChainResultListener = this.sink;
        if (str == null) {
            // 语言不受支持，或响应成功但结果无法拆分
            boolean definiteFailure = providerChainResponse != null && "PROVIDER".equals(providerChainResponse.getFailureOrigin()) && "LANGUAGE_UNSUPPORTED".equals(providerChainResponse.getFailureClass())
                    || providerChainResponse != null && providerChainResponse.isOk();
            this.owner.handleError(translateChainResult, OnChainResultListener, definiteFailure, providerChainResponse);
            return;
        }
        translateChainResult.tag = str;
        OnChainResultListener.onResult(translateChainResult, 54, false);
    }
}
