/*
 * Handles both outcomes of a translation request as an Rx consumer. Case 0 takes the returned
 * result and either delivers it to the listener or falls back; any other case ignores its argument
 * and falls straight back to translateWithProviders with the same request object and listener.
 */
package unnamed;

import com.mg.translation.translate.RapidApiPlusTranslate;
import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.PlusTranslateResult;

import io.reactivex.functions.Consumer;

public final class RapidApiPlusTranslateConsumer implements Consumer {
    public final int caseIndex;
    public final RapidApiPlusTranslate translate;
    public final BaseTranslateVO vo;
    public final TranslateListener listener;

    public RapidApiPlusTranslateConsumer(RapidApiPlusTranslate rapidApiPlusTranslate, BaseTranslateVO baseTranslateVO, TranslateListener translateListener, int caseIndex) {
        this.caseIndex = caseIndex;
        this.translate = rapidApiPlusTranslate;
        this.vo = baseTranslateVO;
        this.listener = translateListener;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (this.caseIndex) {
            case 0:
                PlusTranslateResult plusTranslateResult = (PlusTranslateResult) obj;
                // A result counts only when it is non-null, its code is exactly 0 and its
                // translations are non-null; failing any of the three falls back to the provider
                // chain. On success the translation text is written onto the request object, then
                // the listener receives it with 19 and false.
                if (plusTranslateResult == null || plusTranslateResult.getCode() != 0 || plusTranslateResult.getTranslations() == null) {
                    this.translate.translateWithProviders(this.translate.context, this.vo, this.listener);
                    return;
                } else {
                    this.vo.setTranslateResult(plusTranslateResult.getTranslations().getTranslation());
                    this.listener.onSuccess(this.vo, 19, false);
                    return;
                }
            default:
                this.translate.translateWithProviders(this.translate.context, this.vo, this.listener);
                return;
        }
    }
}
