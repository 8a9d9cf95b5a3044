package unnamed;

import android.view.View;

/**
 * Click answers by kind. Kind 2: the quick-trigger settings' clipboard row toggles its switch, as
 * the volume-key row toggles the first one.
 */
public final class ViewClickDispatcher implements View.OnClickListener {
    public final Object target;
    public final byte kind;

    public ViewClickDispatcher(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            default:
                ((DualSwitchLayoutBinding) ((QuickTriggersFragment) this.target).mViewDataBinding).secondSwitch.toggle();
        }
    }
}
