/*
 * RxJava consumer that parses a JSON translation response into a ChainedResult. Empty text or any
 * parse error marks the state cancelled and calls the engine's retryOrFail. Otherwise it builds
 * parallel source and translation lists, one entry per sentence, and passes them to
 * BatchResponseMatcher. A zero result also leads to retryOrFail; any other result reports the
 * state to the callback.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;

import org.json.JSONArray;

public final class SuggestionParser implements Consumer {
    public final DefaultGoogleTranslateEngine loader;
    public final ChainedResult state;
    public final ResultListener callback;

    @Override
    public final void accept(Object obj) {
        String text = (String) obj;
        DefaultGoogleTranslateEngine service = this.loader;
        Context context = service.context;
        // Covers both null and "" input.
        if (TextUtils.isEmpty(text)) {
            this.state.markCancelled();
            service.retryOrFail(context, this.state, this.callback);
            return;
        }
        try {
            // Element 0 of the outer array must itself be an array; if it is not, the cast throws
            // and the catch block below handles it.
            JSONArray sentences = (JSONArray) new JSONArray(text).get(0);
            int length = sentences.length();
            // markCancelled runs on every path through this method, including the success path,
            // before any result is reported.
            this.state.markCancelled();
            ArrayList sources = new ArrayList(length);
            ArrayList translations = new ArrayList(length);
            for (int i = 0; i < length; i++) {
                JSONArray sentence = sentences.optJSONArray(i);
                // A missing sentence or a null entry adds null, which keeps both lists the same
                // length and aligned by index.
                if (sentence == null || sentence.isNull(1)) {
                    text = null;
                } else {
                    // Example: the sentence ["Hola","Hello"] adds "Hello" to sources and "Hola" to
                    // translations.
                    text = sentence.optString(1, null);
                }
                sources.add(text);
                if (sentence == null || sentence.isNull(0)) {
                    text = null;
                } else {
                    text = sentence.optString(0, null);
                }
                translations.add(text);
            }
            // A zero result from alignTranslations is treated the same way as an empty response.
            if (BatchResponseMatcher.alignTranslations(this.state, sources, translations) == 0) {
                service.retryOrFail(context, this.state, this.callback);
            } else {
                this.callback.onResult(this.state, 2, true);
            }
        } catch (Exception e) {
            this.state.markCancelled();
            service.retryOrFail(context, this.state, this.callback);
        }
    }

    public SuggestionParser(DefaultGoogleTranslateEngine service, ChainedResult result, ResultListener listener) {
        this.loader = service;
        this.state = result;
        this.callback = listener;
    }
}
