/*
 * Adapts a translation callback to a TimedTranslateListener. Failures pass straight through, while
 * a success is reported as a new list result built from the original items and language pair, not
 * from the object the engine returned.
 */
package unnamed;

import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.ListTranslateVO;
import com.mg.translation.translate.vo.TranslateListener;

import java.util.List;

public final class TranslateListenerWrapper implements TranslateListener {
    public final List items;
    public final String source;
    public final String target;
    public final TimedTranslateListener listener;

    public TranslateListenerWrapper(TranslationManager translationManager, List list, String source, String target, TimedTranslateListener timedTranslateListener) {
        this.items = list;
        this.source = source;
        this.target = target;
        this.listener = timedTranslateListener;
    }

    @Override // com.mg.translation.translate.vo.TranslateListener
    public final void onFail(int errorCode, String errorMsg) {
        // The two-argument failure is forwarded with false for the streamingStarted flag of the
        // three-argument overload.
        this.listener.onFail(errorCode, errorMsg, false);
    }

    @Override // com.mg.translation.translate.vo.TranslateListener
    public final void onSuccess(BaseTranslateVO baseTranslateVO, int flag, boolean eraser) {
        // Only the batch status is copied from the engine result, and only when that result is a
        // ListTranslateVO; otherwise the status newListVo set is kept.
        ListTranslateVO listVo = TranslationManager.newListVo(this.source, this.target, this.items);
        if (baseTranslateVO instanceof ListTranslateVO) {
            listVo.setBatchStatus(((ListTranslateVO) baseTranslateVO).getBatchStatus());
        }
        this.listener.onSuccess(listVo, flag, eraser);
    }

    @Override // com.mg.translation.translate.vo.TranslateListener
    public final void onFail(int errorCode, String errorMsg, boolean streamingStarted) {
        this.listener.onFail(errorCode, errorMsg, streamingStarted);
    }
}
