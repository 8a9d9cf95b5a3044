/*
 * Handles the raw string response of a translation request by pulling the translated text out of
 * the first nested JSON array. The text is stored in the request's tag and reported to the
 * listener with code 2. An empty response, bad JSON, a missing or empty first array, a bad entry,
 * or a listener that throws each lead to translator.retryOrFail instead.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONArray;

public final class ParseCallback implements Consumer {
    public final DefaultGoogleTranslateEngine translator;
    public final ResultListener dispatcher;
    public final NodeState request;

    public ParseCallback(DefaultGoogleTranslateEngine translator, ResultListener dispatcher, NodeState request) {
        this.translator = translator;
        this.dispatcher = dispatcher;
        this.request = request;
    }

    @Override
    public final void accept(Object value) {
        String response = (String) value;
        DefaultGoogleTranslateEngine translator = this.translator;
        Context context = translator.context;
        NodeState request = this.request;
        String sourceText = request.value;
        String translated = null;
        // A null or empty response skips parsing and leaves translated null.
        if (!TextUtils.isEmpty(response)) {
            try {
                // Joins the first element of each entry of the first array; stops if one is not a string.
                JSONArray segments = new JSONArray(response).optJSONArray(0);
                if (segments != null && segments.length() != 0) {
                    StringBuilder builder = new StringBuilder();
                    int i = 0;
                    while (true) {
                        if (i >= segments.length()) {
                            // Reached only after every entry gave a string: [[["Hola","Hello"],["
                            // mundo"," world"]]] joins to "Hola mundo", which is passed with the
                            // source text to TextJoinUtils.replaceTrimmed.
                            translated = TextJoinUtils.replaceTrimmed(sourceText, builder.toString());
                            break;
                        }

                        JSONArray segment = segments.optJSONArray(i);
                        Object part;
                        if (segment == null) {
                            part = null;
                        }
                        else {
                            part = segment.opt(0);
                        }

                        // Breaking here leaves translated null, so one bad entry sends the whole
                        // response to retryOrFail rather than using a partial text.
                        if (!(part instanceof String)) {
                            break;
                        }

                        builder.append((String) part);
                        i++;
                    }
                }
            }
            catch (Exception e) {
            }
        }

        ResultListener dispatcher = this.dispatcher;
        if (translated == null) {
            // Also reached when parsing threw, because the empty catch leaves translated null.
            translator.retryOrFail(context, request, dispatcher);
            return;
        }

        try {
            request.tag = translated;
            dispatcher.onResult(request, 2, false);
        }
        catch (Exception e) {
            // A listener that throws while handling the result also leads to a retry or failure
            // for the same request.
            translator.retryOrFail(context, request, dispatcher);
        }
    }
}
