/*
 * Defers one call chosen by a type byte. For type 0 it treats the stored owner, payload and
 * activity as a translate engine, a chained result and a result listener. It then asks the engine
 * to retry or report failure, using the engine's own context.
 */
package unnamed;

import android.app.Activity;

public final class ActionRunnable2 implements Runnable {

    public final byte type;
    public final Object owner;
    public final Object payload;
    public final Object activity;

    public ActionRunnable2(final Object owner, final Object payload, final Object activity,
                           final byte type) {
        this.type = type;
        this.owner = owner;
        this.payload = payload;
        this.activity = activity;
    }

    @Override
    public final void run() {
        Object activity = this.activity;
        Object payload = this.payload;
        Object target = this.owner;
        // Any type other than 0 falls out of the switch and does nothing.
        switch (this.type) {
            case 0:
                // 请求被拒绝时重试或报告失败
                RapidAiTranslateEngine bridge = (RapidAiTranslateEngine) target;
                ChainedResult result = (ChainedResult) payload;
                ResultListener listener = (ResultListener) activity;
                bridge.retryOrFail(bridge.context, result, listener);
                return;
        }
    }
}
