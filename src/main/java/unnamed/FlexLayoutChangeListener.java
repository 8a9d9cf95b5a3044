package unnamed;

import android.view.View;

import com.google.android.flexbox.FlexboxLayout;

/**
 * Spreads the home tab's mode tabs over the flex row again whenever its width changes.
 */
public final class FlexLayoutChangeListener implements View.OnLayoutChangeListener {
    public final FlexboxLayout flexLayout;

    public FlexLayoutChangeListener(FlexboxLayout flexLayout) {
        this.flexLayout = flexLayout;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop,
            int oldRight, int oldBottom) {
        if (right - left != oldRight - oldLeft) {
            flexLayout.post(new SwitchTaskRunnable(flexLayout, (byte) 5));
        }
    }
}
