/*
 * Captures one subtitle text with its language pair and time window so the work can run later as a
 * Runnable. run sends the text through the shared TranslationManager, looked up from the service's
 * application context, with the flag true. Results go to a TranslationResultListener2 that the
 * service wraps under the "subtitle" tag, using the same start and end times.
 */
package unnamed;

import com.mg.translation.service.UnifiedCaptureService;

public final class SubtitleTranslateTask implements Runnable {
    public final String sourceLang;
    public final String targetLang;
    public final UnifiedCaptureService service;
    public final String text;
    public final long startTime;
    public final long endTime;

    public SubtitleTranslateTask(UnifiedCaptureService service, String text, String sourceLang, String targetLang, long startTime, long endTime) {
        this.service = service;
        this.text = text;
        this.sourceLang = sourceLang;
        this.targetLang = targetLang;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final void run() {
        boolean debugEnabled = UnifiedCaptureService.ENABLED;
        UnifiedCaptureService service = this.service;
        TranslationManager.getInstance(service.getApplicationContext())
                .translateText(text, sourceLang, targetLang, true,
                        service.wrapListener("subtitle", startTime, endTime,
                                new TranslationResultListener2(service, startTime)));
    }
}
