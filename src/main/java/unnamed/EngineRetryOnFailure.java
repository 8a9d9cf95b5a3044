package unnamed;

/**
 * The failure step an engine hands to scheduleAttempt: the request goes on to retryOrFail with the
 * engine's own context. Kinds 0 (chained request) and 1 are GoogleClientTranslateEngine's, 3 is
 * DefaultGoogleTranslateEngine's, 4 MyMemoryTranslateEngine's, 5 RapidMultiTranslateEngine's, 6
 * WebSitePlusTranslateEngine's; any other kind is PlusTranslateEngine's. Kind 7 is SelfHostedGoogleTranslator's,
 * whose failed call takes its common failure path (a whole-text failure is reported first).
 * Kind 8 is BaiduTranslator's, 9 QwenTranslationProvider's.
 */
public final class EngineRetryOnFailure implements Runnable {
    public final byte kind;
    public final TranslationEngineBase engine;
    public final NodeState request;
    public final ResultListener listener;

    public EngineRetryOnFailure(TranslationEngineBase engine, NodeState request, ResultListener listener, byte kind) {
        this.kind = kind;
        this.engine = engine;
        this.request = request;
        this.listener = listener;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
            case 1:
                GoogleClientTranslateEngine translator = (GoogleClientTranslateEngine) engine;
                translator.retryOrFail(translator.context, request, listener);
                return;
            case 3:
                DefaultGoogleTranslateEngine google = (DefaultGoogleTranslateEngine) engine;
                google.retryOrFail(google.context, request, listener);
                return;
            case 4:
                MyMemoryTranslateEngine memory = (MyMemoryTranslateEngine) engine;
                memory.retryOrFail(memory.context, request, listener);
                return;
            case 5:
                RapidMultiTranslateEngine multi = (RapidMultiTranslateEngine) engine;
                multi.retryOrFail(multi.context, request, listener);
                return;
            case 6:
                WebSitePlusTranslateEngine website = (WebSitePlusTranslateEngine) engine;
                website.retryOrFail(website.context, request, listener);
                return;
            case 7:
                SelfHostedGoogleTranslator selfHosted = (SelfHostedGoogleTranslator) engine;
                selfHosted.translateWithFallback(request, listener, false, null);
                return;
            case 8:
                BaiduTranslator baidu = (BaiduTranslator) engine;
                baidu.retryOrFail(baidu.context, request, listener);
                return;
            case 9:
                QwenTranslationProvider qwen = (QwenTranslationProvider) engine;
                qwen.retryOrFail(qwen.context, request, listener);
                return;
            default:
                PlusTranslateEngine parser = (PlusTranslateEngine) engine;
                parser.retryOrFail(parser.context, request, listener);
                return;
        }
    }
}
