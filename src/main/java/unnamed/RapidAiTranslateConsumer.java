/*
 * Handles the result or error of one RxJava translation request for a RapidAiTranslate instance,
 * with kind choosing the role. Kinds 0 and 2 take a single-text or a text-list response, while
 * kind 1 and every other kind take an error. A usable response sets the trimmed text on the
 * BaseTranslateVO and reports success to the listener. A null or unsuccessful response, an empty
 * list or any error instead hands the same VO and listener to translator.translateWithProviders.
 */
package unnamed;

import android.content.Context;

import com.mg.translation.translate.RapidAiTranslate;
import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.HeBingBingTranslateJsonResult;
import com.mg.translation.translate.vo.HeBingBingTranslateResult;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class RapidAiTranslateConsumer implements Consumer {

    public final int kind;
    public final RapidAiTranslate translator;
    public final BaseTranslateVO baseVo;
    public final TranslateListener listener;

    public RapidAiTranslateConsumer(RapidAiTranslate translator, BaseTranslateVO baseVo, TranslateListener listener, int kind) {
        this.kind = kind;
        this.translator = translator;
        this.baseVo = baseVo;
        this.listener = listener;
    }

    @Override
    public final void accept(Object obj) {
        int kind = this.kind;
        TranslateListener listener = this.listener;
        BaseTranslateVO baseVo = this.baseVo;
        RapidAiTranslate translator = this.translator;
        switch (kind) {
            case 0:
                HeBingBingTranslateResult result = (HeBingBingTranslateResult) obj;
                // A null result and isSuccess() returning false are treated alike: both take the
                // fallback.
                if (result == null || !result.isSuccess()) {
                    translator.translateWithProviders(translator.context, baseVo, listener);
                } else {
                    baseVo.setTranslateResult(result.getTexts().trim());
                    listener.onSuccess(baseVo, 18, false);
                }
                break;
            case 1:
                Throwable throwable = (Throwable) obj;
                // Any error takes the same fallback as an unsuccessful response.
                translator.translateWithProviders(translator.context, baseVo, listener);
                break;
            case 2:
                HeBingBingTranslateJsonResult result2 = (HeBingBingTranslateJsonResult) obj;
                Context context = translator.context;
                if (result2 == null || !result2.isSuccess()) {
                    translator.translateWithProviders(context, baseVo, listener);
                    break;
                } else {
                    List<String> texts = result2.getTexts();
                    // A successful response with no texts still takes the fallback instead of
                    // producing an empty result.
                    if (texts == null || texts.isEmpty()) {
                        translator.translateWithProviders(context, baseVo, listener);
                        break;
                    } else {
                        // Each part is followed by a newline, and trim then strips the last one
                        // along with outer whitespace: ["Hello", "World"] becomes "Hello\nWorld\n"
                        // and then "Hello\nWorld".
                        StringBuilder sb = new StringBuilder();
                        for (String part : texts) {
                            sb.append(part);
                            sb.append("\n");
                        }
                        baseVo.setTranslateResult(sb.toString().trim());
                        listener.onSuccess(baseVo, 18, false);
                        break;
                    }
                }
            // Reached for kind 3 and any other value, which the switch treats as an error.
            default:
                Throwable throwable2 = (Throwable) obj;
                translator.translateWithProviders(translator.context, baseVo, listener);
                break;
        }
    }
}
