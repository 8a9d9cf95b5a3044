package unnamed;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * RapidMultiTranslateEngine's single-text answer step: the first translation of each list goes back on
 * the splitter's lines as the node's translation. A missing answer, one of another length, or a
 * missing translation goes on to retryOrFail.
 */
public final class TextTransform implements Consumer<List<List<String>>> {
    public final RapidMultiTranslateEngine engine;
    public final TextSplitter splitter;
    public final NodeState state;
    public final ResultListener listener;

    public TextTransform(RapidMultiTranslateEngine engine, TextSplitter splitter, NodeState state, ResultListener listener) {
        this.engine = engine;
        this.splitter = splitter;
        this.state = state;
        this.listener = listener;
    }

    @Override
    public final void accept(List<List<String>> answer) {
        String[] translations = null;
        if (answer != null) {
            translations = new String[answer.size()];
            for (int i = 0; i < answer.size(); i++) {
                List<String> item = answer.get(i);
                translations[i] = item == null || item.isEmpty() ? null : item.get(0);
            }
        }
        String joined = splitter.join(translations);
        if (joined == null) {
            engine.retryOrFail(engine.context, state, listener);
            return;
        }
        state.tag = joined;
        listener.onResult(state, 34, false);
    }
}
