/*
 * Handles both outcomes of a reactive translation request as an RxJava Consumer: mode 0 receives
 * the response object, and any other mode receives the error. A usable response stores its first
 * choice's message text on the translation object, consumes one unit of the daily quota and
 * reports success to the listener. Every other outcome hands the same object and listener to
 * translateWithProviders for another attempt.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.mg.translation.ai.AiEnhancementManager;
import com.mg.translation.http.result.DeepSeekMessageResult;
import com.mg.translation.http.result.DeepSeekTranslationResult;
import com.mg.translation.translate.ZhipuFlashTranslate;
import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.translate.vo.BaseTranslateVO;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class DeepSeekTranslateConsumer implements Consumer {
    public final int mode;
    public final TranslateListener listener;
    public final BaseTranslateVO vo;
    public final ZhipuFlashTranslate zhipuFlashTranslate;

    public DeepSeekTranslateConsumer(ZhipuFlashTranslate zhipuFlashTranslate, BaseTranslateVO baseTranslateVO, TranslateListener translateListener, int mode) {
        this.mode = mode;
        this.zhipuFlashTranslate = zhipuFlashTranslate;
        this.vo = baseTranslateVO;
        this.listener = translateListener;
    }

    @Override
    public final void accept(Object object) {
        TranslateListener translateListener = this.listener;
        BaseTranslateVO baseTranslateVO = this.vo;
        ZhipuFlashTranslate zhipuFlashTranslate = this.zhipuFlashTranslate;
        // Any non-zero mode treats the input as the failure Throwable and falls back with the same
        // translation object and listener.
        switch (this.mode) {
            default: {
                Throwable throwable = (Throwable)object;
                throwable.getMessage();
                zhipuFlashTranslate.translateWithProviders(zhipuFlashTranslate.context, baseTranslateVO, translateListener);
                return;
            }
            case 0: 
        }
        DeepSeekTranslationResult deepSeekTranslationResult = (DeepSeekTranslationResult)object;
        Context context = zhipuFlashTranslate.context;
        // Success needs a non-null result whose code is 0, a non-empty choice list with a non-null
        // first entry, and a message with non-empty content. Only the first choice is read, so
        // extra choices are ignored.
        if (deepSeekTranslationResult != null && deepSeekTranslationResult.getCode() == 0) {
            List<DeepSeekTranslationResult.DeepSeekChoices> list = deepSeekTranslationResult.getChoices();
            if (list != null && !list.isEmpty() && list.get(0) != null) {
                DeepSeekMessageResult deepSeekMessageResult = list.get(0).getMessage();
                if (deepSeekMessageResult != null && !TextUtils.isEmpty(deepSeekMessageResult.getContent())) {
                    baseTranslateVO.setTranslateResult(deepSeekMessageResult.getContent());
                    // The quota is consumed only on this success path, after the result is set, so
                    // failed or fallback attempts do not count against it.
                    AiEnhancementManager.getInstance().getClass();
                    AiEnhancementManager.consumeDailyQuota(context);
                    translateListener.onSuccess(baseTranslateVO, 46, false);
                } else {
                    zhipuFlashTranslate.translateWithProviders(context, baseTranslateVO, translateListener);
                }
            } else {
                zhipuFlashTranslate.translateWithProviders(context, baseTranslateVO, translateListener);
            }
            return;
        } else {
            zhipuFlashTranslate.translateWithProviders(context, baseTranslateVO, translateListener);
        }
    }
}
