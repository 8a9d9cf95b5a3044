/*
 * Serves as both the success Consumer and the error Consumer of a translation request, with the
 * selector naming the role. For selector 0 it takes the parsed reply. If the reply carries a
 * usable first translation, it stores that text and reports success. Any other selector treats the
 * input as a Throwable. The error path and an unusable reply both end in the same
 * translateWithProviders call, with the translator's context, the original value object and the
 * listener.
 */
package unnamed;

import com.mg.translation.translate.RapidApiIrctcapiTranslate;
import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.IrctcapiTranslateResult;

import io.reactivex.functions.Consumer;

public final class RapidApiTranslateCallback implements Consumer {
    public final int selector;
    public final RapidApiIrctcapiTranslate translator;
    public final BaseTranslateVO translateVO;
    public final TranslateListener listener;

    public RapidApiTranslateCallback(RapidApiIrctcapiTranslate rapidApiIrctcapiTranslate, BaseTranslateVO baseTranslateVO, TranslateListener translateListener, int selector) {
        this.selector = selector;
        this.translator = rapidApiIrctcapiTranslate;
        this.translateVO = baseTranslateVO;
        this.listener = translateListener;
    }

    @Override
    public final void accept(Object object) {
        switch (this.selector) {
            default: {
                // The error is not inspected; every failure gets the same handling as an unusable
                // reply.
                object = (Throwable)object;
                this.translator.translateWithProviders(this.translator.context, this.translateVO, this.listener);
                return;
            }
            case 0: 
        }
        object = (IrctcapiTranslateResult)object;
        // The reply is rejected unless it is non-null, has code 0 and holds a non-empty
        // translations list; the checks run in that order, so no getter is called on null.
        if (object == null || ((IrctcapiTranslateResult)object).getCode() != 0 || ((IrctcapiTranslateResult)object).getData() == null || ((IrctcapiTranslateResult)object).getData().getTranslations() == null || ((IrctcapiTranslateResult)object).getData().getTranslations().isEmpty()) {
            this.translator.translateWithProviders(this.translator.context, this.translateVO, this.listener);
            return;
        }
        // Only the first translation is used, and any further entries are ignored.
        this.translateVO.setTranslateResult(((IrctcapiTranslateResult)object).getData().getTranslations().get(0).getTranslatedText());
        this.listener.onSuccess(this.translateVO, 36, false);
    }
}
