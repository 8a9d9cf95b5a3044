/*
 * Handles a response from the self-hosted provider for a batch of source texts. If every non-blank
 * source has a non-blank translation, the translations are joined with newlines into the result's
 * tag and reported to the listener with code 55. Otherwise it calls retryWithFallback.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import android.text.TextUtils;

import java.util.ArrayList;

public final class TextResultConsumer2 implements Consumer
{
    public final SelfHostedYandexProvider parser;
    public final ArrayList expectedTexts;
    public final NodeState result;
    public final ResultListener callback;

    public TextResultConsumer2(SelfHostedYandexProvider p, ArrayList list, NodeState res, ResultListener cb)
    {
        parser = p; expectedTexts = list; result = res; callback = cb;
    }

    @Override
    public final void accept(Object resp)
    {
        ProviderResponse r = (ProviderResponse)resp;
        ArrayList expected = expectedTexts;
        // The translations are requested to match the number of source texts, so index i in both
        // lists refers to the same text.
        String[] translations = SelfHostedYandexProvider.extractTranslations(r, expected.size());
        NodeState res = result; ResultListener cb = callback;
        if (translations != null)
        {
            int i = 0;
            while (true)
            {
                if (i >= expected.size())
                {
                    // For example, sources ["Hi",""] with translations ["Salut",""] pass the check
                    // and produce the tag "Salut\n".
                    res.tag = TextUtils.join("\n", translations);
                    cb.onResult(res, 55, false);
                    return;
                }
                // A non-blank source with a blank translation means the response is incomplete.
                String src = (String)expected.get(i);
                if (!TextFilter.isBlank(src) && TextFilter.isBlank(translations[i]))
                {
                    // For example, source "Hi" with a blank translation stops the scan and falls
                    // through to the retry path below.
                    break;
                }
                i++;
            }
        }
        // A null array or an incomplete one ends here. The retry flag is true for a quota or
        // unsupported response, or for a response that reports OK.
        boolean retry = SelfHostedYandexProvider.isQuotaOrUnsupported(r) || r != null && r.isOk();
        parser.retryWithFallback(res, cb, retry, r);
    }
}
