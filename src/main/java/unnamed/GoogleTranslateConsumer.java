/*
 * Handles the outcome of a Google translation request as an RxJava Consumer. The constructor
 * chosen sets the mode: listener-before-object order makes mode 0, which parses the raw response
 * text, and object-before-listener order makes mode 1, which treats the input as an error. A
 * non-empty parsed translation is stored on the translation object and reported as success. Empty,
 * unparsable or error outcomes fall back to translateWithProviders.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.mg.translation.translate.GoogleTranslate;
import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.utils.TranslationUtils;

import io.reactivex.functions.Consumer;

import org.json.JSONArray;
import org.json.JSONObject;

public final class GoogleTranslateConsumer implements Consumer {
    public final int mode;
    public final TranslateListener listener;
    public final BaseTranslateVO vo;
    public final GoogleTranslate translate;

    /**
     * Listener before translation object selects mode 0, the response handler; only parameter
     * order tells the two constructors apart.
     */
    public GoogleTranslateConsumer(GoogleTranslate googleTranslate, TranslateListener translateListener, BaseTranslateVO baseTranslateVO) {
        this.mode = 0;
        this.translate = googleTranslate;
        this.listener = translateListener;
        this.vo = baseTranslateVO;
    }

    public GoogleTranslateConsumer(GoogleTranslate googleTranslate, BaseTranslateVO baseTranslateVO, TranslateListener translateListener) {
        this.mode = 1;
        this.translate = googleTranslate;
        this.vo = baseTranslateVO;
        this.listener = translateListener;
    }

    @Override
    public final void accept(Object object) {
        TranslateListener translateListener = this.listener;
        BaseTranslateVO baseTranslateVO = this.vo;
        GoogleTranslate googleTranslate = this.translate;
        switch (this.mode) {
            default: {
                Throwable throwable = (Throwable)object;
                googleTranslate.translateWithProviders(googleTranslate.context, baseTranslateVO, translateListener);
                return;
            }
            case 0: 
        }
        String response = (String)object;
        Context context = googleTranslate.context;
        // With no listener the response is dropped, without storing a result or falling back.
        if (translateListener == null) {
            return;
        }
        if (TextUtils.isEmpty(response)) {
            googleTranslate.translateWithProviders(context, baseTranslateVO, translateListener);
            return;
        }
        // Any parse or cast failure, such as a segment that is not an array, lands in the catch
        // and triggers the fallback.
        try {
            // the first element holds the translated segments, each starting with its text
            Object segments = new JSONArray(response).get(0);
            if (segments != null && segments != JSONObject.NULL && segments instanceof JSONArray) {
                JSONArray segmentArray = (JSONArray)segments;
                int length = segmentArray.length();
                StringBuilder stringBuilder = new StringBuilder();
                // Each segment's first element is trimmed, HTML-entity-decoded and followed by a
                // newline. For [[["Hola","Hello"],["mundo","world"]]] this builds "Hola\nmundo\n",
                // and the final trim drops the trailing newline to give "Hola\nmundo".
                for (int index = 0; index < length; index++) {
                    stringBuilder.append(TranslationUtils.decodeHtmlEntities(((JSONArray)segmentArray.get(index)).get(0).toString().trim()));
                    stringBuilder.append("\n");
                }
                String result = stringBuilder.toString().trim();
                if (TextUtils.isEmpty(result)) {
                    googleTranslate.translateWithProviders(context, baseTranslateVO, translateListener);
                } else {
                    baseTranslateVO.setTranslateResult(result);
                    translateListener.onSuccess(baseTranslateVO, 2, false);
                }
            } else {
                googleTranslate.translateWithProviders(context, baseTranslateVO, translateListener);
            }
        } catch (Exception exception) {
            googleTranslate.translateWithProviders(context, baseTranslateVO, translateListener);
        }
    }
}
