/*
 * Runnable bound to one option-select view, an int and a mode, doing one of two jobs on that view.
 * Mode 0 treats the int as a maximum height and caps the scroll area to it. Any other mode treats
 * the int as an option index: it reports that option to the listener, if there is one, and then
 * closes the view.
 */
package unnamed;

import android.view.ViewGroup;

import com.mg.translation.floatview.FloatOptionSelectView;

public final class OptionViewUpdater implements Runnable {
    public final int mode;
    public final FloatOptionSelectView view;
    public final int position;

    public OptionViewUpdater(FloatOptionSelectView floatOptionSelectView, int position, int mode) {
        this.mode = mode;
        this.view = floatOptionSelectView;
        this.position = position;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.mode;
        int position = this.position;
        FloatOptionSelectView floatOptionSelectView = this.view;
        switch (mode) {
            case 0:
                // Here the value is a maximum height for the scroll area
                if (floatOptionSelectView.scrollView.getHeight() > position) {
                    // The height is only ever reduced: a scroll view 800 px tall with a limit of
                    // 600 is set to 600, while one 400 px tall is left alone.
                    ViewGroup.LayoutParams layoutParams = floatOptionSelectView.scrollView.getLayoutParams();
                    if (layoutParams == null) {
                        return;
                    }
                    layoutParams.height = position;
                    // The params are set again so that the changed height is applied by a new
                    // layout pass.
                    floatOptionSelectView.scrollView.setLayoutParams(layoutParams);
                    return;
                }
                return;
            default:
                FloatOptionSelectView.OnOptionSelectedListener onOptionSelectedListener = floatOptionSelectView.selectedListener;
                if (onOptionSelectedListener != null) {
                    // The position must be a valid index into options; otherwise the array access
                    // throws before dismiss is reached.
                    onOptionSelectedListener.onOptionSelected(position, floatOptionSelectView.options[position]);
                }
                // The view is dismissed whether or not a listener was set.
                floatOptionSelectView.dismiss();
                return;
        }
    }
}
