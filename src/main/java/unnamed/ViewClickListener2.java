/*
 * Click listener that removes its owner's overlay view on the UI thread when one is showing.
 */
package unnamed;

import android.view.View;

import java.util.Objects;

public final class ViewClickListener2 implements View.OnClickListener {

    public final OverlayController owner;

    public ViewClickListener2(OverlayController owner) {
        // A null owner fails here with NullPointerException, not later on click.
        this.owner = Objects.requireNonNull(owner);
    }

    @Override
    public final void onClick(View view) {
        OverlayController owner = this.owner;
        View view2 = owner.overlayView;
        if (view2 == null) {
            return;
        }
        owner.activity.runOnUiThread(new RemoveViewRunnable(owner, view2));
    }
}
