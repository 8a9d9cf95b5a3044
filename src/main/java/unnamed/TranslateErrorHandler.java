/*
 * Handles an RxJava consumer event by calling translateWithProviders with the context, request and
 * listener it holds. Every type code makes the same call, and the received object is not passed
 * on.
 */
package unnamed;

import com.mg.translation.translate.RapidAiTranslate;
import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.translate.vo.ListTranslateVO;

import io.reactivex.functions.Consumer;

public final class TranslateErrorHandler implements Consumer {

    public final int type;

    /**
     * Also supplies the context, which is read when accept runs, not at construction.
     */
    public final RapidAiTranslate translate;
    public final ListTranslateVO translateVO;
    public final TranslateListener listener;

    public TranslateErrorHandler(RapidAiTranslate rapidAiTranslate, ListTranslateVO listTranslateVO, TranslateListener translateListener, int type) {
        this.type = type;
        this.translate = rapidAiTranslate;
        this.translateVO = listTranslateVO;
        this.listener = translateListener;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                this.translate.translateWithProviders(this.translate.context, this.translateVO, this.listener);
                return;
            default:
                this.translate.translateWithProviders(this.translate.context, this.translateVO, this.listener);
                return;
        }
    }
}
