package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Turns the node an engine answered with into the BatchResult of the request: one translation a
 * text (the messages of a chained node, the tag of a single one).
 */
public final class ResultMerger {

    public static BatchResult merge(NodeState request, NodeState answer, int engineId, boolean isBatch) {
        List<String> texts;
        if (answer instanceof ChainedResult) {
            ArrayList messages = ((ChainedResult) answer).messages;
            int expected = request instanceof ChainedResult ? ((ChainedResult) request).getItems().size() : 1;
            if (messages == null || messages.size() != expected) {
                throw new IllegalArgumentException("Batch result size mismatch");
            }
            texts = new ArrayList<>(messages);
        } else {
            texts = Collections.singletonList(answer.tag);
        }
        // A text without its translation makes the result partial.
        boolean complete = true;
        for (String text : texts) {
            if (text == null || text.isEmpty()) {
                complete = false;
            }
        }
        return new BatchResult(texts, engineId, isBatch, new ArrayList<>(), 0,
                complete ? BatchResult.BatchStatus.COMPLETE : BatchResult.BatchStatus.PARTIAL);
    }
}
