package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.mg.translation.floatview.TranslationResultView;

/**
 * Hands every touch on the tools button to the view, which drags it or turns the touch into a
 * click.
 */
public final class ToolsTouchListener implements View.OnTouchListener {
    public final TranslationResultView view;

    public ToolsTouchListener(TranslationResultView view) {
        this.view = view;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        view.onToolsTouch(v, event);
        return true;
    }
}
