/*
 * Reports a Baidu translation failure to a listener whenever it receives a value, acting as an
 * RxJava Consumer. Modes 0, 1 and any other value all do the same thing: the received value is
 * ignored and notifyFailure is called on the translator with the listener fixed at construction.
 */
package unnamed;

import com.mg.translation.translate.BaiduTranslate;
import com.mg.translation.translate.base.TranslateListener;

import io.reactivex.functions.Consumer;

public final class TranslateListenerConsumer implements Consumer {
    public final TranslateListener listener;
    public final BaiduTranslate translator;
    public final int mode;

    public TranslateListenerConsumer(BaiduTranslate translator, TranslateListener listener, int mode) {
        this.mode = mode;
        this.translator = translator;
        this.listener = listener;
    }

    @Override
    public final void accept(Object obj0) {

        switch (this.mode) {
            case 0:
                this.translator.notifyFailure(this.listener);
                break;
            case 1:
                this.translator.notifyFailure(this.listener);
                break;
            default:
                this.translator.notifyFailure(this.listener);
        }
    }
}
