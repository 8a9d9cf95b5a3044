/*
 * RxJava consumer for one MyMemoryTranslate request: kind 0 handles the response and any other
 * kind handles an error. A non-empty translated text is written into the vo and sent to the
 * listener with code 4. Every other outcome passes the same vo and listener to
 * translateWithProviders.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.mg.translation.translate.MyMemoryTranslate;
import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.MemoryTranslateResult;

import io.reactivex.functions.Consumer;

public final class MyMemoryConsumer implements Consumer {
	public final int kind;
	public final MyMemoryTranslate translate;
	public final BaseTranslateVO vo;
	public final TranslateListener listener;

	public MyMemoryConsumer(MyMemoryTranslate translate, BaseTranslateVO vo, TranslateListener listener, int kind) {
		this.kind = kind;
		this.translate = translate;
		this.vo = vo;
		this.listener = listener;
	}

	@Override
	public final void accept(Object o) {
		switch (kind) {
			case 0: {
				MemoryTranslateResult result = (MemoryTranslateResult) o;
				MyMemoryTranslate translate = this.translate;
				Context context = translate.context;
				// A null result, a failed one, or a null or empty translated text all count as
				// failure. getResponseData is only reached once isSuccess holds.
				if (result != null && result.isSuccess()) {
					if (TextUtils.isEmpty(result.getResponseData().getTranslatedText())) {
						translate.translateWithProviders(context, vo, listener);
					} else {
						BaseTranslateVO vo = this.vo;
						vo.setTranslateResult(result.getResponseData().getTranslatedText());
						listener.onSuccess(vo, 4, false);
					}
				} else {
					translate.translateWithProviders(context, vo, listener);
				}
				return;
			}
			default: {
				Throwable error = (Throwable) o;
				error.getMessage();
				translate.translateWithProviders(translate.context, vo, listener);
			}
		}
	}
}
