/*
 * Serves as either the success or the error callback of a reactive translation request, chosen by
 * the type code. A usable reply is trimmed into the translation object, the daily AI quota is
 * charged, and success is reported. Every other outcome hands the same request and listener to
 * translateWithProviders.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.mg.translation.ai.AiEnhancementManager;
import com.mg.translation.http.result.DeepSeekMessageResult;
import com.mg.translation.http.result.DeepSeekTranslationResult;
import com.mg.translation.translate.QwenTurboTranslate;
import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.translate.vo.BaseTranslateVO;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class QwenTurboTranslateConsumer implements Consumer {
    public final int type;
    public final QwenTurboTranslate translate;
    public final BaseTranslateVO translateVO;
    public final TranslateListener listener;

    public QwenTurboTranslateConsumer(QwenTurboTranslate qwenTurboTranslate, BaseTranslateVO baseTranslateVO, TranslateListener translateListener, int type) {
        this.type = type;
        this.translate = qwenTurboTranslate;
        this.translateVO = baseTranslateVO;
        this.listener = translateListener;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (this.type) {
            case 0: {
                DeepSeekTranslationResult result = (DeepSeekTranslationResult) obj;
                Context context = this.translate.context;
                // A reply is usable only if the result is non-null with code 0, its first choice
                // and message exist, and the content is non-empty. Failing any of these checks
                // falls back.
                if (result != null && result.getCode() == 0) {
                    List<DeepSeekTranslationResult.DeepSeekChoices> choices = result.getChoices();
                    if (choices != null && !choices.isEmpty() && choices.get(0) != null) {
                        DeepSeekMessageResult message = choices.get(0).getMessage();
                        if (message != null && !TextUtils.isEmpty(message.getContent())) {
                            this.translateVO.setTranslateResult(message.getContent().trim());
                            // The quota is charged only here, before onSuccess, so fallbacks and
                            // errors never consume it.
                            AiEnhancementManager.consumeDailyQuota(context);
                            this.listener.onSuccess(this.translateVO, 47, false);
                        } else {
                            this.translate.translateWithProviders(context, this.translateVO, this.listener);
                        }
                    } else {
                        this.translate.translateWithProviders(context, this.translateVO, this.listener);
                    }
                } else {
                    this.translate.translateWithProviders(context, this.translateVO, this.listener);
                }
                return;
            }
            // Error branch: the argument is cast to Throwable, and the request always falls back
            // whatever the error was.
            default:
                ((Throwable) obj).getMessage();
                this.translate.translateWithProviders(this.translate.context, this.translateVO, this.listener);
                return;
        }
    }
}
