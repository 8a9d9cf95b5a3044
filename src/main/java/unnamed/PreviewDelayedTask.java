package unnamed;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * Posted once the view is laid out. Kind 3: a UnifiedDialog message shown centered (no title)
 * goes back to start alignment when it wraps onto more than one line.
 */
public final class PreviewDelayedTask implements Runnable {
    public final Object target;
    public final byte kind;

    public PreviewDelayedTask(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 3: {
                TextView messageView = (TextView) this.target;
                if (messageView.getLineCount() > 1) {
                    messageView.setGravity(Gravity.START);
                    messageView.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
                }
                return;
            }
        }
    }
}
