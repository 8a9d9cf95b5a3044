package unnamed;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * The answer to a chained request of several texts, translation i set as message i: BaiduTranslator's
 * (one trans_result line per text, code 16; an error code goes to its handleError) and
 * QwenTranslationProvider's (a chat answer holding the indexed JSON object it was sent, code 45).
 * A count that differs from the texts sent goes to retryOrFail.
 */
public final class ChainedSuccessCallback implements Consumer {
    public final BaiduTranslator baidu;
    public final QwenTranslationProvider qwen;
    public final ChainedResult request;
    public final ResultListener listener;
    public final List items;

    public ChainedSuccessCallback(BaiduTranslator baidu, ChainedResult request, ResultListener listener) {
        this.baidu = baidu;
        this.qwen = null;
        this.request = request;
        this.listener = listener;
        this.items = request.getItems();
    }

    public ChainedSuccessCallback(QwenTranslationProvider qwen, ChainedResult request, ResultListener listener, List items) {
        this.baidu = null;
        this.qwen = qwen;
        this.request = request;
        this.listener = listener;
        this.items = items;
    }

    @Override
    public void accept(Object value) {
        if (qwen != null) {
            acceptChat((ChatCompletion) value);
            return;
        }
        BaiduTranslateResponse<List<TranslationItem>> response = (BaiduTranslateResponse<List<TranslationItem>>) value;
        List<TranslationItem> lines = response == null || response.getErrorCode() != 0 ? null : response.getData();
        if (lines == null || lines.isEmpty()) {
            baidu.handleError(response, request, listener);
            return;
        }
        if (lines.size() != items.size()) {
            request.markCancelled();
            baidu.retryOrFail(baidu.context, request, listener);
            return;
        }
        for (int i = 0; i < lines.size(); i++) {
            request.setMessage(i, lines.get(i).getDst());
        }
        listener.onResult(request, 16, true);
    }

    /** The chat answer's content is the JSON object of index -> translation. */
    public final void acceptChat(ChatCompletion completion) {
        String content = completion == null || completion.getCode() != 0 || completion.getChoices() == null
                || completion.getChoices().isEmpty() || completion.getChoices().get(0) == null
                || completion.getChoices().get(0).getMessage() == null || completion.hasTruncatedChoice()
                ? null : completion.getChoices().get(0).getMessage().getContent();
        JsonObject translations = null;
        if (!TextUtils.isEmpty(content)) {
            try {
                JsonElement element = JsonParser.parseString(content);
                translations = element.isJsonObject() ? element.getAsJsonObject() : null;
            } catch (RuntimeException e) {
                // not the indexed object that was sent
            }
        }
        if (translations == null || translations.size() != items.size()) {
            request.markCancelled();
            qwen.retryOrFail(qwen.context, request, listener);
            return;
        }
        for (int i = 0; i < items.size(); i++) {
            JsonElement text = translations.get(String.valueOf(i));
            if (text != null && text.isJsonPrimitive()) {
                request.setMessage(i, text.getAsString());
            }
        }
        listener.onResult(request, 45, true);
    }
}
