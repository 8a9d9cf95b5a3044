/*
 * Bridges one translation call back to a batch translator: failures go straight to the callback,
 * and successes are handed to the owner's handler together with the shared results list.
 */
package unnamed;

import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.TranslateListener;

import java.util.ArrayList;

public final class TranslateResultListener implements TranslateListener {
    public final BatchTranslator.Callback callback;
    public final ArrayList results;
    public final BatchTranslator owner;

    public TranslateResultListener(BatchTranslator owner, BatchTranslator.Callback callback, ArrayList results) {
        this.callback = callback;
        this.results = results;
        this.owner = owner;
    }

    @Override // com.mg.translation.translate.vo.TranslateListener
    public final void onFail(int code, String message) {
        // Runs on whatever thread reported the failure, not posted like successes.
        this.callback.onFail(code, message);
    }

    @Override // com.mg.translation.translate.vo.TranslateListener
    public final void onSuccess(BaseTranslateVO result, int type, boolean flag) {
        // type and flag are dropped. The result and the shared list go to a task run later on the
        // owner's handler.
        this.owner.handler.post(new TranslateSuccessTask(this, this.callback, result, this.results));
    }
}
