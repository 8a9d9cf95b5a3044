/*
 * Handles a translation response for a batch of OCR text items. It checks the response, writes
 * each translated string into the result builder by index, and then either reports the result to
 * the listener or hands off to the engine's retryOrFail. Four cases go to retryOrFail: a missing
 * or unsuccessful response, missing data, a count mismatch, and too many empty translations. The
 * builder is marked cancelled in the last three.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import com.mg.translation.translate.vo.GoogleTranslateResult;
import android.content.Context;
import android.text.TextUtils;

import java.util.List;

public final class OcrTextCallback implements Consumer {
    public final GoogleVipTranslateEngine handler;
    public final List items;
    public final ResultListener listener;
    public final ChainedResult resultBuilder;

    public OcrTextCallback(GoogleVipTranslateEngine handler, ChainedResult resultBuilder, ResultListener listener, List items) {
        this.handler = handler;
        this.resultBuilder = resultBuilder;
        this.listener = listener;
        this.items = items;
    }

    @Override
    public final void accept(Object obj) {
        int i;
        int size;
        GoogleTranslateResult response = (GoogleTranslateResult) obj;
        final GoogleVipTranslateEngine engine = this.handler;
        final Context context = engine.context;
        final ChainedResult resultBuilder3 = this.resultBuilder;
        final ResultListener listener = this.listener;
        // A missing or unsuccessful response retries without marking the builder cancelled.
        if (response == null || !response.isSuccess()) {
            engine.retryOrFail(context, resultBuilder3, listener);
        } else if (response.getData() == null || response.getData().getTranslations() == null) {
            resultBuilder3.markCancelled();
            engine.retryOrFail(context, resultBuilder3, listener);
        } else {
            List<GoogleTranslateResult.GoogleTranslateBlock> translations = response.getData().getTranslations();
            int size2 = translations.size();
            // Each translation must match one input item by position.
            if (size2 != this.items.size()) {
                resultBuilder3.markCancelled();
                engine.retryOrFail(context, resultBuilder3, listener);
                return;
            }
            int limit = 0;
            for (int i2 = 0; i2 < size2; i2 = i + 1) {
                GoogleTranslateResult.GoogleTranslateBlock obj2 = translations.get(i2);
                String translatedText = obj2 == null ? null : obj2.getTranslatedText();
                if (TextUtils.isEmpty(translatedText)) {
                    i = i2;
                    limit++;
                } else {
                    i = i2;
                }
                // Null text is stored as an empty string, and it has already been counted as empty
                // above.
                if (translatedText == null) {
                    translatedText = "";
                }
                resultBuilder3.setMessage(i, translatedText);
            }
            // With 10 items or fewer, no empty translation is allowed; above that, up to a tenth
            // is allowed, so 25 items allow 2 and 3 empties fail. The messages are already written
            // into the builder when this check fails.
            if (size2 <= 10) {
                size = 0;
            } else {
                size = size2 / 10;
            }
            // too many empty translations
            if (limit > size) {
                resultBuilder3.markCancelled();
                engine.retryOrFail(context, resultBuilder3, listener);
                return;
            }
            listener.onResult(resultBuilder3, 9, true);
        }
    }
}
