/*
 * Consumes the outcome of a translation call and either reports the result or falls back to the
 * translator's provider chain. In mode 0 a successful result is stored on the request and passed
 * to the listener. A null or failed result, and every call in any other mode, sends the same
 * request and listener to translateWithProviders.
 */
package unnamed;

import com.mg.translation.translate.RapidJustMobiTranslate;
import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.JustMobiTranslateResult;

import io.reactivex.functions.Consumer;

public final class RapidJustMobiTranslateConsumer implements Consumer {
    public final int mode;
    public final BaseTranslateVO request;
    public final RapidJustMobiTranslate translator;
    public final TranslateListener listener;

    /**
     * Arguments are stored as given, with the request and listener kept so the fallback can repeat
     * the same call.
     */
    public RapidJustMobiTranslateConsumer(RapidJustMobiTranslate rapidJustMobiTranslate, BaseTranslateVO baseTranslateVO, TranslateListener justMobiFallbackListener, int mode) {
        this.mode = mode;
        this.translator = rapidJustMobiTranslate;
        this.request = baseTranslateVO;
        this.listener = justMobiFallbackListener;
    }

    @Override
    public final void accept(Object obj) {
        int mode = this.mode;
        TranslateListener translateListener = this.listener;
        BaseTranslateVO baseTranslateVO = this.request;
        RapidJustMobiTranslate rapidJustMobiTranslate = this.translator;
        switch (mode) {
            case 0:
                JustMobiTranslateResult justMobiTranslateResult = (JustMobiTranslateResult) obj;
                // Checking null before isSuccess avoids a NullPointerException on a missing
                // result, and both cases take the fallback.
                if (justMobiTranslateResult == null || !justMobiTranslateResult.isSuccess()) {
                    rapidJustMobiTranslate.translateWithProviders(rapidJustMobiTranslate.context, baseTranslateVO, translateListener);
                    return;
                }
                // The translated text is written onto the request object itself, which is then
                // handed to the listener.
                baseTranslateVO.setTranslateResult(justMobiTranslateResult.getTranslatedText());
                // Reports success with the code 29 and the flag false.
                translateListener.onSuccess(baseTranslateVO, 29, false);
                return;
            // Any mode other than 0 ignores its argument and goes straight to the fallback.
            default:
                rapidJustMobiTranslate.translateWithProviders(rapidJustMobiTranslate.context, baseTranslateVO, translateListener);
                return;
        }
    }
}
