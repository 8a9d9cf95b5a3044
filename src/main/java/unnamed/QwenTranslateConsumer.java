/*
 * Acts as an RxJava consumer for one translation request: kind 0 receives the parsed response, and
 * any other kind receives the error of the same request. A usable response has code 0 and
 * non-empty content in the message of its first choice. That text is stored on the VO, daily quota
 * is consumed through the AI enhancement manager, and the listener gets onSuccess. Every other
 * outcome hands the translator's context, the same VO and the same listener to
 * translateWithProviders.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.mg.translation.ai.AiEnhancementManager;
import com.mg.translation.http.result.DeepSeekMessageResult;
import com.mg.translation.http.result.DeepSeekTranslationResult;
import com.mg.translation.translate.QwenTranslate;
import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.translate.vo.BaseTranslateVO;

import io.reactivex.functions.Consumer;

import java.util.List;

// Handles the translation response (kind 0) or its error; falls back to other providers when no usable result arrives.
public final class QwenTranslateConsumer implements Consumer {
    /**
     * 0 selects the response handler; every other value treats the argument as a Throwable.
     */
    public final int kind;
    public final QwenTranslate translator;
    public final BaseTranslateVO vo;
    public final TranslateListener listener;

    public QwenTranslateConsumer(final QwenTranslate translator,
                           final BaseTranslateVO vo,
                           final TranslateListener listener,
                           final int kind) {
        this.kind = kind;
        this.translator = translator;
        this.vo = vo;
        this.listener = listener;
    }

    @Override
    public final void accept(final Object arg1) {
        switch (kind) {
            case 0:
                DeepSeekTranslationResult result = (DeepSeekTranslationResult) arg1;
                final Context context = translator.context;
                // A null result or any nonzero code falls back at once, without looking at the
                // choices.
                if (result == null || result.getCode() != 0) {
                    translator.translateWithProviders(context, vo, listener);
                    return;
                }
                final List<DeepSeekTranslationResult.DeepSeekChoices> choices = result.getChoices();
                // Only the first choice is ever used; a null or empty list, or a null first entry,
                // also falls back.
                if (choices == null || choices.isEmpty() || choices.get(0) == null) {
                    translator.translateWithProviders(context, vo, listener);
                    return;
                }
                final DeepSeekTranslationResult.DeepSeekChoices choice = choices.get(0);
                final DeepSeekMessageResult message = choice.getMessage();
                // TextUtils.isEmpty is true for both null and an empty string, so a message
                // without text falls back like a missing message.
                if (message != null && !TextUtils.isEmpty(message.getContent())) {
                    vo.setTranslateResult(message.getContent());
                    // This success branch is the only place in this consumer that charges the
                    // quota, and it runs after the text is stored on the VO.
                    AiEnhancementManager.getInstance().consumeDailyQuota(context);
                    listener.onSuccess(vo, 45, false);
                } else {
                    translator.translateWithProviders(context, vo, listener);
                }
                break;
            default:
                final Throwable throwable = (Throwable) arg1;
                throwable.getMessage();
                // Any error, whatever its type, leads to the same provider fallback that kind 0
                // uses, with the context taken from the translator.
                translator.translateWithProviders(translator.context, vo, listener);
        }
    }
}
