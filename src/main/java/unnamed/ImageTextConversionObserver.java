/*
 * Receives the bytes of a converted image as a lifecycle observer. It either passes them to the AI
 * service's byte-and-text analysis, along with the captured language pair, app context, request
 * time and callback, or reports an error to that callback. The service's cancellation flag is
 * checked first, so a cancelled request ends in an error even when conversion succeeded. Each
 * value used is fixed at construction in a final field.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.mg.translation.story.AppContextManager;
import com.mg.translation.story.base.BaseAiUnderstanding;
import com.mg.translation.story.base.IAiUnderstandingControl;

public final class ImageTextConversionObserver implements Observer {
    public final BaseAiUnderstanding service;
    public final IAiUnderstandingControl.AiUnderstandingCallback callback;
    public final String sourceLanguage;
    public final String targetLanguage;
    public final AppContextManager.AppContext appContext;
    public final long requestTime;

    public ImageTextConversionObserver(BaseAiUnderstanding baseAiUnderstanding, IAiUnderstandingControl.AiUnderstandingCallback aiUnderstandingCallback, String sourceLanguage, String targetLanguage, AppContextManager.AppContext appContext, long requestTime) {
        this.service = baseAiUnderstanding;
        this.callback = aiUnderstandingCallback;
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
        this.appContext = appContext;
        this.requestTime = requestTime;
    }

    @Override
    public final void onChanged(Object value) {
        BaseAiUnderstanding baseAiUnderstanding = this.service;
        IAiUnderstandingControl.AiUnderstandingCallback aiUnderstandingCallback = this.callback;
        String sourceLanguage = this.sourceLanguage;
        String targetLanguage = this.targetLanguage;
        AppContextManager.AppContext appContext = this.appContext;
        long requestTime = this.requestTime;
        // The observed value must be a byte array or null; any other type throws at this cast.
        byte[] imageData = (byte[]) value;
        // This check comes before the data check, so a cancelled request never reaches analysis,
        // whatever bytes arrive.
        if (baseAiUnderstanding.cancelled) {
            aiUnderstandingCallback.onError("Request cancelled");
            return;
        }
        // Null and zero-length arrays both count as a failed conversion; e.g. a length-0 array
        // reports the conversion error instead of starting analysis.
        if (imageData != null && imageData.length != 0) {
            baseAiUnderstanding.analyzeBytesWithText(imageData, sourceLanguage, targetLanguage, appContext, requestTime, aiUnderstandingCallback);
        } else {
            aiUnderstandingCallback.onError("Failed to convert image");
        }
    }
}
