package unnamed;

import android.view.View;

import com.mg.translation.permission.AccessibilityHelpActivity;

/**
 * Kind 0: a tap on the help screen's overlay runs its exit animation, which then closes it.
 */
public final class HelpClickListener implements View.OnClickListener {
    public final AccessibilityHelpActivity activity;
    public final byte kind;

    public HelpClickListener(AccessibilityHelpActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        this.activity.animateExit();
    }
}
