/*
 * Acts as the Play services task listener for two jobs: per-item offline translation of OCR
 * results, and retrying a translation model download. For translations, each report bumps the
 * AtomicInteger it was given, and when that count plus the other shared count equals total, the
 * listener hears that the batch is done. For downloads, onFailure either schedules another attempt
 * on the main thread or, past the retry limit, closes the translator and passes the error on.
 * Untyped fields let one layout serve both jobs.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.mlkit.nl.translate.Translator;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.offline.OfflineModelManager;
import com.mg.translation.translate.GoogleLocalTranslate;
import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.translate.vo.ListTranslateVO;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * 离线翻译与模型下载重试的回调，按 kind 分派
 */
public final class OcrTranslateCallback implements OnSuccessListener, OnFailureListener {
    /**
     * Selects the behaviour: 1 reports per-item local translation failures, 0 reports per-item
     * successes, and any other value passed to the generic constructor drives model-download
     * retries in onFailure.
     */
    public final int kind;

    /**
     * AtomicInteger this listener increments on each report in the translation forms;
     * OfflineModelManager in the retry form.
     */
    public final Object counter;

    public final int total;

    /**
     * In the translation forms this is only read, and its value plus counter is compared against
     * total.
     */
    public final Object doneCounter;

    public final Object data;

    public final Object listener;

    public final Object payload;

    /**
     * Failure-reporting form; the translator client rides in payload so that the last failure can
     * close it.
     */
    public OcrTranslateCallback(
            GoogleLocalTranslate translate,
            AtomicInteger counter,
            OcrResultVO data,
            AtomicInteger doneCounter,
            int total,
            TranslateListener listener
    ) {
        this.kind = 1;
        this.counter = counter;
        this.data = data;
        this.doneCounter = doneCounter;
        this.total = total;
        this.listener = listener;
        this.payload = translate;
    }

    /**
     * Success-reporting form; payload is the list result passed to the listener once every item
     * has reported.
     */
    public OcrTranslateCallback(
            GoogleLocalTranslate translate,
            AtomicInteger counter,
            OcrResultVO data,
            AtomicInteger doneCounter,
            int total,
            TranslateListener listener,
            ListTranslateVO transVO
    ) {
        this.counter = counter;
        this.data = data;
        this.doneCounter = doneCounter;
        this.total = total;
        this.listener = listener;
        this.payload = transVO;
        this.kind = 0;
    }

    /**
     * Generic form. For download retries, counter is the OfflineModelManager, doneCounter the
     * DownloadCallback, data the Translator, total the retry count, and listener and payload the
     * language codes.
     */
    public OcrTranslateCallback(
            Object counter,
            int total,
            Object doneCounter,
            Object data,
            String fromCode,
            String toCode,
            int kind
    ) {
        this.kind = kind;
        this.counter = counter;
        this.total = total;
        this.doneCounter = doneCounter;
        this.data = data;
        this.listener = fromCode;
        this.payload = toCode;
    }

    @Override
    public void onSuccess(Object result) {
        AtomicInteger counter = (AtomicInteger) this.counter;
        OcrResultVO ocrResultVO = (OcrResultVO) this.data;
        AtomicInteger doneCounter = (AtomicInteger) this.doneCounter;
        TranslateListener listener = (TranslateListener) this.listener;
        ListTranslateVO transVO = (ListTranslateVO) this.payload;
        String afterValue = (String) result;
        counter.getAndIncrement();
        ocrResultVO.getSourceStr();
        counter.get();
        // The translated text is stored on this OCR item before the completion check, so it is
        // already set when the listener can fire.
        ocrResultVO.setDestStr(afterValue);
        int count = counter.get();
        // For total 5 with doneCounter at 2 and counter starting at 0, the third increment of
        // counter gives 3 + 2 == 5, and the listener is called with the list result.
        if (doneCounter.get() + count == this.total) {
            listener.onSuccess(transVO, 3, true);
        }
    }

    @Override
    public void onFailure(Exception err) {
        switch (this.kind) {
            case 1:
                GoogleLocalTranslate translateApi = (GoogleLocalTranslate) this.payload;
                AtomicInteger counter = (AtomicInteger) this.counter;
                OcrResultVO ocrResultVO = (OcrResultVO) this.data;
                AtomicInteger doneCounter = (AtomicInteger) this.doneCounter;
                TranslateListener listener = (TranslateListener) this.listener;
                counter.getAndIncrement();
                ocrResultVO.getSourceStr();
                err.getMessage();
                doneCounter.get();
                int size = doneCounter.get();
                if (counter.get() + size == this.total) {
                    // Only the report that brings the sum to total sends error code 7000 with the
                    // message and closes the translator client.
                    listener.onFail(7000, err.getMessage());
                    translateApi.close();
                }
                break;
            default:
                // Every kind other than 1 comes here and reads the fields in the generic
                // constructor's layout.
                final OfflineModelManager manager = (OfflineModelManager) this.counter;
                final OfflineModelManager.DownloadCallback callback =
                        (OfflineModelManager.DownloadCallback) this.doneCounter;
                final Translator translator = (Translator) this.data;
                final String sourceLang = (String) this.listener;
                final String targetLang = (String) this.payload;
                final int currentRetry = this.total;
                final int nextRetry = currentRetry + 1;
                err.getMessage();
                // 最多重试两次，间隔按 1s、2s 递增
                if (currentRetry < 2) {
                    // onProgress gets the 1-based number of the attempt about to start: 1 after
                    // the first failure, 2 after the second.
                    callback.onProgress(nextRetry);
                    // The task is handed currentRetry, not nextRetry, and is posted to the main
                    // looper.
                    new Handler(Looper.getMainLooper()).postDelayed(
                        new ModelDownloadTask(manager, translator, sourceLang, targetLang, currentRetry, callback),
                        (1L << currentRetry) * 1000L
                    );
                } else {
                    // With currentRetry at 2 or more, no attempt is scheduled, and the translator
                    // is closed before the error is forwarded.
                    translator.close();
                    callback.onFailure(err);
                }
                break;
        }
    }

}
