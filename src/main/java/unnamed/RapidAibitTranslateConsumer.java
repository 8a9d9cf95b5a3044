/*
 * Serves as the RxJava callbacks for a translation request, bound to the translator, the request
 * value object and the listener to report to. Mode 0 takes a plain-text success result and mode 2
 * a list of lines. Mode 1 and every other mode take the error. Any error, unsuccessful response or
 * empty list makes the translator retry through translateWithProviders with the same object and
 * listener. A usable result is written into the value object and reported with onSuccess.
 */
package unnamed;

import android.content.Context;

import com.mg.translation.translate.RapidAibitTranslate;
import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.translate.vo.AibitTranslateJsonResult;
import com.mg.translation.translate.vo.AibitTranslateResult;
import com.mg.translation.translate.vo.BaseTranslateVO;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class RapidAibitTranslateConsumer implements Consumer {
    public final TranslateListener listener;
    public final int mode;
    public final RapidAibitTranslate translator;
    public final BaseTranslateVO vo;

    public RapidAibitTranslateConsumer(RapidAibitTranslate rapidAibitTranslate, BaseTranslateVO baseTranslateVO, TranslateListener translateListener, int mode) {
        this.mode = mode;
        this.translator = rapidAibitTranslate;
        this.vo = baseTranslateVO;
        this.listener = translateListener;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.mode;
        TranslateListener translateListener = this.listener;
        BaseTranslateVO baseTranslateVO = this.vo;
        RapidAibitTranslate rapidAibitTranslate = this.translator;
        switch (i) {
            case 0:
                AibitTranslateResult aibitTranslateResult = (AibitTranslateResult) obj;
                // A null result, or one whose isSuccess is false, falls back to the other
                // providers. A usable text is trimmed before it is stored.
                if (aibitTranslateResult == null || !aibitTranslateResult.isSuccess()) {
                    rapidAibitTranslate.translateWithProviders(rapidAibitTranslate.context, baseTranslateVO, translateListener);
                    return;
                } else {
                    baseTranslateVO.setTranslateResult(aibitTranslateResult.getTrans().trim());
                    translateListener.onSuccess(baseTranslateVO, 27, false);
                    return;
                }
            case 1:
                Throwable th = (Throwable) obj;
                // An error from the request switches to the provider fallback with the same
                // arguments; the throwable does not affect what happens.
                rapidAibitTranslate.translateWithProviders(rapidAibitTranslate.context, baseTranslateVO, translateListener);
                return;
            case 2:
                AibitTranslateJsonResult aibitTranslateJsonResult = (AibitTranslateJsonResult) obj;
                Context context = rapidAibitTranslate.context;
                if (aibitTranslateJsonResult == null || !aibitTranslateJsonResult.isSuccess()) {
                    rapidAibitTranslate.translateWithProviders(context, baseTranslateVO, translateListener);
                    return;
                }
                List<String> trans = aibitTranslateJsonResult.getTrans();
                if (trans == null || trans.isEmpty()) {
                    rapidAibitTranslate.translateWithProviders(context, baseTranslateVO, translateListener);
                    return;
                }
                // Each line is followed by a newline and the whole result is trimmed, so the last
                // newline disappears: ["Hello", "World"] becomes "Hello\nWorld\n" and then
                // "Hello\nWorld". The trim also strips leading spaces of the first line and
                // trailing spaces of the last.
                StringBuilder sb = new StringBuilder();
                for (String part : trans) {
                    sb.append(part);
                    sb.append("\n");
                }
                baseTranslateVO.setTranslateResult(sb.toString().trim());
                translateListener.onSuccess(baseTranslateVO, 27, false);
                return;
            default:
                Throwable th2 = (Throwable) obj;
                rapidAibitTranslate.translateWithProviders(rapidAibitTranslate.context, baseTranslateVO, translateListener);
                return;
        }
    }
}
