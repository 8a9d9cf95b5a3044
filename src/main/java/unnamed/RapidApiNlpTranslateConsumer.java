/*
 * Handles the outcome of one translation request: mode 0 receives the service response and any
 * other mode receives an error. A usable response is unpacked into lines of translated text,
 * stored on the request and reported to the listener; every other outcome, errors included, falls
 * back to translateWithProviders with the same context, request and listener.
 */
package unnamed;

import android.content.Context;

import com.google.gson.JsonObject;
import com.mg.translation.translate.RapidApiNlpTranslate;
import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.NlpTranslateJsonResult;

import io.reactivex.functions.Consumer;

import org.json.JSONArray;
import org.json.JSONObject;

public final class RapidApiNlpTranslateConsumer implements Consumer {
    public final int mode;
    public final BaseTranslateVO request;
    public final RapidApiNlpTranslate translator;
    public final TranslateListener listener;

    public RapidApiNlpTranslateConsumer(RapidApiNlpTranslate rapidApiNlpTranslate, BaseTranslateVO baseTranslateVO, TranslateListener translateListener, int mode) {
        this.mode = mode;
        this.translator = rapidApiNlpTranslate;
        this.request = baseTranslateVO;
        this.listener = translateListener;
    }

    @Override
    public final void accept(Object object) {
        Throwable throwable;
        NlpTranslateJsonResult nlpTranslateJsonResult;
        switch (this.mode) {
            default: {
                // The error itself is not inspected; any failure leads straight to the fallback.
                throwable = (Throwable)object;
                RapidApiNlpTranslate rapidApiNlpTranslate = this.translator;
                Context context = rapidApiNlpTranslate.context;
                BaseTranslateVO baseTranslateVO = this.request;
                TranslateListener translateListener = this.listener;
                rapidApiNlpTranslate.translateWithProviders(context, baseTranslateVO, translateListener);
                return;
            }
            case 0: 
        }
        nlpTranslateJsonResult = (NlpTranslateJsonResult)object;
        RapidApiNlpTranslate rapidApiNlpTranslate = this.translator;
        Context context = rapidApiNlpTranslate.context;
        // A null or unsuccessful result skips parsing and goes to the fallback at the end.
        if (nlpTranslateJsonResult != null && nlpTranslateJsonResult.isSuccess()) {
            JsonObject jsonObject = nlpTranslateJsonResult.getTranslated_json();
            // The translated JSON object is keyed by the target language taken from the same
            // result; a missing key also leads to the fallback.
            if (jsonObject != null && jsonObject.has(nlpTranslateJsonResult.getTo())) {
                try {
                    String translatedJson = jsonObject.get(nlpTranslateJsonResult.getTo()).getAsString();
                    // The stored value is itself a JSON string whose translate array holds
                    // objects, each read through its w field.
                    JSONArray jsonArray = new JSONObject(translatedJson).getJSONArray("translate");
                    int n = jsonArray.length();
                    StringBuilder stringBuilder = new StringBuilder();
                    for (int i = 0; i < n; ++i) {
                        String word = jsonArray.getJSONObject(i).getString("w");
                        // Each w value goes on its own line and the final trim drops the trailing
                        // newline; for entries x and y the result is x, a newline, then y.
                        stringBuilder.append(word).append("\n");
                    }
                    this.request.setTranslateResult(stringBuilder.toString().trim());
                    this.listener.onSuccess(this.request, 11, false);
                    // Returning here keeps a successful parse from also reaching the fallback
                    // below.
                    return;
                }
                catch (Exception exception) {}
            }
            BaseTranslateVO baseTranslateVO = this.request;
            TranslateListener translateListener = this.listener;
            rapidApiNlpTranslate.translateWithProviders(context, baseTranslateVO, translateListener);
            return;
        }
        BaseTranslateVO baseTranslateVO = this.request;
        TranslateListener translateListener = this.listener;
        rapidApiNlpTranslate.translateWithProviders(context, baseTranslateVO, translateListener);
    }
}
