package unnamed;

import android.view.View;

/**
 * One click listener for several buttons: kind picks the action and target must be of the
 * matching class.
 */
public final class ActionClickListener1 implements View.OnClickListener {
    public final byte kind;
    public final Object target;

    public ActionClickListener1(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                // The close button of the area result panel.
                ResultRequest callback = ((CaptureAreaResultView) this.target).callback;
                if (callback != null) {
                    callback.onClose();
                }
                return;
            }
        }
    }
}
