/*
 * Takes an asynchronous translation result and either stores the translated text in the node's tag
 * and notifies the listener, or hands the node back to the engine's retryOrFail when no usable
 * text comes out. The three constructor objects are untyped, and what each holds depends on
 * caseId: engine, listener and node for id 1, but engine, node and listener otherwise.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import com.mg.translation.translate.vo.PlusTranslateResult;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONArray;

/**
 * caseId 1 parses a text translation response for GoogleClientTranslateEngine. Any other id reads a
 * PlusTranslateResult for PlusTranslateEngine.
 */
public final class TaskCallback implements Consumer {
    public final byte caseId;
    public final Object first;
    public final Object second;
    public final Object third;

    public TaskCallback(Object first, Object second, Object third, byte caseId) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void accept(Object value) {
        byte caseId = this.caseId;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (caseId) {
            case 1: {
                GoogleClientTranslateEngine translator = (GoogleClientTranslateEngine) first;
                ResultListener listener = (ResultListener) second;
                NodeState node = (NodeState) third;
                String response = (String) value;
                Context context = translator.context;
                String sourceText = node.value;
                // Stays null unless every segment yields a string, and a null result sends the
                // node to retryOrFail.
                String result = null;
                if (!TextUtils.isEmpty(response)) {
                    try {
                        // The response is read as a nested array whose first element lists
                        // segments, each segment starting with a text piece. For example [[["Hello
                        // ","x"],["world","y"]]] joins to "Hello world".
                        JSONArray segments = (new JSONArray(response)).optJSONArray(0);
                        // A missing or empty segment list also leaves the result null.
                        if (segments != null && segments.length() != 0) {
                            StringBuilder joined = new StringBuilder();
                            int index = 0;

                            // Joins the first element of every segment; stops without a result on a non-string
                            while (true) {
                                if (index >= segments.length()) {
                                    // The joined text is combined with the original source text
                                    // before it becomes the result.
                                    result = TextJoinUtils.replaceTrimmed(sourceText, joined.toString());
                                    break;
                                }

                                JSONArray segment = segments.optJSONArray(index);
                                Object part;
                                if (segment == null) {
                                    part = null;
                                } else {
                                    part = segment.opt(0);
                                }

                                if (!(part instanceof String)) {
                                    break;
                                }

                                joined.append((String) part);
                                ++index;
                            }
                        }
                    } catch (Exception e) {
                        // A malformed response is handled by the fallback below
                    }
                }

                if (result == null) {
                    translator.retryOrFail(context, node, listener);
                } else {
                    // An exception thrown by the listener is also routed to retryOrFail, after the
                    // tag has already been set.
                    try {
                        node.tag = result;
                        listener.onResult(node, 8, false);
                    } catch (Exception e) {
                        translator.retryOrFail(context, node, listener);
                    }
                }
                return;
            }
            default: {
                PlusTranslateEngine parser = (PlusTranslateEngine) first;
                NodeState node = (NodeState) second;
                ResultListener listener = (ResultListener) third;
                PlusTranslateResult taskResult = (PlusTranslateResult) value;
                // Only code 0 with non-null translations counts as success. Everything else,
                // including a null result, goes to the fallback.
                if (taskResult != null && taskResult.getCode() == 0 && taskResult.getTranslations() != null) {
                    // The tag is set before the listener is notified, so the listener reads the
                    // translated text from the node.
                    node.tag = taskResult.getTranslations().getTranslation();
                    listener.onResult(node, 19, false);
                } else {
                    parser.retryOrFail(parser.context, node, listener);
                }
                return;
            }
        }
    }
}
