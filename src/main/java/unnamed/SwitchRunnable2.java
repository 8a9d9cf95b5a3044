/*
 * A Runnable whose kind chooses the action, and only kind 0 does anything. It reads the current
 * value of the target's results and, when a Result is present, passes its value to the callback
 * given as argument. With no result yet, or with any other kind, run returns without effect.
 */
package unnamed;

import android.app.Activity;

public final class SwitchRunnable2 implements Runnable {
    public final byte kind;
    public final Object target;
    public final Object argument;

    @Override
    public final void run() {
        byte kind = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 0:
                SharedResultFlow sharedResultFlow = (SharedResultFlow) target;
                ValueReceiver.Callback callback = (ValueReceiver.Callback) argument;
                SharedResultFlow.Result result = (SharedResultFlow.Result) sharedResultFlow.results.getValue();
                if (result != null) {
                    callback.onValue(result.value);
                    return;
                }
                return;
        }
    }

    public SwitchRunnable2(Object target, Object argument, byte kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }
}
