package unnamed;

import android.content.Context;

import com.mg.translation.translate.RapidApiDeepTranslate;
import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.DeepTranslateResult;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public final class DeepTranslateResultHandler implements Consumer {
    public final int mode;
    public final RapidApiDeepTranslate translate;
    public final BaseTranslateVO vo;
    public final TranslateListener listener;

    @Override
    public final void accept(Object object) {
        Context context;
        ArrayList<String> translatedText;
        switch (this.mode) {
            case 0:
                DeepTranslateResult deepTranslateResult = (DeepTranslateResult)object;
                context = this.translate.context;
                // Null, a non-zero code and missing data are checked before any deeper access, so
                // the chained getters below run only when data is present.
                if (deepTranslateResult == null || deepTranslateResult.getCode() != 0 || deepTranslateResult.getData() == null) {
                    this.translate.translateWithProviders(context, this.vo, this.listener);
                    return;
                }
                translatedText = deepTranslateResult.getData().getTranslations().getTranslatedText();
                if (translatedText == null || translatedText.isEmpty()) {
                    this.translate.translateWithProviders(context, this.vo, this.listener);
                    return;
                }
                // Only the first string is used; any further entries are dropped.
                this.vo.setTranslateResult(translatedText.get(0));
                this.listener.onSuccess(this.vo, 14, false);
                return;
            default:
                object = (Throwable)object;
                this.translate.translateWithProviders(this.translate.context, this.vo, this.listener);
        }
    }

    public DeepTranslateResultHandler(RapidApiDeepTranslate rapidApiDeepTranslate, BaseTranslateVO baseTranslateVO, TranslateListener translateListener, int mode) {
        this.mode = mode;
        this.translate = rapidApiDeepTranslate;
        this.vo = baseTranslateVO;
        this.listener = translateListener;
    }
}
