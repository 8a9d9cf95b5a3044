/*
 * Receives the outcome of a YdTranslate request for one text. With code 0 it reads an HTTP result:
 * on success the returned texts become the VO's translation and the listener gets onSuccess with
 * code 22; on failure it stores the current time under a state key and falls back to the other
 * providers. Any other code ignores the value and falls back at once.
 */
package unnamed;

import android.content.Context;

import com.mg.base.MmkvUtils;
import com.mg.translation.http.result.MeTranslateHttpResult;
import com.mg.translation.translate.YdTranslate;
import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.translate.vo.BaseTranslateVO;

import io.reactivex.functions.Consumer;

public final class YdTranslateResultConsumer implements Consumer {
    public final int type;
    public final YdTranslate translate;
    public final BaseTranslateVO translateVO;
    public final TranslateListener listener;

    public YdTranslateResultConsumer(YdTranslate ydTranslate, BaseTranslateVO baseTranslateVO, TranslateListener translateListener, int type) {
        this.type = type;
        this.translate = ydTranslate;
        this.translateVO = baseTranslateVO;
        this.listener = translateListener;
    }

    @Override
    public final void accept(Object obj) {
        int type = this.type;
        TranslateListener translateListener = this.listener;
        BaseTranslateVO baseTranslateVO = this.translateVO;
        YdTranslate ydTranslate = this.translate;
        switch (type) {
            case 0:
                // Code 0 expects a MeTranslateHttpResult; any other value type throws
                // ClassCastException here.
                MeTranslateHttpResult meTranslateHttpResult = (MeTranslateHttpResult) obj;
                Context context = ydTranslate.context;
                if (meTranslateHttpResult.isSuccess()) {
                    StringBuilder sb = new StringBuilder();
                    // Texts are joined with newlines, and the trim below drops the trailing one:
                    // ['Hi', 'there'] becomes 'Hi\nthere'.
                    for (String text : meTranslateHttpResult.getTexts()) {
                        sb.append(text).append("\n");
                    }
                    baseTranslateVO.setTranslateResult(sb.toString().trim());
                    translateListener.onSuccess(baseTranslateVO, 22, false);
                    return;
                }
                // Remember when this service failed, then fall back
                MmkvUtils.getInstance(context).putLong(System.currentTimeMillis(), "YD_TRANSLATE_STATE");
                ydTranslate.translateWithProviders(context, baseTranslateVO, translateListener);
                return;
            default:
                // The incoming value is not examined on this path; the stored VO and listener go
                // to the other providers unchanged.
                ydTranslate.translateWithProviders(ydTranslate.context, baseTranslateVO, translateListener);
                return;
        }
    }
}
