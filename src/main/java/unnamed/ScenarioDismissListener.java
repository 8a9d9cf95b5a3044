package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import com.mg.base.SpUtil;

/**
 * Closing the home tab's mode guide marks it as shown, so onViewCreated does not post it again.
 */
public final class ScenarioDismissListener implements DialogInterface.OnDismissListener {
    public final Context context;

    public ScenarioDismissListener(Context context, byte kind) {
        this.context = context;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        SpUtil.getInstance(context).saveBoolean("key_mode_guide_shown", true);
    }
}
