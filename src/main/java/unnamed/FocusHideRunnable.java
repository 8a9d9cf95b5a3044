package unnamed;

import android.view.View;

import com.pelvalix.translate.google.module.camera.FocusImageView;

/**
 * Hides the focus indicator with GONE, so the view also gives up its layout space.
 */
public final class FocusHideRunnable implements Runnable {
    public final int type;
    public final FocusImageView focusImageView;

    public FocusHideRunnable(FocusImageView focusImageView, int type) {
        this.type = type;
        this.focusImageView = focusImageView;
    }

    @Override
    public final void run() {
        // Every type value has the same effect.
        switch (this.type) {
            case 0:
                this.focusImageView.setVisibility(View.GONE);
                return;
            default:
                this.focusImageView.setVisibility(View.GONE);
                return;
        }
    }
}
