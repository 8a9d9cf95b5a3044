/*
 * Defers one call on a qs2 delegate. The constructor captures a map, context, view, activity and
 * string. run() later passes all five unchanged to one of the delegate's two methods, chosen by
 * the selector.
 */
package unnamed;

import ads_mobile_sdk.qs2;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.HashMap;

public final class AdShowRunnable implements Runnable {
    // 0 forwards to the delegate's first method, otherwise to its second
    public final int type;
    public final qs2 delegate;
    public final HashMap map;
    public final Context context;
    public final View view;
    public final Activity activity;
    public final String value;

    public AdShowRunnable(qs2 delegate, HashMap map, Context context, View view, Activity activity, String str, int type) {
        this.type = type;
        this.delegate = delegate;
        this.map = map;
        this.context = context;
        this.view = view;
        this.activity = activity;
        this.value = str;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                this.delegate.a(this.map, this.context, this.view, this.activity, this.value);
                return;
            // Any selector other than 0, not only 1, reaches the second method.
            default:
                this.delegate.b(this.map, this.context, this.view, this.activity, this.value);
                return;
        }
    }
}
