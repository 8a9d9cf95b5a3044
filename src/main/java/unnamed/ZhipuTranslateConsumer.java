/*
 * Handles the two outcomes of a Zhipu translation request as an RxJava Consumer. Action 0 receives
 * a DeepSeekTranslationResult, and any other action receives the error Throwable. A usable
 * first-choice message is stored on vo, a daily quota is consumed and listener.onSuccess is
 * called. Every other outcome, errors included, calls translateWithProviders with the same
 * context, vo and listener.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.mg.translation.ai.AiEnhancementManager;
import com.mg.translation.http.result.DeepSeekMessageResult;
import com.mg.translation.http.result.DeepSeekTranslationResult;
import com.mg.translation.translate.ZhipuTranslate;
import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.translate.vo.BaseTranslateVO;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class ZhipuTranslateConsumer implements Consumer {
    public final int action;
    public final ZhipuTranslate translate;
    public final BaseTranslateVO vo;
    public final TranslateListener listener;

    public ZhipuTranslateConsumer(ZhipuTranslate translate, BaseTranslateVO vo, TranslateListener listener, int action) {
        this.action = action;
        this.translate = translate;
        this.vo = vo;
        this.listener = listener;
    }

    @Override
    public final void accept(Object obj) {
        ZhipuTranslate translate = this.translate;
        BaseTranslateVO vo = this.vo;
        TranslateListener listener = this.listener;
        int action = this.action;
        switch (action) {
            case 0:
                DeepSeekTranslationResult result = (DeepSeekTranslationResult) obj;
                // The context, vo and listener were captured at construction, so the fallback
                // retries the same request with the same callback.
                Context context = translate.context;
                // A null result, action nonzero code, action missing first choice, action null message or empty
                // content all fall back to the other providers instead of reporting an error.
                if (result == null || result.getCode() != 0) {
                    translate.translateWithProviders(context, vo, listener);
                } else {
                    List choices = result.getChoices();
                    if (choices == null || choices.isEmpty() || choices.get(0) == null) {
                        translate.translateWithProviders(context, vo, listener);
                    } else {
                        // Only the first choice is used; any later choices in the list are
                        // ignored.
                        DeepSeekMessageResult message = ((DeepSeekTranslationResult.DeepSeekChoices) choices.get(0)).getMessage();
                        if (message == null || TextUtils.isEmpty(message.getContent())) {
                            translate.translateWithProviders(context, vo, listener);
                        } else {
                            String translatedText = message.getContent();
                            vo.setTranslateResult(translatedText);
                            // The daily quota is consumed only after action non-empty translation is
                            // stored, so the fallback paths do not use quota.
                            AiEnhancementManager.getInstance().getClass();
                            AiEnhancementManager.consumeDailyQuota(context);
                            // The text is stored in vo just before this call, so the listener
                            // reads the translation from the vo it receives.
                            listener.onSuccess(vo, 44, false);
                        }
                    }
                }
                return;
            default:
                Throwable th = (Throwable) obj;
                th.getMessage();
                // Every Throwable, whatever its kind, goes to the fallback providers; no error is
                // passed to the listener here.
                translate.translateWithProviders(translate.context, vo, listener);
                return;
        }
    }
}
