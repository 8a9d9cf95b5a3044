/*
 * Handles the outcome of a MixerBox translation request as an RxJava consumer: kind 0 receives the
 * HTTP result, and kind 1 or any other receives the error. A successful result is written into the
 * shared translate object and reported to the listener. A null result, a nonzero code or an error
 * instead falls back to translateWithProviders with the same object and listener.
 */
package unnamed;

import com.mg.translation.http.result.MixerBoxTranslateHttpResult;
import com.mg.translation.translate.RapidMixerBoxTranslate;
import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.translate.vo.BaseTranslateVO;

import io.reactivex.functions.Consumer;

public final class RapidMixerBoxTranslateConsumer implements Consumer {

	public final int kind;
	public final RapidMixerBoxTranslate translator;
	public final BaseTranslateVO vo;
	public final TranslateListener listener;

	public RapidMixerBoxTranslateConsumer(final RapidMixerBoxTranslate rapidMixerBoxTranslate, final BaseTranslateVO baseTranslateVO, final TranslateListener translateListener, final int kind) {
		this.kind = kind;
		translator = rapidMixerBoxTranslate;
		vo = baseTranslateVO;
		listener = translateListener;
	}

	@Override
	public final void accept(Object obj) {
		switch (this.kind) {
			case 0:
				final MixerBoxTranslateHttpResult mixerBoxTranslateHttpResult = (MixerBoxTranslateHttpResult) obj;
				// Only code 0 counts as success. Code 1, for example, takes the fallback path, and
				// the listener then hears only from that path.
				if (mixerBoxTranslateHttpResult != null && mixerBoxTranslateHttpResult.getCode() == 0) {
					vo.setTranslateResult(mixerBoxTranslateHttpResult.getTranslation());
					listener.onSuccess(vo, 34, false);
				} else {
					translator.translateWithProviders(translator.context, vo, listener);
				}
				break;
			default:
				final Throwable th = (Throwable) obj;
				translator.translateWithProviders(translator.context, vo, listener);
				break;
		}
	}
}
