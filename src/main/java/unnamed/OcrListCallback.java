/*
 * Receives per-line translation results and writes them into a result object before notifying the
 * listener. A null list, or one whose size differs from the requested items, sends the engine to
 * its retry-or-fail path; a size mismatch also marks the result cancelled. Otherwise each line's
 * first candidate, or an empty string, becomes message i, and the listener receives the result
 * with 34 and true.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import android.content.Context;

import java.util.List;

public final class OcrListCallback implements Consumer {
    public final RapidMultiTranslateEngine engine;
    public final ChainedResult view;
    public final ResultListener callback;
    public final List items;

    public OcrListCallback(RapidMultiTranslateEngine engine, ChainedResult view, ResultListener listener, List list) {
        this.engine = engine;
        this.view = view;
        this.callback = listener;
        this.items = list;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        List list = (List) obj;
        Context context = this.engine.context;
        ChainedResult result = this.view;
        ResultListener listener = this.callback;
        if (list == null) {
            this.engine.retryOrFail(context, result, listener);
            return;
        }
        int size = list.size();
        if (size != this.items.size()) {
            result.markCancelled();
            this.engine.retryOrFail(context, result, listener);
            return;
        }
        // Example: three items with results [[a], [], null] set the messages to a, empty and
        // empty.
        for (int i = 0; i < size; i++) {
            List lineResult = (List) list.get(i);
            String text = "";
            if (lineResult != null && !lineResult.isEmpty()) {
                text = (String) lineResult.get(0);
            }
            result.setMessage(i, text);
        }
        listener.onResult(result, 34, true);
    }
}
