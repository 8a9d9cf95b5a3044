package unnamed;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * Work posted to run after layout. Kind 3: a dialog message that was centred because the dialog
 * has no title goes back to start alignment once it wraps to more than one line.
 */
public final class PreviewDelayedTask implements Runnable {
    public final Object target;
    public final byte kind;

    public PreviewDelayedTask(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 3: {
                TextView msgView = (TextView) target;
                if (msgView.getLineCount() > 1) {
                    msgView.setGravity(Gravity.START);
                    msgView.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
                }
                break;
            }
        }
    }
}
