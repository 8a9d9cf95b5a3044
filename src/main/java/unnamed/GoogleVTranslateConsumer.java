/*
 * Handles the outcome of a translation request made through an RxJava pipeline: mode 0 receives
 * the result, and any other mode receives the error. A usable result is joined into one string,
 * stored on the shared request object and reported to the listener. Every other outcome hands the
 * same request and listener to BaseTranslateControl.startTranslate as a fallback. Both paths read
 * the Android context from the owning GoogleVTranslate instance.
 */
package unnamed;

import android.content.Context;

import com.mg.translation.translate.GoogleVTranslate;
import com.mg.translation.translate.base.BaseTranslateControl;
import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.GoogleTranslateResult;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class GoogleVTranslateConsumer implements Consumer {
    public final GoogleVTranslate translate;
    public final BaseTranslateVO vo;
    public final TranslateListener listener;
    public final int mode;

    public GoogleVTranslateConsumer(final GoogleVTranslate translate, final BaseTranslateVO vo, final TranslateListener listener, final int mode) {
        this.mode = mode;
        this.translate = translate;
        this.vo = vo;
        this.listener = listener;
    }

    @Override
    public final void accept(final Object o) {
        switch (this.mode) {
            case 0: {
                final GoogleTranslateResult googleTranslateResult = (GoogleTranslateResult) o;
                final Context context = this.translate.context;
                // The fallback runs when the result is null or not marked successful, and
                // separately when data or its translations list is null, so three different
                // failure cases all end in the same call.
                if (googleTranslateResult != null && googleTranslateResult.isSuccess()) {
                    final GoogleTranslateResult.GoogleTranslateArray data = googleTranslateResult.getData();
                    if (data != null && data.getTranslations() != null) {
                        final List<GoogleTranslateResult.GoogleTranslateBlock> translations = data.getTranslations();
                        final StringBuilder sb = new StringBuilder();
                        for (final GoogleTranslateResult.GoogleTranslateBlock block : translations) {
                            // Each block is followed by a newline. For blocks "Hola" and "Mundo"
                            // the builder holds "Hola\nMundo\n", and the later trim removes the
                            // trailing newline.
                            sb.append(block.getTranslatedText()).append("\n");
                        }
                        // An empty translations list, or one with only blank blocks, falls back
                        // instead of reporting success.
                        final String result = sb.toString().trim();
                        if (result.isEmpty()) {
                            BaseTranslateControl.startTranslate(context, this.vo, this.listener);
                            return;
                        }
                        this.vo.setTranslateResult(result);
                        // The result is written to the request before onSuccess is called, so the
                        // listener can read it from the object it receives. The values 9 and false
                        // are always passed unchanged.
                        this.listener.onSuccess(this.vo, 9, false);
                        return;
                    }
                    BaseTranslateControl.startTranslate(context, this.vo, this.listener);
                    return;
                }
                else {
                    BaseTranslateControl.startTranslate(context, this.vo, this.listener);
                    return;
                }
            }
            default: {
                final Throwable t = (Throwable)o;
                // The error is not inspected; any throwable triggers the same fallback as an
                // unsuccessful result.
                BaseTranslateControl.startTranslate(this.translate.context, this.vo, this.listener);
                return;
            }
        }
    }
}
