/*
 * Handles the two outcomes of a DeepSeek translation request as RxJava consumers: mode 0 receives
 * the result and any other mode receives the error. A result counts as success only if its code is
 * 0 and its first choice has a message with non-empty content. On success the content is written
 * into the translation object, one daily quota unit is consumed, and the listener gets onSuccess.
 * Every other outcome, including an error, hands the same context, translation object and listener
 * to translateWithProviders.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.mg.translation.ai.AiEnhancementManager;
import com.mg.translation.http.result.DeepSeekMessageResult;
import com.mg.translation.http.result.DeepSeekTranslationResult;
import com.mg.translation.translate.DeepSeekTranslate;
import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.translate.vo.BaseTranslateVO;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class DeepSeekTranslateCallback implements Consumer {
    public final int mode;
    public final DeepSeekTranslate translate;
    public final BaseTranslateVO translateVO;
    public final TranslateListener listener;

    public DeepSeekTranslateCallback(DeepSeekTranslate deepSeekTranslate, BaseTranslateVO baseTranslateVO, TranslateListener translateListener, int mode) {
        this.mode = mode;
        this.translate = deepSeekTranslate;
        this.translateVO = baseTranslateVO;
        this.listener = translateListener;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object value) {
        TranslateListener translateListener = this.listener;
        BaseTranslateVO baseTranslateVO = this.translateVO;
        DeepSeekTranslate deepSeekTranslate = this.translate;
        switch (this.mode) {
            case 0:
                DeepSeekTranslationResult deepSeekTranslationResult = (DeepSeekTranslationResult) value;
                Context context = deepSeekTranslate.context;
                // A null result or a non-zero code skips the choice checks and goes straight to
                // the fallback below.
                if (deepSeekTranslationResult != null && deepSeekTranslationResult.getCode() == 0) {
                    List<DeepSeekTranslationResult.DeepSeekChoices> choices = deepSeekTranslationResult.getChoices();
                    if (choices == null || choices.isEmpty()) {
                        deepSeekTranslate.translateWithProviders(context, baseTranslateVO, translateListener);
                        return;
                    }
                    // Only the first choice is read, and any further choices are ignored.
                    DeepSeekTranslationResult.DeepSeekChoices deepSeekChoices = choices.get(0);
                    if (deepSeekChoices == null) {
                        deepSeekTranslate.translateWithProviders(context, baseTranslateVO, translateListener);
                        return;
                    }
                    DeepSeekMessageResult message = deepSeekChoices.getMessage();
                    if (message == null) {
                        deepSeekTranslate.translateWithProviders(context, baseTranslateVO, translateListener);
                        return;
                    }
                    // Null or empty content falls back; otherwise the content is stored.
                    if (TextUtils.isEmpty(message.getContent())) {
                        deepSeekTranslate.translateWithProviders(context, baseTranslateVO, translateListener);
                        return;
                    }
                    baseTranslateVO.setTranslateResult(message.getContent());
                    AiEnhancementManager.getInstance().getClass();
                    // Quota is consumed only after content is stored. None of the fallback
                    // branches in this method consume quota.
                    AiEnhancementManager.consumeDailyQuota(context);
                    translateListener.onSuccess(baseTranslateVO, 43, false);
                    return;
                }
                deepSeekTranslate.translateWithProviders(context, baseTranslateVO, translateListener);
                return;
            default:
                // The value is cast to Throwable, so any mode other than 0 must be wired as the
                // error consumer.
                Throwable th = (Throwable) value;
                th.getMessage();
                deepSeekTranslate.translateWithProviders(deepSeekTranslate.context, baseTranslateVO, translateListener);
                return;
        }
    }
}
