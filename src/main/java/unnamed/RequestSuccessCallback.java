package unnamed;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * BaiduTranslator's answer to one text: the trans_result lines, joined again line by line, become
 * the translation (reported with the engine's code 16); an error code or an empty answer goes to
 * its handleError.
 */
public final class RequestSuccessCallback implements Consumer<BaiduTranslateResponse<List<TranslationItem>>> {
    public final BaiduTranslator engine;
    public final NodeState request;
    public final ResultListener listener;

    public RequestSuccessCallback(BaiduTranslator engine, NodeState request, ResultListener listener) {
        this.engine = engine;
        this.request = request;
        this.listener = listener;
    }

    @Override
    public void accept(BaiduTranslateResponse<List<TranslationItem>> response) {
        List<TranslationItem> lines = response == null || response.getErrorCode() != 0 ? null : response.getData();
        if (lines == null || lines.isEmpty()) {
            engine.handleError(response, request, listener);
            return;
        }
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < lines.size(); i++) {
            if (i > 0) {
                text.append("\n");
            }
            text.append(lines.get(i).getDst());
        }
        request.tag = text.toString();
        listener.onResult(request, 16, false);
    }
}
