package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * A single tap on the result dialog's source box puts the dialog in edit mode.
 */
public final class ResultGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final TranslationResultDialog dialog;

    public ResultGestureListener(TranslationResultDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        dialog.expand();
        return true;
    }
}
