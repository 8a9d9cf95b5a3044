/*
 * Handles the responses of two translation requests and falls back to translateWithProviders
 * whenever a response is missing, unsuccessful or an error. Tag 0 takes an
 * UnderGroundTranslateResult and tag 2 an AibitTranslateJsonResult; tag 1 and any other value only
 * fall back, whatever they receive. On success the text is written into the shared translateVO and
 * the same listener gets onSuccess, so the listener sees that one object on both paths.
 */
package unnamed;

import android.content.Context;

import com.mg.translation.translate.RapidUnderGroundTranslate;
import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.translate.vo.AibitTranslateJsonResult;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.UnderGroundTranslateResult;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class RapidUnderGroundTranslateConsumer implements Consumer {
    public final int $tag;
    public final BaseTranslateVO translateVO;
    public final TranslateListener listener;
    public final RapidUnderGroundTranslate translate;

    public RapidUnderGroundTranslateConsumer(RapidUnderGroundTranslate rapidUnderGroundTranslate, BaseTranslateVO baseTranslateVO, TranslateListener translateListener, int i) {
        this.$tag = i;
        this.translate = rapidUnderGroundTranslate;
        this.translateVO = baseTranslateVO;
        this.listener = translateListener;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (this.$tag) {
            case 0:
                UnderGroundTranslateResult underGroundTranslateResult = (UnderGroundTranslateResult) obj;
                // A null result and a result whose isSuccess is false are treated alike: both
                // trigger the fallback.
                if (underGroundTranslateResult == null || !underGroundTranslateResult.isSuccess()) {
                    this.translate.translateWithProviders(this.translate.context, this.translateVO, this.listener);
                    return;
                } else {
                    this.translateVO.setTranslateResult(underGroundTranslateResult.getTrans());
                    this.listener.onSuccess(this.translateVO, 30, false);
                    return;
                }
            case 1:
                this.translate.translateWithProviders(this.translate.context, this.translateVO, this.listener);
                return;
            case 2:
                AibitTranslateJsonResult aibitTranslateJsonResult = (AibitTranslateJsonResult) obj;
                Context context = this.translate.context;
                if (aibitTranslateJsonResult == null || !aibitTranslateJsonResult.isSuccess()) {
                    this.translate.translateWithProviders(context, this.translateVO, this.listener);
                    return;
                }
                List<String> trans = aibitTranslateJsonResult.getTrans();
                // A successful response with a null or empty line list still falls back, so this
                // path never reports onSuccess with an empty translation.
                if (trans == null || trans.isEmpty()) {
                    this.translate.translateWithProviders(context, this.translateVO, this.listener);
                    return;
                }
                StringBuilder sb = new StringBuilder();
                // Every line, the last included, is followed by a newline, so ["Hola", "mundo"]
                // gives "Hola\nmundo\n".
                for (String line : trans) {
                    sb.append(line);
                    sb.append("\n");
                }
                this.translateVO.setTranslateResult(sb.toString());
                this.listener.onSuccess(this.translateVO, 30, false);
                return;
            default:
                this.translate.translateWithProviders(this.translate.context, this.translateVO, this.listener);
                return;
        }
    }
}
