/*
 * Each button click of a dialog wraps the listener's pending counter, index, count, mode and scope
 * in a new ads_mobile_sdk.zk0 and passes it, with the scope's b field, to ads_mobile_sdk.sy3.a.
 */
package unnamed;

import android.content.DialogInterface;

import java.util.concurrent.atomic.AtomicInteger;

public final class ScopedDialogClickListener implements DialogInterface.OnClickListener {
    public final ads_mobile_sdk.ll0 scope;
    public final int index;
    public final AtomicInteger pending;
    public final int count;
    public final int mode;

    public ScopedDialogClickListener(ads_mobile_sdk.ll0 scope, AtomicInteger pending, int index, int count, int mode) {
        this.scope = scope;
        this.pending = pending;
        this.index = index;
        this.count = count;
        this.mode = mode;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ads_mobile_sdk.ll0 scope = this.scope;
        // The dialog and the button argument i are not read, so every button gets the same action;
        // each click builds a new task, but all of them share one pending AtomicInteger.
        ads_mobile_sdk.sy3.a(scope.b, null, new ads_mobile_sdk.zk0(this.pending, this.index, this.count, scope, this.mode, null), 3);
    }
}
