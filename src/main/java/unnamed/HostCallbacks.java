/*
 * Abstract base for a host that ties a FragmentActivity to the objects fragments use: a newly
 * created fragment manager, the activity as context, and a Handler. Subclasses supply getActivity.
 * dump, isFeatureEnabled and onUpdate are no-op or false defaults that subclasses may override.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;

import androidx.core.util.Preconditions;
import androidx.fragment.app.FragmentActivity;

import java.io.PrintWriter;

public abstract class HostCallbacks<E> extends FragmentHostBase {
    public final AppFragmentManager lifecycle;
    public final FragmentActivity activity;
    public final Context context;
    public final Handler handler;

    public HostCallbacks(FragmentActivity fragmentActivity) {
        super();
        AppFragmentManager fragmentManager = new AppFragmentManager();
        // The no-argument Handler is bound to the Looper of the constructing thread, so the host
        // must be created on a thread that has one.
        Handler handler = new Handler();
        this.lifecycle = fragmentManager;
        this.activity = fragmentActivity;
        // The context is the activity itself. checkNotNull throws a NullPointerException with this
        // message when the activity is null, even though the activity field was already assigned
        // on the line above.
        this.context = Preconditions.checkNotNull(fragmentActivity, "context == null");
        this.handler = Preconditions.checkNotNull(handler, "handler == null");
    }

    public void dump(PrintWriter writer, String[] args) {
    }

    public abstract FragmentActivity getActivity();

    public LayoutInflater getLayoutInflater() {
        return LayoutInflater.from(this.context);
    }

    public boolean isFeatureEnabled(String name) {
        return false;
    }

    public void onUpdate() {
    }
}
