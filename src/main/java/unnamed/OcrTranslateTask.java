/*
 * Runnable that takes one OCR translation request through a series of gates before handing it to
 * the OCR engine. It checks that the request is still active, that the language is known and
 * OCR-capable, and that a limited user has not reached 30 minutes of use today. Only then does it
 * mark the request as recognizing and run OCR with a ResultCallbackWrapper. Early exits report
 * through the callback as error codes or posted tasks, and a RuntimeException becomes error -6103.
 * Engine selection prefers the manager's OCR translator when its type is 2, otherwise a spare
 * engine cached on the manager.
 */
package unnamed;

import com.mg.base.BaseUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.text.TextUtils;

import com.mg.translation.ocr.vo.BaseOcrVO;
import com.pelvalix.translate.google.R;
import com.mg.translation.language.LanguageVO;

public final class OcrTranslateTask implements Runnable {

    /**
     * Supplies the context for strings, the manager lookup and the usage check.
     */
    public final OcrTranslateService service;

    /**
     * Carries the scheduler and the state whose requestId ties the activity check and the state
     * update to this task.
     */
    public final RequestScheduler.RequestCallback listener;

    public final OcrTranslateService.Callback callback;

    /**
     * Used as the lookup key for the language checks and passed first into BaseOcrVO.
     */
    public final String sourceText;

    public final Bitmap bitmap;

    public final String sourceLang;

    public OcrTranslateTask(OcrTranslateService service,
                            RequestScheduler.RequestCallback listener,
                            OcrTranslateService.Callback callback,
                            String sourceText,
                            Bitmap bitmap,
                            String sourceLang) {
        this.service = service;
        this.listener = listener;
        this.callback = callback;
        this.sourceText = sourceText;
        this.bitmap = bitmap;
        this.sourceLang = sourceLang;
    }

    @Override
    public void run() {
        OcrTranslateService service = this.service;
        RequestScheduler.RequestCallback listener = this.listener;
        OcrTranslateService.Callback callback = this.callback;
        String sourceText = this.sourceText;
        Bitmap bitmap = this.bitmap;
        String sourceLang = this.sourceLang;
        try {
            // A request the scheduler no longer reports as active is not processed; a type-4
            // DeferredTaskRunner is posted through the callback instead.
            if (!listener.scheduler.isActive(listener.state.requestId)) {
                callback.post(new DeferredTaskRunner(listener, (byte) 4));
                return;
            }

            TranslationManager manager = TranslationManager.getInstance(service.context);

            int languageIndex = manager.ocrTranslator.indexOfLanguage(sourceText, false);
            // A negative index means the OCR translator's language list has no entry for this key.
            if (languageIndex < 0) {
                callback.onError(58001, service.context.getString(R.string.language_setting_error));
                return;
            }

            // 引擎类型为 2 时直接使用 OCR 翻译器，否则使用（按需创建的）备用引擎
            BaseOcrEngine checkEngine;
            OcrTranslator checkTranslator = manager.ocrTranslator;
            // Only an engine of type 2 is used: the manager's OCR translator if it has that type,
            // else the spare engine, created with type 2 on first need and stored on the manager
            // for reuse.
            if (checkTranslator != null && checkTranslator.getEngineType() == 2) {
                checkEngine = manager.ocrTranslator;
            } else {
                checkEngine = manager.spareTranslator;
                if (checkEngine == null) {
                    checkEngine = TranslatorFactory.create(manager.context, 2);
                    manager.spareTranslator = checkEngine;
                }
            }
            LanguageVO checkLanguage = checkEngine.findEntry(sourceText, false);
            boolean isAllowed = false;
            // Only entries of type -1 or 2 pass; a missing entry or any other type ends with error
            // -6106.
            if (checkLanguage != null && (checkLanguage.type == -1 || checkLanguage.type == 2)) {
                isAllowed = true;
            }
            if (!isAllowed) {
                callback.onError(-6106, null);
                return;
            }

            Context serviceContext = service.context;
            boolean isOverTodayLimit;
            synchronized (LiveUsageTracker.class) {
                // The check runs under the LiveUsageTracker class lock, so it stays consistent
                // with other code that locks the same class.
                if (LanguageUtils.isUsageUnlimited(serviceContext)) {
                    isOverTodayLimit = false;
                } else {
                    long lastRecordTime = LiveUsageTracker.lastRecordTime;
                    long now = SystemClock.elapsedRealtime();
                    //小于一分钟内不在更新toLimit
                    if (lastRecordTime != Long.MIN_VALUE && now - lastRecordTime < 60000L) {
                        isOverTodayLimit = false;
                    } else {
                        // Otherwise a day total of 30 or more minutes blocks the request.
                        isOverTodayLimit = LiveUsageTracker.getTodayUsageMinutes(serviceContext) >= 30;
                    }
                }
            }
            if (isOverTodayLimit) {
                //超过时长限制
                callback.post(new DispatchTask8(listener, (byte) 4));
                return;
            }

            // The state moves to RECOGNIZING only after all gates above pass, so rejected requests
            // are not marked here.
            listener.scheduler.updateState(RequestScheduler.PipelineState.RECOGNIZING, listener.state.requestId);

            ResultCallbackWrapper callbackWrapper = new ResultCallbackWrapper(service, callback, sourceText, sourceLang);

            Context context = manager.context;
            String sign = BaseUtils.getUmengChannel(context);
            // An empty channel value stops the request with -701, reported through the wrapper
            // rather than the raw callback.
            if (TextUtils.isEmpty(sign)) {
                String errorStr = context.getString(R.string.service_sign_error_str);
                callbackWrapper.onFail(-701, errorStr);
                return;
            }

            BaseOcrEngine languageEngine;
            OcrTranslator languageTranslator = manager.ocrTranslator;
            if (languageTranslator != null && languageTranslator.getEngineType() == 2) {
                languageEngine = manager.ocrTranslator;
            } else {
                languageEngine = manager.spareTranslator;
                if (languageEngine == null) {
                    languageEngine = TranslatorFactory.create(manager.context, 2);
                    manager.spareTranslator = languageEngine;
                }
            }
            // The same type -1 or 2 check runs again; failing it here completes the wrapper with
            // null instead of raising an error.
            LanguageVO language = languageEngine.findEntry(sourceText, false);
            boolean isSupported = false;
            if (language != null && (language.type == -1 || language.type == 2)) {
                isSupported = true;
            }

            if (!isSupported) {
                // 语言不支持 OCR
                callbackWrapper.complete(null);
                return;
            }

            BaseOcrEngine ocrExtractor;
            OcrTranslator ocrTranslator = manager.ocrTranslator;
            if (ocrTranslator != null && ocrTranslator.getEngineType() == 2) {
                ocrExtractor = manager.ocrTranslator;
            } else {
                ocrExtractor = manager.spareTranslator;
                if (ocrExtractor == null) {
                    ocrExtractor = TranslatorFactory.create(manager.context, 2);
                    manager.spareTranslator = ocrExtractor;
                }
            }
            // manager.runOcr receives the chosen engine, this BaseOcrVO with key, language and
            // bitmap, and the wrapper built above.
            BaseOcrVO baseOcrVO = new BaseOcrVO(sourceText, sourceLang, bitmap, true, 0, null);
            manager.runOcr(ocrExtractor, baseOcrVO, callbackWrapper);
        } catch (RuntimeException realError) {
            // Any RuntimeException from the steps above is reported as -6103 with the translation
            // error string.
            callback.onError(-6103, service.context.getString(R.string.translation_result_error));
        }
    }
}
