/*
 * Handles both outcomes of a translation request as RxJava Consumers. The constructor overload
 * sets the role: (translate, listener, VO) builds the response handler, and (translate, VO,
 * listener) builds the error handler. On a response, it parses the JSON array, joins the
 * translated segments into the VO and reports success. An empty response, a parse failure or any
 * error calls translateWithProviders with the same context, VO and listener.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.mg.translation.translate.GoogleClientTranslate;
import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.utils.TranslationUtils;

import io.reactivex.functions.Consumer;

import org.json.JSONArray;

public final class TranslateResponseConsumer implements Consumer {
    // 0 handles a response, 1 handles an error
    public final int type;
    public final GoogleClientTranslate translate;
    public final TranslateListener listener;
    public final BaseTranslateVO translateVO;

    public TranslateResponseConsumer(GoogleClientTranslate googleClientTranslate, TranslateListener translateListener, BaseTranslateVO baseTranslateVO) {
        this.type = 0;
        this.translate = googleClientTranslate;
        this.listener = translateListener;
        this.translateVO = baseTranslateVO;
    }

    public TranslateResponseConsumer(GoogleClientTranslate googleClientTranslate, BaseTranslateVO baseTranslateVO, TranslateListener translateListener) {
        this.type = 1;
        this.translate = googleClientTranslate;
        this.translateVO = baseTranslateVO;
        this.listener = translateListener;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                String response = (String) obj;
                GoogleClientTranslate googleClientTranslate = this.translate;
                Context context = googleClientTranslate.context;
                TranslateListener translateListener = this.listener;
                BaseTranslateVO baseTranslateVO = this.translateVO;
                // Without a listener, the response branch does nothing at all, not even the
                // fallback.
                if (translateListener != null) {
                    if (TextUtils.isEmpty(response)) {
                        googleClientTranslate.translateWithProviders(context, baseTranslateVO, translateListener);
                        return;
                    }
                    try {
                        // The first element holds the segments, each an array whose first item is
                        // the text kept. For example, [[["Hola","Hello"],["mundo","world"]]]
                        // yields "Hola\nmundo".
                        JSONArray segments = (JSONArray) new JSONArray(response).get(0);
                        StringBuilder sb = new StringBuilder();
                        int length = segments.length();
                        for (int i = 0; i < length; i++) {
                            // Each segment is trimmed and HTML-decoded, then followed by a
                            // newline. The final trim below drops the trailing newline.
                            sb.append(TranslationUtils.decodeHtmlEntities(((JSONArray) segments.get(i)).get(0).toString().trim()));
                            sb.append("\n");
                        }
                        baseTranslateVO.setTranslateResult(sb.toString().trim());
                        translateListener.onSuccess(baseTranslateVO, 8, false);
                        return;
                    } catch (Exception e) {
                        googleClientTranslate.translateWithProviders(context, baseTranslateVO, translateListener);
                        return;
                    }
                }
                return;
            // Every selector other than 0 ends here. The throwable is not inspected, so every
            // error takes the same fallback.
            default:
                Throwable throwable = (Throwable) obj;
                this.translate.translateWithProviders(this.translate.context, this.translateVO, this.listener);
                return;
        }
    }
}
