/*
 * Observes the result of an image conversion. It then either reports an error to the callback or
 * passes the bytes on for AI analysis. The constructor captures the understanding instance, the
 * callback, a request tag, an app context and a start time. The tag, context, start time and
 * callback all go unchanged to analyzeBytes.
 */
package unnamed;

public final class ImageConversionObserver implements androidx.lifecycle.Observer {

    public final com.mg.translation.story.base.BaseAiUnderstanding aiUnderstanding;
    public final com.mg.translation.story.AppContextManager.AppContext appContext;
    public final com.mg.translation.story.base.IAiUnderstandingControl.AiUnderstandingCallback callback;

    /**
     * The start time is carried through to analyzeBytes untouched; this class does no timing of
     * its own.
     */
    public final long startTime;

    public final String requestTag;

    public ImageConversionObserver(com.mg.translation.story.base.BaseAiUnderstanding baseAiUnderstanding, com.mg.translation.story.base.IAiUnderstandingControl.AiUnderstandingCallback aiUnderstandingCallback, String requestTag, com.mg.translation.story.AppContextManager.AppContext appContext, long startTime) {
        this.aiUnderstanding = baseAiUnderstanding;
        this.callback = aiUnderstandingCallback;
        this.requestTag = requestTag;
        this.appContext = appContext;
        this.startTime = startTime;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        com.mg.translation.story.base.BaseAiUnderstanding baseAiUnderstanding = this.aiUnderstanding;
        com.mg.translation.story.base.IAiUnderstandingControl.AiUnderstandingCallback aiUnderstandingCallback = this.callback;
        String requestTag = this.requestTag;
        com.mg.translation.story.AppContextManager.AppContext appContext = this.appContext;
        long startTime = this.startTime;
        byte[] imageData = (byte[]) value;
        // Cancellation is checked first, so a cancelled request reports only the cancel error even
        // when valid bytes arrived. Null and zero-length arrays both count as a failed conversion
        // and never reach analyzeBytes.
        if (baseAiUnderstanding.cancelled) {
            aiUnderstandingCallback.onError("Request cancelled");
        } else if (imageData == null || imageData.length == 0) {
            aiUnderstandingCallback.onError("Failed to convert image");
        } else {
            baseAiUnderstanding.analyzeBytes(imageData, requestTag, appContext, startTime, aiUnderstandingCallback);
        }
    }
}
