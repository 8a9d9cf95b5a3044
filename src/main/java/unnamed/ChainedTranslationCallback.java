/*
 * Parses the engine's chat answer and requires exactly one entry per item. It then writes the
 * entries into the result by position before reporting it.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * The batch answer of ZhipuFlashTranslateEngine: the first choice holds a JSON object keyed by the
 * item positions ("0", "1", ...), as buildTranslationPayload asked for. Every item is set on the
 * result before onResult; a missing, truncated or unreadable answer goes to retryOrFail.
 */
public final class ChainedTranslationCallback implements Consumer {
    public final ZhipuFlashTranslateEngine engine;
    public final ChainedResult result;
    public final ResultListener listener;
    public final List items;

    public ChainedTranslationCallback(ZhipuFlashTranslateEngine engine, ChainedResult result, ResultListener listener, List list) {
        this.engine = engine;
        this.result = result;
        this.listener = listener;
        this.items = list;
    }

    @Override
    public final void accept(Object value) {
        ChatCompletion completion = (ChatCompletion) value;
        ChatMessage message = ZhipuFlashTranslateEngine.firstResultMessage(completion);
        // An empty or truncated first choice retries without markCancelled, unlike the later
        // failures.
        if (message == null || TextUtils.isEmpty(message.getContent()) || completion.hasTruncatedChoice()) {
            engine.retryOrFail(engine.context, result, listener);
            return;
        }
        JsonObject answer;
        try {
            // Content that is not JSON, or not a JSON object, throws here and is handled like a
            // missing answer.
            answer = GsonHolder.GSON.fromJson(message.getContent(), JsonObject.class);
        } catch (RuntimeException e) {
            answer = null;
        }
        // With 3 items the answer needs exactly 3 keys. Keys "0", "1" and "5" pass this check but
        // fail at "2" in the loop below.
        if (answer == null || answer.size() != items.size()) {
            result.markCancelled();
            engine.retryOrFail(engine.context, result, listener);
            return;
        }
        for (int i = 0; i < items.size(); i++) {
            JsonElement text = answer.get(String.valueOf(i));
            // A missing or non-primitive entry stops the loop. Messages already set on earlier
            // items stay on the result, which is marked cancelled.
            if (text == null || !text.isJsonPrimitive()) {
                result.markCancelled();
                engine.retryOrFail(engine.context, result, listener);
                return;
            }
            result.setMessage(i, text.getAsString());
        }
        // 46 is this engine's result code, as 16 and 45 are in ChainedSuccessCallback.
        listener.onResult(result, 46, true);
    }
}
