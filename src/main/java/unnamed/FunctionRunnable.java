/*
 * A Runnable that, when run, hands a stored Kotlin Function0 to one of three static helpers,
 * selected by an int given at construction; the function itself is not invoked in this class.
 */
package unnamed;

import androidx.core.view.ViewKt;

import com.vungle.ads.internal.util.ThreadUtil;

import kotlin.jvm.functions.Function0;

public final class FunctionRunnable implements Runnable {
    public final int switching_field;
    public final Function0 action;

    public FunctionRunnable(int i, Function0 function0) {
        this.switching_field = i;
        this.action = function0;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.switching_field;
        Function0 function0 = this.action;
        // Selector 0 goes to ThreadUtil.b, 1 goes to ThreadUtil.a, and any other value goes to
        // ViewKt.a.
        switch (i) {
            case 0:
                ThreadUtil.b(function0);
                return;
            case 1:
                ThreadUtil.a(function0);
                return;
            default:
                ViewKt.a(function0);
                return;
        }
    }
}
