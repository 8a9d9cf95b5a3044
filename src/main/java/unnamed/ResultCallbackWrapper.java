/*
 * Sends one OCR outcome to its OcrTranslator.Request and lets only the first callback through, by
 * switching the request's done flag with compareAndSet. A success is posted to the owner's handler
 * as an OcrResultTask carrying the request text, source language and result list. Errors fail the
 * request directly on the calling thread.
 */
package unnamed;

import java.util.List;

public final class ResultCallbackWrapper implements OcrCallback {
    public final OcrTranslator.Request callbackHolder;
    public final String request;
    public final String fromLanguage;

    public ResultCallbackWrapper(OcrTranslator translator, OcrTranslator.Request aVar, String str, String str2) {
        this.callbackHolder = aVar;
        this.request = str;
        this.fromLanguage = str2;
        this.owner = translator;
    }

    public final OcrTranslator owner;

    @Override
    public final void onSuccess(List list) {
        OcrTranslator.Request aVar = this.callbackHolder;
        if (aVar.done.compareAndSet(false, true)) {
            this.owner.handler.post(new OcrResultTask(this, aVar, this.request, this.fromLanguage, list));
        }
    }

    @Override
    public final void onError(String str) {
        OcrTranslator.Request aVar = this.callbackHolder;
        if (aVar.done.compareAndSet(false, true)) {
            // onError always fails with code 5, while onFail passes the caller's own code through.
            aVar.fail(5, str);
        }
    }

    @Override
    public final void onFail(int i, String str) {
        OcrTranslator.Request aVar = this.callbackHolder;
        if (aVar.done.compareAndSet(false, true)) {
            aVar.fail(i, str);
        }
    }
}
