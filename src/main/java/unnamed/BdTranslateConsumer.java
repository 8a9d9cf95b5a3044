/*
 * RxJava consumer for one BdTranslate request: kind 0 handles the HTTP result and any other kind
 * handles an error. A successful result has its joined texts written into the vo and sent to the
 * listener with code 1. A failed result first records the current time under BD_TRANSLATE_STATE;
 * both a failed result and an error then pass the same vo and listener to translateWithProviders.
 */
package unnamed;

import android.content.Context;

import com.mg.base.MmkvUtils;
import com.mg.translation.http.result.MeTranslateHttpResult;
import com.mg.translation.translate.BdTranslate;
import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.translate.vo.BaseTranslateVO;

import io.reactivex.functions.Consumer;

public final class BdTranslateConsumer implements Consumer {
	public final int kind;
	public final BdTranslate translate;
	public final BaseTranslateVO vo;
	public final TranslateListener listener;

	public BdTranslateConsumer(BdTranslate translate, BaseTranslateVO vo, TranslateListener listener, int kind) {
		this.kind = kind;
		this.translate = translate;
		this.vo = vo;
		this.listener = listener;
	}

	@Override
	public final void accept(Object o) {
		switch (kind) {
			case 0:
				MeTranslateHttpResult result = (MeTranslateHttpResult) o;
				Context context = translate.context;
				if (result.isSuccess()) {
					String[] texts = result.getTexts();
					StringBuilder builder = new StringBuilder();

					// Each text gets a trailing newline and trim then removes the last one, so
					// texts "a" and "b" give "a\nb"; an empty array yields an empty result.
					for (String text : texts) {
						builder.append(text).append("\n");
					}

					BaseTranslateVO resultVO = vo;
					resultVO.setTranslateResult(builder.toString().trim());
					listener.onSuccess(resultVO, 1, false);
				} else {
					MmkvUtils.getInstance(context).putLong(System.currentTimeMillis(), "BD_TRANSLATE_STATE");
					translate.translateWithProviders(context, vo, listener);
				}

				return;

			default:
				Throwable error = (Throwable) o;
				translate.translateWithProviders(translate.context, vo, listener);
		}
	}
}
