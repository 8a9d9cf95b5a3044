package unnamed;

import android.text.TextUtils;

import com.mg.translation.translate.RapidMohammedTranslate;
import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.MohammedTranslateResult;

import io.reactivex.functions.Consumer;

/**
 * Rx consumer for the translate281 call. Mode 0 handles the result: a reply with text is reported
 * as this engine's success; an empty reply or an error code goes to translateWithProviders. Any
 * other mode receives an error and goes straight there.
 */
public final class MohammedTranslateConsumer implements Consumer {
    public final int mode;
    public final RapidMohammedTranslate translate;
    public final BaseTranslateVO vo;
    public final TranslateListener listener;

    public MohammedTranslateConsumer(RapidMohammedTranslate translate, BaseTranslateVO vo, TranslateListener listener, int mode) {
        this.mode = mode;
        this.translate = translate;
        this.vo = vo;
        this.listener = listener;
    }

    @Override
    public final void accept(Object value) {
        if (mode == 0) {
            MohammedTranslateResult result = (MohammedTranslateResult) value;
            if (result != null && result.getCode() == 0 && !TextUtils.isEmpty(result.getResponse())) {
                vo.setTranslateResult(result.getResponse().trim());
                listener.onSuccess(vo, translate.getType(), false);
                return;
            }
        }
        translate.translateWithProviders(translate.context, vo, listener);
    }
}
