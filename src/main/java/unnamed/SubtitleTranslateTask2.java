/*
 * Runnable that carries one subtitle translation job, made of source and target languages, the
 * texts, a request id and a start time. On run it hands the job to TranslationManager as an OCR
 * list translation.
 */
package unnamed;

import com.mg.translation.service.UnifiedCaptureService;
import com.mg.translation.translate.vo.TranslateListener;

import java.util.List;

public final class SubtitleTranslateTask2 implements Runnable {
   public final UnifiedCaptureService service;
   public final String sourceLanguage;
   public final String targetLanguage;
   public final List texts;
   public final long requestId;
   public final long startTime;


   public SubtitleTranslateTask2(UnifiedCaptureService service, String sourceLanguage, String targetLanguage, List texts, long requestId, long startTime) {
      this.service = service;
      this.sourceLanguage = sourceLanguage;
      this.targetLanguage = targetLanguage;
      this.texts = texts;
      this.requestId = requestId;
      this.startTime = startTime;
   }

   @Override
   public final void run() {
      boolean running = UnifiedCaptureService.ENABLED;
      UnifiedCaptureService captureService = this.service;
      // The manager is looked up from the service's application context at run time, not when the
      // task is built.
      TranslationManager manager = TranslationManager.getInstance(captureService.getApplicationContext());
      String source = this.sourceLanguage;
      String target = this.targetLanguage;
      List textList = this.texts;
      long id = this.requestId;
      long start = this.startTime;
      // wrapListener gets the "subtitle" tag, the request id and the start time along with this
      // callback, which also holds the id.
      TranslateCallback5 callback = new TranslateCallback5(captureService, id);
      TranslateListener listener = captureService.wrapListener("subtitle", id, start, callback);
      manager.translateOcrList(source, target, textList, true, listener);
   }
}
