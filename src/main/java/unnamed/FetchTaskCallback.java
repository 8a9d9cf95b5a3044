/*
 * An RxJava Consumer that handles a translation response for one of two engines, chosen by the
 * type code. source holds the engine, data holds the NodeState being translated and callback holds
 * its ResultListener. On a usable response, the translated text is stored in the node's tag and
 * the listener's onResult is called. Otherwise the engine's retryOrFail receives the engine
 * context, the node and the listener. Code 1 reads a Microsoft result list, and every other code
 * reads an Irctcapi result.
 */
package unnamed;

import com.mg.translation.translate.vo.IrctcapiTranslateResult;
import com.mg.translation.translate.vo.MicrosoftTranslateItemResult;
import com.mg.translation.translate.vo.MicrosoftTranslateResult;
import io.reactivex.functions.Consumer;

import android.content.Context;

import java.util.List;

// Handles translation responses
public final class FetchTaskCallback implements Consumer {
    public final byte type;
    public final Object source;
    public final Object data;
    public final Object callback;

    /**
     * type selects the response branch in accept.
     */
    public FetchTaskCallback(Object source, Object payload, Object callback, byte typeCode) {
        this.type = typeCode;
        this.source = source;
        this.data = payload;
        this.callback = callback;
    }

    // Supports multiple response types
    @Override
    public void accept(Object value) {
        Context ctx;
        IrctcapiTranslateEngine callback;
        NodeState trans;
        // Each branch casts source, data and callback to its own types, so the constructor
        // arguments must match the type code or a ClassCastException follows.
        switch(this.type) {
            default: {
                callback = (IrctcapiTranslateEngine)this.source;
                trans = (NodeState)this.data;
                ResultListener engineCallback = (ResultListener)this.callback;
                IrctcapiTranslateResult response = (IrctcapiTranslateResult)value;
                Context engineContext = callback.context;
                // Success here needs result code 0 and a non-empty translation list. Only the
                // first translation's text is kept.
                if (response != null && response.getCode() == 0 && response.getData() != null && response.getData().getTranslations() != null && !response.getData().getTranslations().isEmpty()) {
                    trans.tag = response.getData().getTranslations().get(0).getTranslatedText();
                    engineCallback.onResult(trans, 36, false);
                    return;
                }

                callback.retryOrFail(engineContext, trans, engineCallback);
                return;
            }
            case 1: {
                MicrosoftVipTranslateEngine engine = (MicrosoftVipTranslateEngine)this.source;
                trans = (NodeState)this.data;
                ResultListener engineCallback = (ResultListener)this.callback;
                MicrosoftTranslateResult googleResponse = (MicrosoftTranslateResult)value;
                ctx = engine.context;
                // This branch treats 200 as success, whereas the other branch expects 0. Any other
                // code, or a null response, goes to retryOrFail.
                if (googleResponse != null && googleResponse.getCode() == 200) {
                    List<MicrosoftTranslateItemResult> responseList = (List)googleResponse.getResult();
                    if (responseList != null && responseList.size() != 0) {
                        int count = responseList.size();
                        StringBuilder builder = new StringBuilder();

                        // Each item adds its first translation followed by a newline. Null items
                        // and items without translations are skipped, so items "Hi" and "there"
                        // build "Hi\nthere\n".
                        for(int i = 0; i < count; ++i) {
                            MicrosoftTranslateItemResult item = responseList.get(i);
                            if (item != null && item.getTranslations() != null && item.getTranslations().size() != 0) {
                                builder.append(item.getTranslations().get(0).getText());
                                builder.append("\n");
                            }
                        }

                        // trim drops the trailing newline, giving "Hi\nthere" in that example. If
                        // every item was skipped, the tag becomes an empty string and onResult
                        // still runs instead of a retry.
                        trans.tag = builder.toString().trim();
                        engineCallback.onResult(trans, 31, false);
                        return;
                    }

                    // A null or empty result list takes the retry path even though the code was
                    // 200.
                    engine.retryOrFail(ctx, trans, engineCallback);
                    return;
                }

                engine.retryOrFail(ctx, trans, engineCallback);
                return;
            }
        }
    }
}
