/*
 * Handles both outcomes of a translation request as an RxJava consumer: selector 0 takes the
 * response, and any other selector takes the error. When the response is unusable or an error
 * arrives, it hands the same context, value object and listener to the base control's
 * startTranslate instead of reporting a failure. On success it writes the joined text into the
 * value object and notifies the listener.
 */
package unnamed;

import android.content.Context;

import com.mg.translation.translate.MicrosoftVipTranslate;
import com.mg.translation.translate.base.BaseTranslateControl;
import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.MicrosoftTranslateItemResult;
import com.mg.translation.translate.vo.MicrosoftTranslateResult;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class TranslateResultHandler2 implements Consumer {
    public final int kind;
    public final MicrosoftVipTranslate translate;
    public final BaseTranslateVO vo;
    public final TranslateListener listener;

    public TranslateResultHandler2(MicrosoftVipTranslate microsoftVipTranslate, BaseTranslateVO baseTranslateVO, TranslateListener translateListener, int kind) {
        this.kind = kind;
        this.translate = microsoftVipTranslate;
        this.vo = baseTranslateVO;
        this.listener = translateListener;
    }

    @Override
    public final void accept(Object obj) {
        int kind = this.kind;
        TranslateListener translateListener = this.listener;
        BaseTranslateVO baseTranslateVO = this.vo;
        MicrosoftVipTranslate microsoftVipTranslate = this.translate;
        switch (kind) {
            case 0:
                MicrosoftTranslateResult microsoftTranslateResult = (MicrosoftTranslateResult) obj;
                Context context = microsoftVipTranslate.context;
                // A null response or any code other than 200 goes to startTranslate, and this
                // handler then calls nothing on the listener.
                if (microsoftTranslateResult == null || microsoftTranslateResult.getCode() != 200) {
                    BaseTranslateControl.startTranslate(context, baseTranslateVO, translateListener);
                } else {
                    List result = microsoftTranslateResult.getResult();
                    // A 200 response whose result list is null or empty also goes to
                    // startTranslate.
                    if (result == null || result.size() == 0) {
                        BaseTranslateControl.startTranslate(context, baseTranslateVO, translateListener);
                    } else {
                        int size = result.size();
                        StringBuilder sb = new StringBuilder();
                        // Only the first translation of each item is used, and items that are null
                        // or have no translations add no line; e.g. items with texts [A], [], [B,
                        // C] give A, newline, B, newline.
                        for (int index = 0; index < size; index++) {
                            MicrosoftTranslateItemResult microsoftTranslateItemResult = (MicrosoftTranslateItemResult) result.get(index);
                            if (microsoftTranslateItemResult != null && microsoftTranslateItemResult.getTranslations() != null && microsoftTranslateItemResult.getTranslations().size() != 0) {
                                sb.append(microsoftTranslateItemResult.getTranslations().get(0).getText());
                                sb.append("\n");
                            }
                        }
                        // Trimming drops the final newline, so the example becomes A, newline, B;
                        // if every item was skipped, the result is an empty string and onSuccess
                        // still fires.
                        baseTranslateVO.setTranslateResult(sb.toString().trim());
                        translateListener.onSuccess(baseTranslateVO, 31, false);
                    }
                }
                return;
            // The argument must be a Throwable; every error, whatever its message, goes to
            // startTranslate with the translator's context.
            default:
                ((Throwable) obj).getMessage();
                BaseTranslateControl.startTranslate(microsoftVipTranslate.context, baseTranslateVO, translateListener);
                return;
        }
    }
}
