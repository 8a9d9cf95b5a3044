/*
 * Handles both outcomes of a web translation request for WebSitePlusTranslate: type 0 receives the
 * result, and any other type receives the error. A usable result is written into the
 * BaseTranslateVO and reported to the listener. Anything else hands the same request and listener
 * to translateWithProviders.
 */
package unnamed;

import com.mg.translation.translate.WebSitePlusTranslate;
import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.PlusTranslateResult;

import io.reactivex.functions.Consumer;

public final class WebSitePlusTranslateConsumer implements Consumer {

    public final int type;
    public final WebSitePlusTranslate translate;
    public final BaseTranslateVO vo;
    public final TranslateListener listener;

    public WebSitePlusTranslateConsumer(WebSitePlusTranslate webSitePlusTranslate, BaseTranslateVO baseTranslateVO, TranslateListener translateListener, int type) {
        this.type = type;
        this.translate = webSitePlusTranslate;
        this.vo = baseTranslateVO;
        this.listener = translateListener;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        int type = this.type;
        TranslateListener translateListener = this.listener;
        BaseTranslateVO baseTranslateVO = this.vo;
        WebSitePlusTranslate webSitePlusTranslate = this.translate;
        switch (type) {
            case 0:
                PlusTranslateResult plusTranslateResult = (PlusTranslateResult) obj;
                // A result counts only if it is present, has code 0 and carries a translations
                // object.
                if (plusTranslateResult != null && plusTranslateResult.getCode() == 0 && plusTranslateResult.getTranslations() != null) {
                    // The text is stored on the request object before onSuccess is called, so the
                    // listener receives it there.
                    baseTranslateVO.setTranslateResult(plusTranslateResult.getTranslations().getTranslation());
                    translateListener.onSuccess(baseTranslateVO, 32, false);
                    return;
                }
                webSitePlusTranslate.translateWithProviders(webSitePlusTranslate.context, baseTranslateVO, translateListener);
                return;
            default:
                Throwable th = (Throwable) obj;
                // The error itself is not inspected; every failure takes the same fallback as an
                // unusable result.
                webSitePlusTranslate.translateWithProviders(webSitePlusTranslate.context, baseTranslateVO, translateListener);
                return;
        }
    }
}
