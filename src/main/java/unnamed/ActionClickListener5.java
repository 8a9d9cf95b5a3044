/*
 * Handles a click on the capture action button. It plays a press-bounce animation on that button,
 * then maps the stored action id to one call on the capture listener. Ids 5 and 45 go to the
 * callbacks object itself, several ids share onGroupedAction or onPairedAction, and any unlisted
 * id falls through to onOtherAction.
 */
package unnamed;

import com.mg.translation.floatview.BaseFloatView;

import android.view.View;

public final class ActionClickListener5 implements View.OnClickListener {

    public final CaptureCallbacks callbacks;
    public final int actionId;

    public ActionClickListener5(CaptureCallbacks captureCallbacks, int i) {
        this.callbacks = captureCallbacks;
        this.actionId = i;
    }

    @Override
    public final void onClick(View view) {
        CaptureCallbacks captureCallbacks = this.callbacks;
        // The bounce runs before the null check, so it plays even when no listener is attached.
        BaseFloatView.pressBounce(captureCallbacks.binding.actionButton);
        CaptureCallbacks.CaptureListener captureListener = captureCallbacks.listener;
        // Ids 5 and 45 are also skipped when the listener is null, because handleLocally sits
        // inside this check.
        if (captureListener != null) {
            int i = this.actionId;
            if (i == 22) {
                captureListener.onAction22();
            } else if (i == 24) {
                captureListener.onAction24();
            } else if (i == 10) {
                captureListener.onAction10();
            } else if (i == 31) {
                captureListener.onAction31();
            } else if (i == 4) {
                captureListener.onAction4();
            } else if (i == 5 || i == 45) {
                // These actions are handled by the callbacks themselves.
                captureCallbacks.handleLocally();
            } else if (i == 11) {
                // Ids 11, 7, 41, 42 and 43 all end in this same call.
                captureListener.onGroupedAction();
            } else if (i == 30 || i == 32) {
                captureListener.onPairedAction();
            } else if (i == 33) {
                captureListener.onAction33();
            } else if (i == 7) {
                captureListener.onGroupedAction();
            } else if (i == 41 || i == 42 || i == 43) {
                captureListener.onGroupedAction();
            } else if (i == 21) {
                captureListener.onAction21();
            } else if (i == 23) {
                captureListener.onAction23();
            } else {
                // Example: an id of 99 matches no branch and arrives here.
                captureListener.onOtherAction();
            }
        }
    }
}
